/*
 * Reply to a reset request, exposing the server's detail text as a string.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("detail") val detail: String,
)
