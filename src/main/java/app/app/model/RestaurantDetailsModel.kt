/*
 * Holds one restaurant's details as read from JSON, with each property bound to its JSON key
 * through SerializedName so Gson can fill it. Nested values are carried as other model types.
 * Because the class is Parcelable, an instance can be put in an Intent or Bundle and rebuilt on
 * the other side. Only id, loved and bookmarked are var, so they alone can change after the object
 * is built.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import restaurant.facet.GeoLoc
import restaurant.facet.PriceCategory
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the constructor properties. loved and
 * bookmarked have no SerializedName, so Gson matches them by their Kotlin names. closingPeriods
 * may be null, and so may its entries.
 */
@Parcelize
data class RestaurantDetailsModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("booking")
    val bookingModel: BookingModel?,
    @SerializedName("chef")
    val chef: ChefModel?,
    @SerializedName("city")
    val city: CityModel?,
    @SerializedName("closing_periods")
    val closingPeriods: List<ClosingPeriodModel?>?,
    @SerializedName("country")
    val country: CountryModel?,
    @SerializedName("cuisine")
    val cuisine: CuisineModel?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("geoloc")
    val geoloc: GeoLoc?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("images")
    val restaurantImages: List<RestaurantGalleryModel>?,
    @SerializedName("distinction")
    val distinction: DistinctionModel?,
    @SerializedName("guide_name")
    val guideName: String?,
    @SerializedName("price")
    val priceModel: PriceModel?,
    @SerializedName("sustainable_gastronomy")
    val sustainableGastronomy: SustainableGastronomyModel?,
    @SerializedName("services")
    val servicesModel: List<ServiceModel>?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("website")
    val website: String?,
    var loved: Boolean,
    var bookmarked: Boolean,
    @SerializedName("region")
    val region: RegionModel?,
    @SerializedName("url")
    val shareRestaurantLink: String?,
    @SerializedName("opening_times")
    val openingTimes: String?,
    @SerializedName("is_new_table")
    val newTable: Boolean?,
    @SerializedName("price_category")
    val priceCategory: PriceCategory?,
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    @SerializedName("hours_of_operation")
    val hoursOfOperation: HoursOfOperation?,
) : Parcelable
