/*
 * Maps each key under the JSON "response" object to its HotelDetails entry.
 */
package hotel.model3

import com.google.gson.annotations.SerializedName

data class HotelDetailsResponseModel (
    @SerializedName("response")
    val hotelResponse: Map<String,HotelDetails>
)
