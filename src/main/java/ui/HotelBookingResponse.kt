/*
 * Gson model holding a PostRequest under the key request and the booking Response returned for it
 * under response.
 */
package ui

import app.network.PostRequest
import com.google.gson.annotations.SerializedName

data class HotelBookingResponse(
        @SerializedName("request") val request: PostRequest,
        @SerializedName("response") val response: Response
        )
