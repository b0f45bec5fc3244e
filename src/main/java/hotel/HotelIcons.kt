/*
 * Supplies five navigation actions, each a new ActionOnlyNavDirections per call that carries a
 * fixed action id and no arguments.
 */
package hotel

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class HotelIcons {

    companion object {
        // Each entry wraps a fixed resource id.
        fun primaryIcon(): NavDirections = ActionOnlyNavDirections(2131361896)
        fun secondaryIcon(): NavDirections = ActionOnlyNavDirections(2131361897)
        fun tertiaryIcon(): NavDirections = ActionOnlyNavDirections(2131361898)
        fun quaternaryIcon(): NavDirections = ActionOnlyNavDirections(2131361899)
        fun quinaryIcon(): NavDirections = ActionOnlyNavDirections(2131361900)
    }
}
