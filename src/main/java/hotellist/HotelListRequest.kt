package hotellist

import com.google.gson.annotations.SerializedName

/** Body of a stay-list create or update: the list's editable fields. */
data class HotelListRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("is_public") val isPublic: Boolean? = false,
    @SerializedName("description") val description: String? = null,
    @SerializedName("arrival_date") val arrivalDate: String? = null,
    @SerializedName("departure_date") val departureDate: String? = null,
    @SerializedName("is_temporary") val isTemporary: Boolean? = null,
)
