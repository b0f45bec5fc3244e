package hotellist

import com.google.gson.annotations.SerializedName

/** The stay list as the back end answers a create or update. */
data class HotelListResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_public") val isPublic: Boolean? = false,
)
