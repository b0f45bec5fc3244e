package com.telsavel.android.gm21.ui.reservations

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.TabbedPagerBinding3
import app.reservations.hilt.ReservationHomeFragmentBase
import app.ui.base.viewBinding
import app.util.Tuple2
import app.util.navigateSafely
import app.util.navigateUp
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import reservations.adapter.ReservationPagerAdapter
import ui.reservation.ReservationHotelModel

/**
 * The user's reservations: a Hotels tab (the hotel bookings, through ReservationHotelFragment) and
 * a Restaurants tab (ReservationRestaurantFragment). A hotel booking's row opens its details.
 */
@AndroidEntryPoint
class ReservationHomeFragment : ReservationHomeFragmentBase(R.layout.fragment_reservation_home),
    ReservationHotelListAdapter.OnHotelClickListener {

    private val binding by viewBinding(TabbedPagerBinding3::bind)

    /** The hotel list's scroll position (first visible row, its offset), kept across tab switches. */
    private val positionList = SparseArray<Tuple2<Int, Int>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun initViews() {
        binding.titleText.text = getString(R.string.reservations_home_title)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        binding.pager.adapter = ReservationPagerAdapter(
            requireContext(),
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            this,
            positionList
        )
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    override fun onHotelClicked(hotel: ReservationHotelModel) {
        navigateSafely(
            R.id.action_reservationHomeFragment_to_reservationHotelDetailsFragment,
            Bundle().apply { putInt("BUNDLE_BOOKING_ID", hotel.bookingId) }
        )
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }

    companion object {
        /** The all/upcoming/past choice of the tabs' spinners, shared by both tabs. */
        var selectedFilterPosition = 0
    }
}
