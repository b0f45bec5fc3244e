/*
 * Wraps R.id.homeFragment in an argument-free NavDirections, offered through a companion factory
 * so callers need no instance.
 */
package reservation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telsavel.android.gm21.R

class ReservationNavigationActions {
  companion object ReservationNavigationActionFactory {
    fun defaultAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.homeFragment)
    }
  }
}
