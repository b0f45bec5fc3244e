/*
 * Closed set of booking states; only Failure and Success carry data, an error text or a response.
 */
package hotel.booking

import ui.HotelBookingResponse

sealed class BookingState {
    object Idle : BookingState()
    object Loading : BookingState()
    object Empty : BookingState()
    class Failure(val error: String) : BookingState()
    class Success(val hotelBookingResponse: HotelBookingResponse) : BookingState()
}
