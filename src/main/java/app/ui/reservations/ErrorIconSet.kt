/*
 * Exposes five navigation directions from the companion object, so no instance is needed. Each
 * access builds a fresh ActionOnlyNavDirections from a fixed action id and passes no arguments.
 */
package app.ui.reservations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ErrorIconSet {
    companion object{
        val iconOne:NavDirections
            get() = ActionOnlyNavDirections(2131361966)
        val iconTwo:NavDirections
            get() = ActionOnlyNavDirections(2131361967)
        val iconThree:NavDirections
            get() = ActionOnlyNavDirections(2131361968)
        val iconFour:NavDirections
            get() = ActionOnlyNavDirections(2131361969)
        val iconFive:NavDirections
            get() = ActionOnlyNavDirections(2131361965)
    }
}
