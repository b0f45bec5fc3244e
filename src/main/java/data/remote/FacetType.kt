package data.remote

/**
 * Facets of the restaurant search: [value] is the index attribute the counts come back under,
 * [key] the query parameter name of the REST search.
 */
enum class FacetType(val value: String, val key: String = value) {
    CUISINES("cuisines.label"),
    CHEF("chef"),
    FACILITIES("facilities.label"),
    BOOKING_PROVIDER("booking_provider"),
    DAYS_OPEN("days_open"),
    MICHELIN_AWARD("michelin_award"),
    TAKE_AWAY("take_away"),
    ONLINE_BOOKING("online_booking"),
    DISTINCTION_WITH_GASTRONOMY_SLUG("distinction_with_gastronomy.slug"),
    NEW_TABLE("new_table"),
    WITH_MICHELIN_GUIDE_HOTELS("with_michelin_guide_hotels"),
    PRICE_CATEGORY_CODE("price_category.code"),
    CLASSIFICATION("classification.label"),
    PRICE_LOW("price.low"),
    PRICE_HIGH("price.high")
}
