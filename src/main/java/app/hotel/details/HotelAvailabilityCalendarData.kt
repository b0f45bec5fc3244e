/*
 * Mutable holder for a hotel's availability calendar, keyed by string, with every field defaulting
 * to null.
 */
package app.hotel.details

import hotel.model3.HotelDetailsAvailabilityCalendarModel

data class HotelAvailabilityCalendarData(
    var countryCodeISO3: String? = null,
    var hotelId: String? = null,
    var availabilityCalendar: Map<String, HotelDetailsAvailabilityCalendarModel>? = null,
)
