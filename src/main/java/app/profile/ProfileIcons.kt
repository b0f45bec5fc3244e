/*
 * Seven getters build new argument-free navigation directions on every read. Their action ids rise
 * by one from iconOne to iconSeven and end just below MenuIcons' first id.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ProfileIcons {
  companion object {
    val iconOne: NavDirections
      get() = ActionOnlyNavDirections(2131362018)

val iconTwo: NavDirections
        get() = ActionOnlyNavDirections(2131362019)

val iconThree: NavDirections
        get() = ActionOnlyNavDirections(2131362020)

val iconFour: NavDirections
        get() = ActionOnlyNavDirections(2131362021)

val iconFive: NavDirections
        get() = ActionOnlyNavDirections(2131362022)

val iconSix: NavDirections
        get() = ActionOnlyNavDirections(2131362023)

val iconSeven: NavDirections
        get() = ActionOnlyNavDirections(2131362024)
  }
}
