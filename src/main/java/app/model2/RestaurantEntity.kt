/*
 * Maps a RestaurantDataModel with nullable fields into a RestaurantEntity whose fields are all
 * non-null. fromRestaurant reads each source field once and puts empty strings, zeros or false in
 * place of missing values. It hands award and price-category conversion to toAward and
 * toPriceRange.
 */
package app.model2

import app.city.RestaurantDataModel

data class RestaurantEntity(
    val id: String,
    val name: String,
    val geolocation: GeoLocation,
    val image: String,
    val price: PriceBounds,
    val currency: String,
    val cuisine: String,
    val michelinAward: Award,
    val restaurantID: String,
    val chef: String,
    val newTable: Boolean,
    val greenStar: Boolean,
    var city: String,
    var citySlug: String,
    var region: String,
    var regionSlug: String,
    var country: String,
    var countrySlug: String,
    var priceCategory: PriceRange,
    var currencySymbol: String
) {

    companion object {

        fun fromRestaurant(restaurant: RestaurantDataModel): RestaurantEntity {
            // The id falls back from objectID to name and then to the model's hash code, so an
            // entity still gets an id when both are null.
            val id = restaurant.objectID ?: restaurant.name ?: restaurant.hashCode().toString()
            val name = restaurant.name ?: ""
            val geoLoc = restaurant.geoloc

            // A missing geoloc yields coordinates 0.0, 0.0, which cannot be told apart from a real
            // point at that location.
            val latitude = geoLoc?.lat ?: 0.0
            val longitude = geoLoc?.lng ?: 0.0
            val geolocation = GeoLocation(latitude, longitude)
            val image = restaurant.image ?: ""
            // Each bound defaults to zero on its own, so a price with only low = 12 gives
            // PriceBounds(12f, 0f).
            val lowPrice = restaurant.price?.low ?: 0.0f
            val highPrice = restaurant.price?.high ?: 0.0f
            val price = PriceBounds(lowPrice, highPrice)
            val currency: String = restaurant.currency ?: ""
            // only the first cuisine is kept
            val cuisine = restaurant.cuisines?.getOrNull(0)?.name ?: ""
            val michelinAward = restaurant.michelinAward.toAward()

            val restaurantID = restaurant.identifier ?: ""

            val chef = restaurant.chef ?: ""

            val city = restaurant.city?.name ?: ""
            val citySlug = restaurant.city?.slug ?: ""

            val region = restaurant.region?.name ?: ""
            val regionSlug = restaurant.region?.slug ?: ""

            val country = restaurant.country?.name ?: ""
            val countrySlug = restaurant.country?.slug ?: ""

            val currencySymbol = restaurant.currencySymbol?: ""

            // Only the exact value 1 marks a new table; null or any other value gives false.
            val newTable = restaurant.newTable == 1
            // greenStar is true only for this one slug; a missing greenStar or any other slug
            // gives false.
            val greenstar = restaurant.greenStar?.slug == "sustainable_gastronomy"
            // toPriceRange receives null when priceCategory or its code is absent.
            val priceCategory = restaurant.priceCategory?.code.toPriceRange()



            return RestaurantEntity(
                id = id,
                name = name,
                geolocation = geolocation,
                image = image,
                price = price,
                currency = currency,
                cuisine = cuisine,
                michelinAward = michelinAward,
                restaurantID = restaurantID,
                    chef = chef,
                newTable = newTable,
                greenStar = greenstar,
                city = city,
                citySlug = citySlug,
                region = region,
                regionSlug = regionSlug,
                country = country,
                countrySlug = countrySlug,
                priceCategory = priceCategory,
                currencySymbol = currencySymbol
            )
        }
    }

}
