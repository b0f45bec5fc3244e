/*
 * Closed set of location choices: three singleton markers that carry no data, and country, region,
 * city and restaurant entries that compare by value.
 */
package app.ui.model

sealed class LocationOption {
    data object NONE : LocationOption()

    data object NearMe : LocationOption()

    data object Back : LocationOption()

    data class Country(
        val id: String,
        val countryName: String,
        val countryCode: String
    ) : LocationOption()

    data class Region(
        val id: String,
        val regionName: String,
        val regionSlug: String,
        val countryCode: String
    ) : LocationOption()

    /**
     * Repeats its region slug and country code, so a city alone identifies its whole place chain.
     */
    data class City(
        val id: String,
        val lat: Float,
        val lng: Float,
        val cityName: String,
        val citySlug: String,
        val regionSlug: String,
        val countryCode: String,
        val locationLabel: String
    ) : LocationOption()

    data class Restaurant(
        val id: String
    ) : LocationOption()
}
