/*
 * Reply to a registration call, carrying only the token from its JSON.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("token") val token: String,
)
