/*
 * Supplies three navigation directions. Each access builds a new argument-free
 * ActionOnlyNavDirections from a fixed action id.
 */
package app.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class IconSet {
    companion object{
        val iconOne:NavDirections
            get() = ActionOnlyNavDirections(2131361998)
        val iconTwo: NavDirections
            get() = ActionOnlyNavDirections(2131362000)
        val iconThree: NavDirections
            get() = ActionOnlyNavDirections(2131361999)
    }
}
