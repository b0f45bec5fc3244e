/*
 * Binds the layout the base class inflates to the confirmation details in the fragment's
 * arguments.
 */
package com.telsavel.android.gm21.ui.hotel.booking_confirmation

import android.os.Bundle
import android.view.View
import app.databinding.PageBinding
import booking.confirmation.BookingConfirmationFragmentBase
import booking.confirmation.BookingConfirmationViewModel
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/** The booking confirmation: shows what SecureBookingFragment hands on once the booking is made. */
@AndroidEntryPoint
class BookingConfirmationFragment : BookingConfirmationFragmentBase(R.layout.fragment_booking_confirmation) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that already exists, since the base class inflates the layout itself.
        val binding = PageBinding.bind(view)
        // A missing argument leaves the binding's view model null.
        binding.setViewModel(requireArguments().getParcelable<BookingConfirmationViewModel>("BookingConfirmationFragment.ARGUMENT_CONFIRMATION_DETAIL"))
        // Binds the values at once, ahead of the first draw.
        binding.executePendingBindings()
    }
}
