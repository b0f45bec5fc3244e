/*
 * Shows hotel results as markers on a Google map and as a swipeable card pager, kept in step by
 * position: card i and marker i are the same hotel. The view model's hotel list feeds showHotels,
 * which rebuilds the cards and, once the map is ready, the markers. Either the list or the map may
 * arrive first, because showMarkers is called from both showHotels and onMapReady and returns
 * early while there is no map. Page changes and marker taps both lead to select, which records the
 * hotel and marker in the shared view model and moves the camera. The view and map references are
 * dropped in onDestroyView.
 */
package com.telsavel.android.gm21.ui.hotel.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.CardPagerBinding
import app.databinding.MediaItemBinding
import app.hotel.HotelViewModelData
import app.hotel.toMarkerOptions
import app.util.navigateSafely
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The results of a hotel search on a map, in the results screen (HotelMapListHybridFragment) when
 * its map button is on: a marker a hotel (HotelMap.kt's marker options, its price as title) and the
 * hotels' cards over the map's foot. Choosing a card shows its marker, tapping a marker its card,
 * tapping a card opens the hotel's details. It shares the results screen's [HotelMapListViewModel].
 */
@AndroidEntryPoint
class HotelMapFragment : Fragment(R.layout.fragment_hotel_map), OnMapReadyCallback {

    /**
     * Scoped to the hotel navigation graph, so the marker list and the selection outlive this
     * fragment while the user stays inside that graph.
     */
    private val viewModel: HotelMapListViewModel by navGraphViewModels(R.id.hotel_navigation)
    /**
     * Set in onViewCreated and cleared in onDestroyView; later uses go through ?. so a callback
     * that arrives after the view is gone does nothing.
     */
    private var binding: CardPagerBinding? = null
    private var map: GoogleMap? = null
    /**
     * The list the adapter reads; a position here is the same index in viewModel.markers.
     */
    private var hotels: List<HotelViewModelData> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CardPagerBinding.bind(view).also { binding = it }
        binding.pager.adapter = CardAdapter()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Reuses a map fragment the child manager already holds, for example after recreation, so
        // a second map is not added; commitNow attaches a new one before getMapAsync is called on
        // it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.hotel_map_view) as? SupportMapFragment
            ?: SupportMapFragment().also { childFragmentManager.beginTransaction().add(R.id.hotel_map_view, it).commitNow() }
        mapFragment.getMapAsync(this)
        viewModel.hotelsView.observe(viewLifecycleOwner) { list -> showHotels(list.orEmpty()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        map = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Returning true consumes the tap and skips the map's default handling; a marker not in
        // the list (index -1) returns false and keeps the default. Setting currentItem fires
        // onPageSelected, which then selects that position.
        googleMap.setOnMarkerClickListener { marker ->
            val position = viewModel.markers.indexOf(marker)
            if (position >= 0) binding?.pager?.currentItem = position
            position >= 0
        }
        showMarkers()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showHotels(list: List<HotelViewModelData>) {
        hotels = list
        // An empty result hides only the card strip; the map stays visible, with no markers.
        binding?.cardView?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding?.pager?.adapter?.notifyDataSetChanged()
        showMarkers()
    }

    /** A marker a hotel, in the cards' order; the camera on the chosen one. */
    private fun showMarkers() {
        val map = map ?: return
        // Clearing the map and the stored markers together restarts marker indexes at 0, so each
        // marker added in hotel order lines up with its card.
        map.clear()
        viewModel.markers.clear()
        hotels.forEachIndexed { position, hotel -> map.addMarker(hotel.toMarkerOptions(position))?.let { viewModel.markers.add(it) } }
        // The camera jumps to the first hotel at zoom 13, then select animates it to the current
        // page's marker.
        hotels.firstOrNull()?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.coordinates.lat, it.coordinates.lon), 13f)) }
        select(binding?.pager?.currentItem ?: 0)
    }

    /**
     * A position with no hotel, as with an empty list, sets the selected hotel to null and returns
     * before any marker is touched.
     */
    private fun select(position: Int) {
        viewModel.setSelectedHotel(hotels.getOrNull(position))
        val marker = viewModel.markers.getOrNull(position) ?: return
        viewModel.setSelectedMarker(marker)
        marker.showInfoWindow()
        map?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
    }

    private fun openHotelDetails(hotel: HotelViewModelData) {
        navigateSafely(R.id.actionGoToHotelDetailsFragment, Bundle().apply {
            putString("BUNDLE_HOTEL_DETAILS_PRICE", hotel.priceDisplay)
            putString("BUNDLE_HOTEL_DETAILS_HOTEL_ID", hotel.hotelId)
        })
    }

    /**
     * Binds cards by position from hotels; a tap opens the details screen with that hotel's
     * displayed price and id.
     */
    private inner class CardAdapter : RecyclerView.Adapter<CardAdapter.CardHolder>() {
        inner class CardHolder(val card: MediaItemBinding) : RecyclerView.ViewHolder(card.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CardHolder(MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val hotel = hotels[position]
            holder.card.setModel(hotel)
            holder.card.setText(hotel.images.firstOrNull())
            holder.card.executePendingBindings()
            holder.card.root.setOnClickListener { openHotelDetails(hotel) }
        }

        override fun getItemCount() = hotels.size
    }
}
