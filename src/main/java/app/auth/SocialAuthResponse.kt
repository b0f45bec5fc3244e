/*
 * Holds which social sign-in providers are enabled, filled by Gson from the snake_case JSON keys
 * named on each nullable flag.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class SocialAuthResponse(
  @SerializedName("google_enabled")
  val googleEnabled: Boolean?,
  @SerializedName("apple_enabled")
  val appleEnabled: Boolean?,
  @SerializedName("facebook_enabled")
  val fbEnabled: Boolean?
) {
  override fun toString(): String {
    return "SocialAuthResponse(googleEnabled=$googleEnabled, appleEnabled=$appleEnabled, fbEnabled=$fbEnabled)"
  }
}
