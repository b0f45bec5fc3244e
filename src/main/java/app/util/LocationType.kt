package app.util

/** Kind of a searched location ([value] as held in CityResponseModel.locationType). */
enum class LocationType(val value: String) {
    CITY("city"),
    REGION("region"),
    COUNTRY("country")
}
