/*
 * Exposes four NavDirections factories, each wrapping a fixed integer action id in an
 * argument-less ActionOnlyNavDirections; every call builds a new instance.
 */
package app.injection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ListIcons {

    companion object {

        fun getIconOne(): NavDirections {
            return ActionOnlyNavDirections(2131361921)
        }

        fun getIconTwo(): NavDirections {
            return ActionOnlyNavDirections(2131361922)
        }

        fun getIconThree(): NavDirections {
            return ActionOnlyNavDirections(2131361923)
        }

        fun getIconFour(): NavDirections {
            return ActionOnlyNavDirections(2131361924)
        }
    }
}
