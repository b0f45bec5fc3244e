/*
 * Guest contact details that Gson reads and writes under snake_case JSON keys such as first_name.
 */
package hotel.booking

import com.google.gson.annotations.SerializedName

data class Guest(
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("guest_id")
    val guestId: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone")
    val phone: String
)
