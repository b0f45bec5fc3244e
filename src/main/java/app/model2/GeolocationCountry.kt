/*
 * Turns a geolocation response into a fully non-null country record. A missing name or ISO code
 * becomes an empty string, and a missing location counts as non-European.
 */
package app.model2

import app.location.GeolocationResponse

data class GeolocationCountry(
    val countryName: String,
    val countryCodeISO2: String,
    val isEuropean: Boolean,
) {
    companion object {
        fun fromData(data: GeolocationResponse): GeolocationCountry {
            val countryName = data.countryName ?: ""
            val countryCodeISO2 = data.countryCodeISO2 ?: ""
            val locationData = data.location
            // isEuropeanValue is called only when a location is present. Otherwise the elvis falls
            // back to false.
            val isEuropean = locationData?.isEuropeanValue() ?: false

            return GeolocationCountry(
                countryName = countryName,
                countryCodeISO2 = countryCodeISO2,
                isEuropean = isEuropean,
            )
        }
    }

    override fun toString(): String {
        return "GeolocationCountryEntity(countryName=$countryName, countryCodeISO2=$countryCodeISO2, isEuropean=$isEuropean)"
    }
}
