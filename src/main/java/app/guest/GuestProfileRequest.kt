package app.guest

import com.google.gson.annotations.SerializedName

/** Body of a guest profile create or update. */
data class GuestProfileRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?
)
