/*
 * Supplies four navigation actions that take no arguments, each a new ActionOnlyNavDirections
 * built from a fixed action id.
 */
package app.suggestion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Provides the navigation actions, identified by their R.id values.
 */
class HotelIconSet {

    /**
     * Called on the class itself; no state is shared between calls, and each returned directions
     * object carries an empty argument bundle.
     */
    companion object {
        fun primaryIcon(): NavDirections = ActionOnlyNavDirections(2131361913)

        fun secondaryIcon(): NavDirections = ActionOnlyNavDirections(2131361914)

        fun tertiaryIcon(): NavDirections = ActionOnlyNavDirections(2131361915)

        fun quaternaryIcon(): NavDirections = ActionOnlyNavDirections(2131361916)
    }
}
