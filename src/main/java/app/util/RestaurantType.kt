package app.util

/** Distinction class of a restaurant, used to pick its icons and markers. */
enum class RestaurantType {
    RESTAURANT_TYPE_MICHELIN,
    RESTAURANT_TYPE_MICHELIN_STAR,
    RESTAURANT_TYPE_MICHELIN_ONE_STAR,
    RESTAURANT_TYPE_MICHELIN_TWO_STAR,
    RESTAURANT_TYPE_MICHELIN_THREE_STAR,
    RESTAURANT_TYPE_NON
}
