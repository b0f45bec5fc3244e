/*
 * Shows a rate screen whose toolbar title is hidden, and its only setup is wiring back navigation.
 * onViewCreated calls initViews, which registers a system back callback and a toolbar navigation
 * listener that both call navigateUp. No arguments are read and no state is kept.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.hotel.details.HiltHotelRoomRateFragment
import app.ui.base.viewBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelRoomRateByBookingDotComBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelRoomRateByBookingDotComFragment : HiltHotelRoomRateFragment(R.layout.fragment_hotel_room_rate_by_booking_dot_com) {

    val binding by viewBinding(FragmentHotelRoomRateByBookingDotComBinding::bind)

    private fun navigateBack() {
        navigateUp()
    }

    private fun registerBackCallback() {
        // Any exception from registration is swallowed, for example when the fragment is detached;
        // the system back press is then not routed to navigateBack.
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        } catch (ex: Exception) {
            // Ignored
        }
    }

    /**
     * Public and not an override here, and each call adds one more back callback and replaces the
     * toolbar listener.
     */
    fun initViews() {
        registerBackCallback()
        binding.includedLayout.toolbarTitle.visibility = View.GONE
        binding.includedLayout.toolbar.setNavigationOnClickListener { navigateBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
