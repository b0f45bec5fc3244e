/*
 * Loads the group's bookings through the view model on each view creation. The adapter receives
 * every room, but the header shows only the first room's hotel and dates. Room rows call back into
 * this fragment, which opens that booking's details by its booking id. Back and the toolbar both
 * navigate up.
 */
package com.telsavel.android.gm21.ui.reservations.multibooking

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerTextsBinding
import app.hotel.reservation.ReservationResponseModel
import app.reservations.hilt.ReservationFormatter
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.util.getDaysBetween
import app.util.getDeviceLanguage
import app.util.navigateSafely
import app.util.navigateUp
import app.util.stripTimeSuffix
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.reservations.ReservationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A booking of several rooms, opened with "BUNDLE_RESERVATION_GROUP_ID" (the upcoming-stay card of
 * a group): the hotel, the stay and one row a room, loaded through
 * ReservationViewModel.loadMultiBookingData. A room's row opens that booking's details.
 */
@AndroidEntryPoint(Fragment::class)
class ReservationMultiBookingFragment : Hilt_ReservationMultiBookingFragment(R.layout.fragment_reservation_multi_booking),
    MultiBookingListAdapter.OnRoomClickListener {

    private val binding by viewBinding(RecyclerTextsBinding::bind)
    private val viewModel by viewModels<ReservationViewModel>()
    /**
     * Created with the fragment, not the view, so the same adapter is attached to each new
     * RecyclerView.
     */
    private val adapter = MultiBookingListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.included.titleText.text = getString(R.string.views_reservation_details_title)
        binding.included.toolbar.setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        binding.rcTapers.layoutManager = LinearLayoutManager(requireContext())
        binding.rcTapers.adapter = adapter
        // LOADING leaves the earlier text in place. Any state other than SUCCESS writes the error
        // message into the hotel-name field.
        viewModel.multiBooking.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.SUCCESS -> showRooms(result.payload?.listReservation.orEmpty())
                ResourceStatus.LOADING -> Unit
                else -> binding.txtListEtUnitUnit.text = getString(R.string.common_error)
            }
        }
        // A missing group id becomes 0, which is still sent to the loader.
        val groupId = arguments?.getInt("BUNDLE_RESERVATION_GROUP_ID") ?: 0
        // The currency of this request is fixed to USD.
        viewModel.loadMultiBookingData(PreferenceHelper.getToken(requireContext()), groupId, "USD")
    }

    private fun showRooms(rooms: List<ReservationResponseModel>) {
        adapter.setRooms(rooms)
        // An empty group clears the list but leaves the header texts as they were.
        val first = rooms.firstOrNull() ?: return
        // The dates lose their time suffix before being used for the date text and the night
        // count.
        val arrival = stripTimeSuffix(first.arrivalDate)
        val departure = stripTimeSuffix(first.departureDate)
        binding.txtListEtUnitUnit.text = first.hotelName
        binding.txtListEtUnitUnitPlus.text = first.hotelCity
        binding.txtListEtUniValue.text =
            ReservationFormatter.formatStayDates(getDeviceLanguage(requireContext()), arrival, departure)
        // The night count falls back to 0 when getDaysBetween returns null. For example, a
        // two-night stay with three rooms passes 2 and 3.
        binding.txtListEtUnitOutUniValue.text = ReservationFormatter.formatRoomCount(
            requireContext(), (getDaysBetween(arrival, departure) ?: 0L).toInt(), rooms.size
        )
    }

    /**
     * Opens the details of this room's own booking, not of the group.
     */
    override fun onRoomClicked(room: ReservationResponseModel) {
        navigateSafely(
            R.id.action_reservationMultiBookingFragment_to_reservationHotelDetailsFragment,
            Bundle().apply { putInt("BUNDLE_BOOKING_ID", room.bookingId) }
        )
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }
}
