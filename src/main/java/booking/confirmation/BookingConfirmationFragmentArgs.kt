/*
 * Converts one boolean navigation flag between a Bundle or SavedStateHandle and a typed data
 * class, always under the key "SHOW_NAV_BAR". toBundle and toSavedStateHandle write the flag, and
 * the companion's fromBundle and fromSavedStateHandle read it back, falling back to false when the
 * key is absent.
 */
package booking.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookingConfirmationFragmentArgs(
  val SHOWNAVBAR: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("SHOW_NAV_BAR", this.SHOWNAVBAR)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("SHOW_NAV_BAR", this.SHOWNAVBAR)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingConfirmationFragmentArgs {
      bundle.setClassLoader(BookingConfirmationFragmentArgs::class.java.classLoader)
      val __showNavBar : Boolean
      // When the key is missing, the flag falls back to false, the same value as the constructor
      // default, so an empty Bundle yields SHOWNAVBAR = false.
      if (bundle.containsKey("SHOW_NAV_BAR")) {
        __showNavBar = bundle.getBoolean("SHOW_NAV_BAR")
      } else {
        __showNavBar = false
      }
      return BookingConfirmationFragmentArgs(__showNavBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingConfirmationFragmentArgs {
      val __showNavBar : Boolean?
      if (savedStateHandle.contains("SHOW_NAV_BAR")) {
        __showNavBar = savedStateHandle["SHOW_NAV_BAR"]
        // A key that is present but holds null is rejected with an exception instead of falling
        // back to false.
        if (__showNavBar == null) {
          throw IllegalArgumentException("Argument \"SHOW_NAV_BAR\" of type boolean does not support null values")
        }
      } else {
        __showNavBar = false
      }
      return BookingConfirmationFragmentArgs(__showNavBar)
    }
  }
}
