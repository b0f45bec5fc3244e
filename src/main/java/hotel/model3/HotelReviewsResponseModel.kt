/*
 * Gson wrapper mapping keys of the "response" object to hotel review models.
 */
package hotel.model3

import com.google.gson.annotations.SerializedName

public data class HotelReviewsResponseModel(@SerializedName("response") val hotelReviewResponse: Map<String, HotelReviewModel>)
