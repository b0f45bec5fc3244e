/*
 * Holds one restaurant record that Gson reads from JSON, with each property bound to its JSON key
 * through SerializedName, including keys such as objectID, _geoloc and snake_case names that
 * differ from the Kotlin property names. Nested JSON objects such as location, price, city and
 * green star map onto the restaurant.facet types.
 */
package app.city

import com.google.gson.annotations.SerializedName
import restaurant.facet.City
import restaurant.facet.Country
import restaurant.facet.Cuisine
import restaurant.facet.GeoLoc
import restaurant.facet.GreenStar
import restaurant.facet.Price
import restaurant.facet.PriceCategory
import restaurant.facet.Region

/**
 * Every property is nullable, so a record missing any key still deserializes, and callers must
 * handle null for each field, the cuisines list included; implementing CountryItem lets a
 * restaurant be used wherever that type is expected.
 */
data class RestaurantDataModel(
    @SerializedName("objectID")
    val objectID: String?,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("_geoloc")
    val geoloc: GeoLoc?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("cuisines")
    val cuisines: List<Cuisine>?,
    @SerializedName("michelin_award")
    val michelinAward: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("chef")
    val chef: String?,
    @SerializedName("new_table")
    val newTable: Int?,
    @SerializedName("green_star")
    val greenStar: GreenStar?,
    @SerializedName("city")
    val city: City?,
    @SerializedName("region")
    val region: Region?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("price_category")
    val priceCategory: PriceCategory?,
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    ) : CountryItem
