package hotel.booking

import com.google.gson.annotations.SerializedName

/**
 * The guest a booked room is for, as sent with the booking request; the keys are those of the
 * booking back end's guest object.
 */
data class GuestInfo(
    @SerializedName("email")
    val emailAddress: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("guest_id")
    val id: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone")
    val phone: String
)
