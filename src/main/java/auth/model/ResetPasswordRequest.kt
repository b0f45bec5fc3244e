/*
 * Password-reset request whose siteId and environment take their defaults when Kotlin callers omit
 * them.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("site_id") val siteId: Int = 4,
    @SerializedName("site_environment") val environment: String = "prod"
)
