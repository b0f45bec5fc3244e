/*
 * Gson body carrying a single token string under the JSON key token.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class TokenValidateRequest(
    @SerializedName("token") val token: String
)
