/*
 * Holds one location record that Gson reads from JSON by the annotated field names, and that is
 * passed between Android components as a Parcelable. Apart from the public name, every field is
 * private and read through its own getter function. Only radius and isRecent can change
 * afterwards, through setRadius and setRecent.
 */
package app.city

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Deprecated(message = "This huge and complex object has to go")
@Parcelize
data class CityResponseModel(
    @SerializedName("name")
    var name: String,

    @SerializedName("lat") private val lat: Double?,
    @SerializedName("lng") private val lng: Double?,
    @SerializedName("city_slug") private val citySlug: String?,
    @SerializedName("city_name") private val cityName: String?,
    @SerializedName("region_slug") private val regionSlug: String?,
    @SerializedName("region_name") private val regionName: String?,
    @SerializedName("country_code") private val countryCode: String?,
    @SerializedName("country_name") private val countryName: String?,
    @SerializedName("site_slug") private val siteSlug: String?,
    @SerializedName("site_name") private val siteName: String?,
    @SerializedName("location_type") private val locationType: String?,

    @SerializedName("restaurants") private val noOfRestaurants: Int,
    @SerializedName("isNearMe") private val isNearMe: Boolean,
    @SerializedName("isCustom") private val isCustom: Boolean,


    private var radius: Int? = null,
    private var isRecent: Boolean = false


) : Parcelable {

    fun getCountryName(): String? = countryName

    fun getLat(): Double? = lat

    fun getLng(): Double? = lng

    fun getLocationType(): String? = locationType

    fun getNoOfRestaurants(): Int = noOfRestaurants

    fun getRadius(): Int? = radius

    fun getRegionName(): String? = regionName

    fun getRegionSlug(): String? = regionSlug

    fun getSiteName(): String? = siteName

    fun getSiteSlug(): String? = siteSlug

    fun isCustom(): Boolean = isCustom

    fun isNearMe(): Boolean = isNearMe

    fun isRecent(): Boolean = isRecent

    /**
     * Changing radius changes hashCode, so an instance already held in a hash-based set or map key
     * may no longer be found there.
     */
    fun setRadius(radius: Int?) {
        this.radius = radius
    }

    /**
     * The same equality and hashCode effect as setRadius applies here.
     */
    fun setRecent(recent: Boolean) {
        isRecent = recent
    }

    fun getCountryCode(): String? = countryCode

    fun getCityName(): String? = cityName

    fun getCitySlug(): String? = citySlug

}
