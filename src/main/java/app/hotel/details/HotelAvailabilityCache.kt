/*
 * Keeps one process-wide HotelAvailabilityCalendarData that callers replace, read or reset to a
 * new empty instance; getData hands out the live object itself.
 */
package app.hotel.details

object HotelAvailabilityCache {
    private var cachedData = HotelAvailabilityCalendarData()

    fun clear() { cachedData = HotelAvailabilityCalendarData() }

    fun getData(): HotelAvailabilityCalendarData {
        return cachedData
    }

    fun setData(data: HotelAvailabilityCalendarData) {
        cachedData = data
    }
}
