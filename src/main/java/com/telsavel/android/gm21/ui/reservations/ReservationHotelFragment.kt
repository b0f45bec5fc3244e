/*
 * Loads the bookings once per view and keeps the full list in hotels. What the list shows is
 * derived from that list and the shared spinner choice, so changing the filter never reloads. The
 * pager owner supplies a click listener and a position array through setListenerAndPositionList.
 * The array is shared with the home: onPause writes the scroll place into it and the next
 * successful load reads it back, so the place is kept across tab switches. The filter lives in a
 * companion field of the home, so it outlives this fragment and both tabs read it.
 */
package com.telsavel.android.gm21.ui.reservations

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SpinnerListBinding
import app.reservations.hilt.ReservationHotelFragmentBase
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.util.Tuple2
import app.util.getDateWithoutTime
import app.util.parseDate
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import ui.reservation.ReservationHotelModel

/**
 * The Hotels tab of the reservations home: the signed-in user's hotel bookings (one row per booking
 * group) from ReservationViewModel, filtered by the all/upcoming/past spinner. A row is handed to
 * the listener set by the pager adapter (the home, which opens the booking's details).
 */
@AndroidEntryPoint
class ReservationHotelFragment : ReservationHotelFragmentBase(R.layout.fragment_reservation_hotel) {

    private val binding by viewBinding(SpinnerListBinding::bindView)
    private val viewModel by viewModels<ReservationViewModel>()

    private var listener: ReservationHotelListAdapter.OnHotelClickListener? = null
    /**
     * Key 0 holds this tab's first visible row and its top offset. While the field is null,
     * nothing is saved or restored.
     */
    private var positionList: SparseArray<Tuple2<Int, Int>>? = null
    private var hotels: List<ReservationHotelModel> = emptyList()
    /** Whether the list has come back (the empty caption waits for it). */
    private var loaded = false
    private lateinit var adapter: ReservationHotelListAdapter

    /**
     * The listener reaches the adapter only if this runs before initViews. The position array is
     * read later, at each pause and each successful load.
     */
    fun setListenerAndPositionList(
        listener: ReservationHotelListAdapter.OnHotelClickListener,
        positionList: SparseArray<Tuple2<Int, Int>>
    ) {
        this.listener = listener
        this.positionList = positionList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Runs on every view creation, including a return from the back stack, with the token
        // taken from stored preferences.
        viewModel.loadHotelReservationList(PreferenceHelper.getToken(requireContext()))
    }

    override fun initViews() {
        // After a re-creation by the fragment manager the pager did not set the listener: the
        // home (the parent) is the listener.
        val rowListener = listener ?: parentFragment as? ReservationHotelListAdapter.OnHotelClickListener
        // If there is neither a set listener nor a listening parent, the adapter receives null.
        adapter = ReservationHotelListAdapter(rowListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val spinnerTypes = arrayOf(
            getString(R.string.reservation_tab_all),
            getString(R.string.reservation_tab_upcoming),
            getString(R.string.reservation_tab_past),
        )
        binding.spinner.adapter = ArrayAdapter(requireContext(), R.layout.custom_drop_down_item, R.id.text_item, spinnerTypes)
        val index = ReservationHomeFragment.selectedFilterPosition
        // A stored position outside 0..2 is ignored, and the spinner stays on its first entry.
        if (index in spinnerTypes.indices) {
            binding.spinner.setSelection(index)
        }
        // The spinner also reports its initial selection after layout, so showHotels can run
        // before the load ends. loaded is still false then, which keeps the empty caption hidden.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ReservationHomeFragment.selectedFilterPosition = position
                showHotels()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun initObservers() {
        viewModel.reservationList.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> {
                    loadingHelper().show()
                    // Hides any earlier empty or error caption while a load runs.
                    binding.captionText.visibility = View.GONE
                }
                ResourceStatus.SUCCESS -> {
                    loadingHelper().hide()
                    loaded = true
                    // A null payload is treated as no bookings.
                    hotels = result.payload.orEmpty()
                    showHotels()
                    // Runs after showHotels, so the rows already exist when the list scrolls to
                    // the saved place.
                    restoreScrollPosition()
                }
                else -> {
                    loadingHelper().hide()
                    loaded = true
                    // showHotels is not called here because it would replace the error caption. A
                    // later spinner change does run it on the empty list and swaps in the empty
                    // caption.
                    hotels = emptyList()
                    adapter.setHotels(hotels)
                    binding.captionText.text = getString(R.string.common_error)
                    binding.captionText.visibility = View.VISIBLE
                }
            }
        }
    }

    /** Shows the bookings that match the spinner: all, upcoming (not yet left) or past. */
    private fun showHotels() {
        val today = getDateWithoutTime("yyyy-MM-dd")
        // Positions 1 and 2 are complementary, so every booking falls in exactly one of them. Any
        // other value shows all bookings.
        val filtered = when (ReservationHomeFragment.selectedFilterPosition) {
            1 -> hotels.filter { isUpcoming(it, today) }
            2 -> hotels.filter { !isUpcoming(it, today) }
            else -> hotels
        }
        adapter.setHotels(filtered)
        binding.captionText.text = getString(R.string.reservations_hotel_empty)
        binding.captionText.visibility = if (loaded && filtered.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun isUpcoming(hotel: ReservationHotelModel, today: java.util.Date?): Boolean {
        // A departure date that cannot be parsed counts as upcoming, so such a booking shows under
        // All and Upcoming but never under Past.
        val departure = parseDate(hotel.departureDate, "yyyy-MM-dd") ?: return true
        // A departure equal to today is not before today, so a stay that ends today is still
        // upcoming until the next day. If today could not be formed, every booking counts as
        // upcoming.
        return today == null || !departure.before(today)
    }

    private fun restoreScrollPosition() {
        val saved = positionList?.get(0) ?: return
        (binding.recyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(saved.first, saved.second)
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when no row is visible, and that value is not
        // stored.
        if (first >= 0) {
            // top is the first row's offset from the top of the list, often negative once the row
            // is partly scrolled off. scrollToPositionWithOffset takes it back as the offset.
            val top = layoutManager.findViewByPosition(first)?.top ?: 0
            positionList?.put(0, Tuple2(first, top))
        }
    }
}
