package com.telsavel.android.gm21.ui.registrationorsignin

/**
 * Actions that can be executed on the screen.
 */
sealed interface RegistrationOrSignInAction {
  /**
   * Launches the Registration or Sign In by provider (Google) process.
   */
  data object ContinueWithGoogle : RegistrationOrSignInAction

  /**
   * Launches the Registration by email.
   */
  data object ContinueWithEmail : RegistrationOrSignInAction

  data object PrivacyPolicy : RegistrationOrSignInAction

  data object TermsAndConditions : RegistrationOrSignInAction

  data object WhyIsAccountNecessary : RegistrationOrSignInAction

  /**
   * Same fields as LoggedInWithGoogle; only the type tells a new Google registration from a
   * sign-in.
   */
  data class RegisteredWithGoogle(val firstName: String, val lastName: String) : RegistrationOrSignInAction

  data class LoggedInWithGoogle(val firstName: String, val lastName: String) : RegistrationOrSignInAction

  /**
   * Holds one name rather than separate first and last names.
   */
  data class ContinueToLocalSignIn(val email: String, val name: String) : RegistrationOrSignInAction

  data class ContinueWithPassedInGoogle(val name: String) : RegistrationOrSignInAction
}
