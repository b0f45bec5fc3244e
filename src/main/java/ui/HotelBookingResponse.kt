package ui

import app.network.PostRequest
import sc.c_2

/**
 * Holds a PostRequest together with a Response; the generated equals compares both.
 */
data class HotelBookingResponse(
        @c_2("request") val request: PostRequest,
        @c_2("response") val response: Response
        )
