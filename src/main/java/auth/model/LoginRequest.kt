/*
 * Username and password pair that Gson serializes as the login body.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
)
