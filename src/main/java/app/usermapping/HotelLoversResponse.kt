package app.usermapping

import com.google.gson.annotations.SerializedName
import usermapping.LoveByUserResponse

/** A page of the users whose public lists hold a hotel or a restaurant. */
data class HotelLoversResponse(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null,
    @SerializedName("results") val results: List<LoveByUserResponse> = emptyList(),
)
