/*
 * Exposes six argument-free navigation actions through the SignInImageSet companion, each holding
 * one fixed action id.
 */
package app.registration.di

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class SignInImages {
    // Navigation actions, built anew on each access.
    companion object SignInImageSet {
        val imageOne: NavDirections get() = ActionOnlyNavDirections(2131361925)
        val imageTwo: NavDirections get() = ActionOnlyNavDirections(2131361960)
        val imageThree: NavDirections get() = ActionOnlyNavDirections(2131361961)
        val imageFour: NavDirections get() = ActionOnlyNavDirections(2131361962)
        /**
         * Ids do not rise with the property names: imageFive holds a lower id than imageTwo.
         */
        val imageFive: NavDirections get() = ActionOnlyNavDirections(2131361959)
        val imageSix: NavDirections get() = ActionOnlyNavDirections(2131362012)
    }
}
