/*
 * Returns navigation directions for one fixed action id, with no arguments.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class ItemFactory {
    companion object {
        fun createItem(): NavDirections = ActionOnlyNavDirections(2131361958)
    }
}
