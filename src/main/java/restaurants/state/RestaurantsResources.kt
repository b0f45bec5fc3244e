/*
 * Provides navigation directions that carry no arguments, one for each of five fixed action ids.
 */
package restaurants.state

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RestaurantsResources {
    // Navigation actions, each bound to a fixed action id.
    companion object {
        /**
         * Each getter builds a new ActionOnlyNavDirections on every read, holding only the action
         * id and no argument bundle.
         */
        val iconOne: NavDirections
            get() = ActionOnlyNavDirections(2131361985)
        val iconTwo: NavDirections
            get() = ActionOnlyNavDirections(2131361986)
        val iconThree: NavDirections
            get() = ActionOnlyNavDirections(2131361987)
        val iconFour: NavDirections
            get() = ActionOnlyNavDirections(2131361988)
        val iconFive: NavDirections
            get() = ActionOnlyNavDirections(2131361984)
    }
}
