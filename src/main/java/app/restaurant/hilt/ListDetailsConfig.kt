/*
 * Provides, through its companion factory, a navigation action with a fixed action id and no
 * arguments.
 */
package app.restaurant.hilt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ListDetailsConfig {
    companion object Factory {
        fun getLayoutConfig(): NavDirections {
            return ActionOnlyNavDirections(2131361995)
        }
    }
}
