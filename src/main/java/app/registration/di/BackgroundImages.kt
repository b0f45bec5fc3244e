/*
 * Exposes three argument-free navigation actions through companion properties, each tied to one
 * fixed action id.
 */
package app.registration.di

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class BackgroundImages {
    // Navigation actions, built anew on each access.
    companion object BackgroundImageSet {
        /**
         * Because the companion is named, callers can also write
         * BackgroundImages.BackgroundImageSet.imageOne.
         */
        val imageOne: NavDirections get() = ActionOnlyNavDirections(2131361873)
        val imageTwo: NavDirections get() = ActionOnlyNavDirections(2131361874)
        val imageThree: NavDirections get() = ActionOnlyNavDirections(2131361875)
    }
}
