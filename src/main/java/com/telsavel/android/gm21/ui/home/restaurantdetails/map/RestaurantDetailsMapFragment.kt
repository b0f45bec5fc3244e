/*
 * Shows one restaurant on a map, with its name, distinction icon, a directions button and a
 * booking link when the booking data qualifies. onCreate reads the map details and booking from
 * the arguments, onViewCreated wires the views and requests the map, and onMapReady configures it
 * and draws the marker. A tap on the marker or on the map flips the details' selected flag and
 * swaps between active and inactive icons. onPause saves that flag in showSelectedIcon and clears
 * the map, and onResume redraws the marker from it, so the selection survives a pause.
 */
package com.telsavel.android.gm21.ui.home.restaurantdetails.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.base.viewBinding
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telsavel.android.gm21.R
import app.databinding.FragmentRestaurantListDetailsItemMapBinding
import com.telsavel.android.gm21.utils.toMichelinStarType
import dagger.hilt.android.AndroidEntryPoint
import app.restaurantdetails.hilt.RestaurantDetailsMapFragmentBase
import app.restaurantdetails.hilt.RestaurantDetailsMapModel
import app.model.BookingModel
import restaurants.state.RestaurantFlowHolder
import app.util.createTypeMarker
import app.util.openMapsDirections
import app.util.getReservationIcon
import app.util.hasLocationPermission
import app.util.isContactValid
import app.util.logException
import app.util.navigateUp
import app.util.openUrl

@AndroidEntryPoint
class RestaurantDetailsMapFragment: RestaurantDetailsMapFragmentBase(R.layout.fragment_restaurant_list_details_item_map), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    private val binding by viewBinding(FragmentRestaurantListDetailsItemMapBinding::bind)

    /**
     * Assigned in initViews from the map details' name, or an empty string when the details are
     * missing.
     */
    private lateinit var restaurantName: String
    private var booking: BookingModel? = null

    private var map: GoogleMap? = null
    private var cameraUpdate: CameraUpdate? = null
    /**
     * Filled from the fragment arguments in onCreate; stays null when no arguments were passed.
     */
    private var restaurantMapDetails: RestaurantDetailsMapModel? = null

    private var activeMarkerIcon: BitmapDescriptor? = null
    private var inactiveMarkerIcon: BitmapDescriptor? = null
    /**
     * The single marker on the map; onPause sets it to null, and onResume uses that null as its
     * signal to redraw.
     */
    private var marker: Marker? = null
    private lateinit var bookingUrl: String
    /**
     * Records whether the marker shows the active icon; it is reset to true in onCreate and copied
     * into the details' selected flag whenever the marker is drawn.
     */
    private var showSelectedIcon: Boolean = true

    private fun openBookingPage() {
        // The shared flow data is marked as coming from the map before any url check, so the flag
        // is set even when nothing is opened.
        val flowData = RestaurantFlowHolder.flowData
        flowData.isFromMap = true
        RestaurantFlowHolder.flowData = flowData
        // bookingUrl is assigned only when updateBookingLink finds a valid url. Without it,
        // nothing is opened.
        if (!::bookingUrl.isInitialized) return
        openUrl(requireActivity(), bookingUrl)
    }

    private fun closeFragment() {
        navigateUp(this)
    }

    private fun onNavigateBack() {
        closeFragment()
    }

    private fun updateBookingLink(bookingData: BookingModel?) {
        // The link is shown only when the url is non-null and isContactValid accepts the booking;
        // otherwise it is hidden and bookingUrl stays unassigned.
        if (bookingData?.url != null && isContactValid(bookingData)) {
            binding.bookingLink.visibility = View.VISIBLE
            bookingUrl = bookingData.url.orEmpty()
        } else {
            binding.bookingLink.visibility = View.GONE
        }
    }


    private fun moveCameraTo(currentLocation: LatLng) {
        try {
            // Zooms to three levels below the map's maximum, so a maximum of 21 gives 18. A null
            // map throws here, and the exception is only logged, so the camera stays put.
            val zoomLevel = map?.maxZoomLevel!!
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel  - 3f)
            cameraUpdate?.let { map?.animateCamera(it) }
        } catch (e: Exception) {
            logException(e)
        }
    }

    @SuppressLint("PotentialBehaviorOverride", "MissingPermission")
    private fun configureMap() {
        // Map padding insets the map's controls and camera centre by these dimensions from the
        // edges.
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.margin_xlarge)!!
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.margin_xxlarge)!!

        map?.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        map?.uiSettings?.isZoomControlsEnabled = false
        // The location dot is enabled only while location permission is granted, and the built-in
        // my-location button stays hidden.
        if (hasLocationPermission(requireContext())) {
            map?.uiSettings?.isMyLocationButtonEnabled = false
            map?.isMyLocationEnabled = true
        }

        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
        // Clearing removes any earlier markers before showRestaurantMarker adds the single one.
        map?.clear()
    }

    private fun showRestaurantImage(distinction: String?) {
        val distinctionImage = getReservationIcon(requireContext(), distinction.orEmpty())
        binding.restaurantToolbar.restaurantIcon.setImageDrawable(distinctionImage)
    }

    /**
     * Each call rebuilds both icons from the cuisine type, flips the selected flag and sets the
     * matching icon, so two taps return to the starting icon. Any exception is logged and the icon
     * is left as it was.
     */
    private fun updateMarkerIcon(marker: Marker?) {
        if (marker == null) return
        try {
            if (restaurantMapDetails != null) {
                activeMarkerIcon = createTypeMarker(
                    requireContext(),
                    toMichelinStarType(restaurantMapDetails!!.cuisineType),
                    true
                )
                inactiveMarkerIcon = createTypeMarker(
                    requireContext(),
                    toMichelinStarType(restaurantMapDetails!!.cuisineType),
                    false
                )
            }
            if (activeMarkerIcon != null && inactiveMarkerIcon != null) {
                if (restaurantMapDetails != null) {
                    // Example: selected true becomes false, showSelectedIcon becomes false and the
                    // inactive icon is set.
                    restaurantMapDetails!!.selected = !restaurantMapDetails!!.selected!!
                    showSelectedIcon = restaurantMapDetails!!.selected!!
                    marker.setIcon (if (restaurantMapDetails!!.selected!!)
                        activeMarkerIcon else inactiveMarkerIcon)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun showRestaurantMarker() {
        // Does nothing without details. Setting selected from showSelectedIcon makes later toggles
        // start from the icon that is actually drawn.
        if (restaurantMapDetails != null) {
            activeMarkerIcon = createTypeMarker(
                requireContext(),
                toMichelinStarType(restaurantMapDetails!!.cuisineType),
                true
            )
            inactiveMarkerIcon = createTypeMarker(
                requireContext(),
                toMichelinStarType(restaurantMapDetails!!.cuisineType),
                false
            )
            restaurantMapDetails!!.selected = showSelectedIcon
            val geoLocation = restaurantMapDetails?.geoLoc
            val latitude = geoLocation?.latitude
            val longitude = geoLocation?.longitude

            // With either coordinate missing, no marker is drawn and the camera does not move.
            if (latitude != null && longitude != null) {
                val position = LatLng(latitude, longitude)
                val icon =
                    if (showSelectedIcon) activeMarkerIcon else inactiveMarkerIcon
                map?.clear()
                marker = map?.addMarker(MarkerOptions().icon(icon).position(position))
                moveCameraTo(position)
            }
        }
    }

    override fun initViews() {
        registerBackCallback()

        updateBookingLink(booking)
        showRestaurantImage(booking?.provider)
        binding.divider.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.toolbar.title = ""
        binding.titleText.gravity = Gravity.START
        restaurantName = restaurantMapDetails?.name.orEmpty()
        binding.titleText.text = restaurantName
        binding.directionsButton.setImageResource(R.drawable.michelin_directions)
        // The button acts only when both coordinates exist, but it passes the address, not the
        // coordinates, to the directions call.
        binding.directionsButton.setOnClickListener {
            if (restaurantMapDetails?.geoLoc?.latitude != null && restaurantMapDetails?.geoLoc?.longitude != null) {
                openMapsDirections(this, restaurantMapDetails?.address)
            }
        }
        binding.restaurantToolbar.bookingButton.setOnClickListener {
            openBookingPage()
        }
        binding.toolbar.setNavigationOnClickListener {
            onNavigateBack()
        }

        // getMapAsync calls onMapReady once the map is available, and the map is configured and
        // the marker drawn there.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun setupListeners() {
        // No setup listeners
    }

    private fun registerBackCallback() {
        try {
            // Back presses close the screen through a callback tied to the view lifecycle; a
            // failed registration is ignored.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        closeFragment()
                    }
                }
            )
        } catch (e: Exception) {
            // Do nothing.
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Missing keys leave the details or the booking null, and later code checks for that.
        if (arguments != null) {
            restaurantMapDetails = arguments?.getParcelable("BUNDLE_RESTAURANT_MAP_DETAILS")
            booking = arguments?.getParcelable("BUNDLE_BOOKING")
        }
        showSelectedIcon = true
    }

    /**
     * A tap anywhere on the map toggles the marker icon, just as a tap on the marker does.
     */
    override fun onMapClick(latLng: LatLng) {
        try {
            updateMarkerIcon(marker)
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        if (activity != null) {
            // requireContext is called only while an activity is attached.
            MapsInitializer.initialize(requireContext())
        }
        map = googleMap
        configureMap()
        showRestaurantMarker()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        updateMarkerIcon(marker)
        // Returning true consumes the click, so the map's default marker handling of centring and
        // the info window does not run.
        return true
    }

    override fun onPause() {
        try {
            // The selection defaults to true when the details or their flag are missing; nulling
            // marker after clearing tells onResume to redraw.
            showSelectedIcon = restaurantMapDetails?.selected ?: true
            map?.clear()
            marker = null
        } catch (e: Exception) {
            logException(e)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Before onMapReady has run, map is null, so the first drawing is left to onMapReady.
        if (marker == null && map != null) {
            try {
                showRestaurantMarker()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }
}
