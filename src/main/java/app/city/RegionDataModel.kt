/*
 * Holds one region record as read from JSON by Gson. Each property is filled from the key named in
 * its SerializedName, and every field is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package app.city

import com.google.gson.annotations.SerializedName
import restaurant.facet.GeoLoc

/**
 * The JSON key restaurants fills numberOfRestaurants and _geoloc fills geoLoc, so those property
 * names differ from their keys.
 */
data class RegionDataModel(
    @SerializedName("objectID")
    val objectID: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("city_slug")
    val citySlug: String?,
    @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("region_slug")
    val regionSlug: String?,
    @SerializedName("region_name")
    val regionName: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("location_type")
    val locationType: String?,
    @SerializedName("restaurants")
    val numberOfRestaurants: Int?,
    @SerializedName("_geoloc")
    val geoLoc: GeoLoc?
) : CountryItem
