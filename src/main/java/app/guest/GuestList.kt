package app.guest

import app.profile.model.GuestProfiles
import com.google.gson.annotations.SerializedName

/** One page of the user's saved guest profiles, with the total count. */
data class GuestList(
    @SerializedName("count")
    val guestCount: Int,
    @SerializedName("results")
    val guestList: List<GuestProfiles>
)
