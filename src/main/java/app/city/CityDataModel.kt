/*
 * Holds one city record read by Gson: names, region and country labels, translation maps, source,
 * a geolocation and a nested city slug, exposed as a CountryItem.
 */
package app.city

import com.google.gson.annotations.SerializedName
import restaurant.facet.GeoLoc

/**
 * Every property is nullable, so a JSON object missing any key still maps, and callers null-check
 * before use.
 */
data class CityDataModel(
    @SerializedName("objectID") val objectID: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("regionTranslations") val regionTranslations: Map<String, String>?,
    @SerializedName("name") val name: String?,
    @SerializedName("region_slug") val regionSlug: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("nameTranslations") val nameTranslations: Map<String, String>?,
    @SerializedName("countryLabelTranslations") val countryLabelTranslations: Map<String, String>?,
    @SerializedName("country") val country: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("_geoloc") val _geoloc: GeoLoc?,
    @SerializedName("city") val city: City?
) : CountryItem
