/*
 * Login reply holding a token, which defaults to empty when Kotlin callers omit it.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") val token: String = "",
)
