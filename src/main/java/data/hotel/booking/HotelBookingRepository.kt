package data.hotel.booking

import api.BookingApi
import hotel.booking.BookingState
import hotel.booking.HotelBookingRequest
import javax.inject.Inject

class HotelBookingRepository @Inject constructor(
    private val reservationService: BookingApi

)  {

    /**
     * Returns a BookingState for every outcome. An Exception from createBooking becomes Failure
     * instead of propagating.
     */
    suspend fun bookHotel(request: HotelBookingRequest) = try {
        val checkAvailabilityResponse = reservationService.createBooking(request)
        checkAvailabilityResponse.response.let {
            // An empty roomRate list counts as all confirmed, so it yields Success.
            when {
                //  if all responses are confirmed, booking is successful
                it.roomRate.all { response -> response.result == "confirmed" } -> {
                    BookingState.Success(hotelBookingResponse = checkAvailabilityResponse)
                }

                else -> {
                    // the first room's error code gives the state; with none, the booking fails with "Error"
                    it.roomRate.firstOrNull { roomRate -> roomRate.error != null }
                        ?.let {
                            when (it.error) {
                                102 -> BookingState.Empty
                                20 -> BookingState.Loading
                                39 -> BookingState.Idle
                                else -> BookingState.Failure(
                                    error = (it.errorMsg ?: "").toString()
                                )
                            }

                        } ?: BookingState.Failure(error = "Error")
                }

            }

        }
    } catch (e: Exception) {
        // Falls back to toString when the exception has no message, so error is never null.
        BookingState.Failure(error = e.message ?: e.toString())

    }
}
