/*
 * Shows the notice that a hotel booking's price changed, and leads from it to booking entry. Both
 * the toolbar's navigation icon and the system back press call navigateToNext. That method follows
 * the navigation action to hotel booking entry instead of popping the back stack, so neither one
 * just removes this fragment.
 */
package com.telsavel.android.gm21.ui.hotel.booking.error_pages

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import syvibex.BaseHotelBookingPriceChangedFragment
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelBookingPriceChangedBinding

@AndroidEntryPoint
class HotelBookingPriceChangedFragment : BaseHotelBookingPriceChangedFragment(R.layout.fragment_hotel_booking_price_changed) {

    private val binding by viewBinding(FragmentHotelBookingPriceChangedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        this.registerBackHandler()

        this.binding.toolbar3.setNavigationOnClickListener(::onNavigateUpClick)

    }

    private fun onNavigateUpClick(view: View) {

        this.navigateToNext()

    }

    private fun navigateToNext() {

        this.navigateSafely(R.id.navigatesToActionHotelBookingPriceChangedToHotelBookingEntry)

    }

    /**
     * The callback lives as long as viewLifecycleOwner. If requireActivity or viewLifecycleOwner
     * throws, the exception is dropped and back keeps its default handling.
     */
    private fun registerBackHandler() {

        try {

            val activity = requireActivity()

            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
                enabled = true
            ) {

                override fun handleOnBackPressed() {

                    handleBackPressed()

                }

            })

        } catch (exception: Exception) {
            // Ignored when the activity or the view is not available
        }

    }

    private fun handleBackPressed() {

        this.navigateToNext()

    }

}
