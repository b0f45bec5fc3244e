package app.customer

import com.google.gson.annotations.SerializedName

/** Answer to a password change: the server's message. */
data class PasswordChangeResponse(
    @SerializedName("detail") val detail: String?
)
