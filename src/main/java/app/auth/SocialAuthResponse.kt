package app.auth

import sc.c_2

data class SocialAuthResponse(
  @c_2("google_enabled")
  val googleEnabled: Boolean?,
  @c_2("apple_enabled")
  val appleEnabled: Boolean?,
  @c_2("facebook_enabled")
  val fbEnabled: Boolean?
) {
  /**
   * Prints all three flags; an unset flag appears as null.
   */
  override fun toString(): String {
    return "SocialAuthResponse(googleEnabled=$googleEnabled, appleEnabled=$appleEnabled, fbEnabled=$fbEnabled)"
  }
}
