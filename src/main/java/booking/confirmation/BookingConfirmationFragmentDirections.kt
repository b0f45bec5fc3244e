/*
 * Exposes one argument-free navigation action, R.id.action_to_confirmation; the private
 * constructor makes the companion function its only use.
 */
package booking.confirmation

import com.telsavel.android.gm21.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BookingConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionToConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_confirmation)
    }
}
