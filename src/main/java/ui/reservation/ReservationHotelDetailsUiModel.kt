/*
 * Pairs a reservation response with hotel details; the details may be null, the reservation may
 * not.
 */
package ui.reservation

import app.hotel.reservation.ReservationResponseModel
import hotel.model3.HotelDetailsResponseModel

data class ReservationHotelDetailsUiModel(
    val reservationResponse: ReservationResponseModel,
    val hotelDetailsResponseModel: HotelDetailsResponseModel?
)
