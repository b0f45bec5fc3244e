package com.telsavel.android.gm21.ui.registration

/**
 * Actions that can be executed on the screen.
 */
sealed interface CompleteProfileAction {
  /**
   * Guest creation completed with the entered names.
   * @param firstName the entered first name value.
   * @param lastName the entered last name value.
   */
  data class CreateGuestComplete(val firstName: String, val lastName: String) : CompleteProfileAction

  /**
   * Navigate back to the previous screen.
   */
  data object Back : CompleteProfileAction

  /**
   * Registration complete.
   */
  data object RegistrationComplete : CompleteProfileAction

  /**
   * Carries no names, unlike CreateGuestComplete, so its handler must get them from elsewhere.
   */
  data object Continue : CompleteProfileAction
}
