/*
 * Eleven getters each return a new argument-free ActionOnlyNavDirections for their own fixed
 * action id, and the ids rise by one from iconOne to iconEleven.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MenuIcons {
  companion object {
    val iconOne: NavDirections
      get() = ActionOnlyNavDirections(2131362025)

/**
 * Every read builds a new object, so two reads never return the same instance; navigating fails
 * unless the current destination can reach this action.
 */
val iconTwo: NavDirections
        get() = ActionOnlyNavDirections(2131362026)

val iconThree: NavDirections
        get() = ActionOnlyNavDirections(2131362027)

val iconFour: NavDirections
        get() = ActionOnlyNavDirections(2131362028)

val iconFive: NavDirections
        get() = ActionOnlyNavDirections(2131362029)

val iconSix: NavDirections
        get() = ActionOnlyNavDirections(2131362030)

val iconSeven: NavDirections
        get() = ActionOnlyNavDirections(2131362031)

val iconEight: NavDirections
        get() = ActionOnlyNavDirections(2131362032)

val iconNine: NavDirections
        get() = ActionOnlyNavDirections(2131362033)

val iconTen: NavDirections
        get() = ActionOnlyNavDirections(2131362034)

/**
 * Highest action id of this class.
 */
val iconEleven: NavDirections
        get() = ActionOnlyNavDirections(2131362035)
  }
}
