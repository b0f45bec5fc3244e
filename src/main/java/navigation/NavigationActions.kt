/*
 * Builds NavDirections for the navigation actions that leave the secure booking screen. The
 * companion factory is the entry point, so callers get a ready object instead of handling raw
 * action ids. Only the booking confirmation action carries an argument: a Boolean packed into a
 * Bundle. Every other factory method wraps an action id in ActionOnlyNavDirections, which passes
 * no arguments.
 */
package navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationActions {
  /**
   * A data class, so two instances with the same flag compare equal.
   */
  data class ActionSecureBookingFragmentToBookingConfirmationFragment(
    val SHOWNAVBAR: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_secureBookingFragment_to_bookingConfirmationFragment

    /**
     * Builds a new Bundle on each read. The key string, not the property name, is what the
     * receiving side sees, so renaming SHOWNAVBAR does not change the argument.
     */
    override val arguments: Bundle
      get() {
        return Bundle().apply {
          putBoolean("SHOW_NAV_BAR", SHOWNAVBAR)
        }
      }
  }

  companion object SecureBookingActionFactory {
    /**
     * When called with no argument, the flag is false, matching the constructor default.
     */
    fun secureBookingAction(showNavBar: Boolean = false): NavDirections =
      ActionSecureBookingFragmentToBookingConfirmationFragment(showNavBar)

    /**
     * Like the methods below, this returns directions with an empty argument Bundle.
     */
    fun myBookingsAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_myBookingsFragment)
    }

    fun scannerAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_scannerFragment)
    }

    fun becomeAFacAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_becomeAFacFragment)
    }

    fun parkingAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_parkingFragment)
    }

    fun profileAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_profileFragment)
    }

    fun qrCodeScanAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_qrCodeScanFragment)
    }

    fun savedCardsPageAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_savedCardsPageFragment)
    }

    fun searchAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_searchFragment)
    }

    fun specialRoomFormAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_secureBookingFragment_to_specialRoomFormFragment)
    }
  }
}
