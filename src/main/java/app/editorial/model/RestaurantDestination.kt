/*
 * A navigation target identified only by a restaurant id string.
 */
package app.editorial.model

class RestaurantDestination(
    val restaurantId: String,
) : EditorialDestination()
