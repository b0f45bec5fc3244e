/*
 * Holds a booking provider, its booking URL and an availability flag.
 */
package app.model2

import app.util.BookingProvider

data class BookingModelEntity(
    val bookingProvider: BookingProvider,
    val bookingUrl: String,
    val isAvailableForBooking: Boolean
)
