/*
 * Turns a RestaurantEntity into the strings and flags a restaurant view shows. The companion's
 * fromEntity builds it in one pass. It repeats the currency symbol by price band, joins the
 * formatted low and high prices, and measures distance only when both user coordinates are given.
 * Loved and bookmarked are always false here.
 */
package app.restaurant

import android.location.Location
import app.model2.PriceRange
import app.model2.RestaurantEntity
import app.util.formatDistance
import app.util.formatFloatCurrency

data class RestaurantViewData(
    val id: String,
    val name: String,
    val image: String,
    val cuisineType: String,
    val michelinAward: String,
    val priceRange: String,
    val distance: String?,
    val newTable: Boolean,
    val greenStar: Boolean,
    val cityName: String,
    val regionName: String,
    val countryName: String,
    val loved: Boolean,
    val bookmarked: Boolean,
    val priceCategory: String
){
        companion object {
        fun fromEntity(
            entity: RestaurantEntity,
            userLatitude: Float?,
            userLongitude: Float?
        ): RestaurantViewData {

            // One symbol per band step, e.g. symbol "€" with SPECIAL_OCCASION gives "€€€", while
            // NON gives an empty string; with no else branch, a new PriceRange constant must be
            // added here.
            val priceCategory = when (entity.priceCategory) {
                PriceRange.ON_A_BUDGET -> entity.currencySymbol
                PriceRange.A_MODERATE_SPEND -> entity.currencySymbol + entity.currencySymbol
                PriceRange.SPECIAL_OCCASION -> entity.currencySymbol + entity.currencySymbol + entity.currencySymbol
                PriceRange.SPARE_NO_EXPENSE -> entity.currencySymbol + entity.currencySymbol + entity.currencySymbol + entity.currencySymbol
                PriceRange.NON -> ""
            }

            val startPrice = formatFloatCurrency(entity.price.first, entity.currency)
            val endPrice = formatFloatCurrency(entity.price.second, entity.currency)
            // Shown as "start - end", so price.first is the lower bound and price.second the
            // upper.
            val priceRange = "$startPrice - $endPrice"

            // Null when either coordinate is missing, so the view gets no distance text.
            val distanceText: String? =
                if (userLatitude != null && userLongitude != null) {
                    // The provider names are only labels; distanceTo reads just the coordinates
                    // set here.
                    val userLocation = Location("userLocation").apply {
                        latitude = userLatitude.toDouble()
                        longitude = userLongitude.toDouble()
                    }
                    val restaurantLocation = Location("destination").apply {
                        // geolocation.first is read as latitude and second as longitude.
                        latitude = entity.geolocation.first.toDouble()
                        longitude = entity.geolocation.second.toDouble()
                    }
                    // Android returns metres as a Float, widened to Double for formatDistance.
                    val distanceInMeters = userLocation.distanceTo(restaurantLocation)
                    formatDistance(distanceInMeters.toDouble())
                } else {
                    null
                }

            // The entity carries no loved or bookmarked state, so both start false.
            return RestaurantViewData(
                id = entity.id,
                name = entity.name,
                image = entity.image,
                cuisineType = entity.cuisine,
                michelinAward = entity.michelinAward.name,
                priceRange = priceRange,
                distance = distanceText,
                newTable = entity.newTable,
                greenStar = entity.greenStar,
                cityName = entity.city,
                regionName = entity.region,
                countryName = entity.country,
                loved = false,
                bookmarked = false,
                priceCategory = priceCategory
            )
        }
    }
}
