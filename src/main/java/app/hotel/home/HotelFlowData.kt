/*
 * Mutable holder of a city location plus two flags, all optional.
 */
package app.hotel.home

import app.city.CityResponseModel

data class HotelFlowData(
    var location: CityResponseModel? = null,
    var avoidReloading: Boolean? = null,
    var fromHotelDetails: Boolean = false
)
