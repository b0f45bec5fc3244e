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
        checkAvailabilityResponse.componentTwoField.let {
            // An empty componentOneField list counts as all confirmed, so it yields Success.
            when {
                //  if all responses are confirmed, booking is successful
                it.componentOneField.all { response -> response.inlineField == "confirmed" } -> {
                    BookingState.Success(checkAvailabilityResponse = checkAvailabilityResponse)
                }

                else -> {
                    // the state mapped from the error code is not used; any unconfirmed booking fails with "Error"
                    it.componentOneField.firstOrNull { roomRate -> roomRate.errorField != null }
                        ?.let {
                            when (it.errorField) {
                                102 -> BookingState.Empty
                                20 -> BookingState.Loading
                                39 -> BookingState.Idle
                                else -> BookingState.Failure(
                                    error = (it.errorMsgField ?: "").toString()
                                )
                            }

                        }
                    BookingState.Failure(error = "Error")
                }

            }

        }
    } catch (e: Exception) {
        // Falls back to toString when the exception has no message, so error is never null.
        BookingState.Failure(error = e.message ?: e.toString())

    }
}
