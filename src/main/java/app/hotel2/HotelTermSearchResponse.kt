/*
 * Wraps a term search reply: matched hotels, an additional-hotels flag and an untyped result type.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName

data class HotelTermSearchResponse(
    @SerializedName("additional_hotels")
    val additionalHotels: Boolean,
    @SerializedName("hotels")
    val hotels: List<Hotel>,
    @SerializedName("result_type")
    val resultType: Any
)
