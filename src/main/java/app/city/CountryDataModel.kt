/*
 * Holds one country entry that Gson reads from JSON, including the objectID and _geoloc keys, and
 * exposes it as a CountryItem through read-only getters. Every field is nullable, so callers must
 * handle a missing count or location.
 */
package app.city

import restaurant.facet.GeoLoc
import com.google.gson.annotations.SerializedName

data class CountryDataModel(@SerializedName("objectID") private val objectID: String?,
                            @SerializedName("country_code") private val countryCode: String?,
                            @SerializedName("country_name") private val countryName: String?,
                            @SerializedName("location_type") private val locationType: String?,
                            @SerializedName("restaurants") private val numberOfRestaurants: Int?,
                            @SerializedName("_geoloc") private val geoLoc: GeoLoc?) : CountryItem{

    fun getObjectID(): String? = objectID

    fun getCountryCode(): String? = countryCode

    fun getCountryName(): String? = countryName

    fun getLocationType(): String? = locationType

    fun getNumberOfRestaurants(): Int? = numberOfRestaurants

    fun getGeoLoc(): GeoLoc? = geoLoc

}
