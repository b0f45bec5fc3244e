/*
 * Holds a restaurant slug and the locale used for a restaurant search.
 */
package request.model

data class RestaurantSearchRequestModel(
    val restaurantSlug: String,
    val locale: String
)
