/*
 * Each read returns a new ActionOnlyNavDirections carrying one fixed action id and no arguments.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LogoutIcons {
  companion object {
    val iconOne: NavDirections
      get() = ActionOnlyNavDirections(2131361954)
  }
}
