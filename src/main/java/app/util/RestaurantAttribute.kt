/*
 * Names the fields of the restaurant and article search records, so that queries, facets, filters
 * and REST parameters all use one spelling. Each entry carries the index attribute in value and
 * the REST parameter in key. key equals value except for the three entries that pass a second
 * argument. Several entries share a value, so a value read back from the index does not identify a
 * single entry.
 */
package app.util

/**
 * Attribute names of the search index: [value] is the index attribute (used in
 * attributesToRetrieve, facets and filters), [key] the query parameter the REST search takes for it.
 */
enum class RestaurantAttribute(val value: String, val key: String = value) {
    ATTRIBUTE_OBJECT_ID("objectID"),
    ATTRIBUTE_OBJECT_TYPE("objectType"),
    ATTRIBUTE_NAME("name"),
    /**
     * Coordinates of the record, the field a geo search and the map markers are built from.
     */
    ATTRIBUTE_GEO_LOC("_geoloc"),
    ATTRIBUTE_MICHELIN_GUIDE_URL("url"),
    ATTRIBUTE_RESTAURANT_CHEF("chef"),
    ATTRIBUTE_RESTAURANT_IMAGE("image"),
    ATTRIBUTE_RESTAURANT_DISTINCTION("distinction"),
    ATTRIBUTE_RESTAURANT_PRICE("price"),
    ATTRIBUTE_RESTAURANT_CURRENCY("currency"),
    ATTRIBUTE_RESTAURANT_CUISINE_DOT_TYPE("cuisines"),
    ATTRIBUTE_RESTAURANT_MICHELIN_AWARD("michelin_award"),
    ATTRIBUTE_RESTAURANT_IDENTIFIER("identifier"),
    ATTRIBUTE_RESTAURANT_NEW_TABLE("new_table"),
    ATTRIBUTE_GREEN_STAR("green_star"),
    ATTRIBUTE_RESTAURANT_CITY("city"),
    /**
     * A dot name reaches into a nested object, here the name inside city.
     * ATTRIBUTE_RESTAURANT_COUNTRY_DOT_NAME and ATTRIBUTE_RESTAURANT_COUNTRY_NAME both give
     * "country.name".
     */
    ATTRIBUTE_RESTAURANT_CITY_DOT_NAME("city.name"),
    ATTRIBUTE_RESTAURANT_COUNTRY("country"),
    ATTRIBUTE_RESTAURANT_COUNTRY_DOT_NAME("country.name"),
    ATTRIBUTE_RESTAURANT_COUNTRY_NAME("country.name"),
    ATTRIBUTE_PRICE_CATEGORY("price_category"),
    ATTRIBUTE_CURRENCY_SYMBOL("currency_symbol"),
    ATTRIBUTE_RESTAURANT_SLUG("slug"),
    ATTRIBUTE_RESTAURANT_FACET_CUISINES_LABEL("cuisines.label"),
    /**
     * The FACET entries repeat attributes under facet names: this one and
     * ATTRIBUTE_RESTAURANT_CHEF both give "chef", and the MICHELIN_AWARD and NEW_TABLE pairs do
     * the same.
     */
    ATTRIBUTE_RESTAURANT_FACET_CHEF("chef"),
    ATTRIBUTE_RESTAURANT_FACET_WITH_MICHELIN_GUIDE_HOTELS_LABEL("with_michelin_guide_hotels"),
    ATTRIBUTE_RESTAURANT_FACET_BOOKING_PROVIDER_LABEL("booking_provider"),
    ATTRIBUTE_RESTAURANT_FACET_FACILITIES_LABEL("facilities.label"),
    ATTRIBUTE_RESTAURANT_FACET_CLASSIFICATION_LABEL("classification.label"),
    ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD("michelin_award"),
    ATTRIBUTE_RESTAURANT_FACET_PRICE_LOW("price.low"),
    ATTRIBUTE_RESTAURANT_FACET_PRICE_HIGH("price.high"),
    ATTRIBUTE_RESTAURANT_FACET_TAKE_AWAY("take_away"),
    ATTRIBUTE_RESTAURANT_FACET_ONLINE_BOOKING("online_booking"),
    ATTRIBUTE_RESTAURANT_DIST_WITH_GASTRONOMY_SLUG("distinction_with_gastronomy.slug"),
    ATTRIBUTE_RESTAURANT_FACET_NEW_TABLE("new_table"),
    ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE("price_category.code"),
    ATTRIBUTE_RESTAURANT_FACET_DAYS_OPEN_LABEL("days_open"),
    /**
     * These three entries pair the attribute status with the text "Published". The VALUE entry
     * holds that text, not an attribute name.
     */
    ATTRIBUTE_STATUS_PUBLISHED("status"),
    ATTRIBUTE_STATUS_PUBLISHED_KEY("status"),
    ATTRIBUTE_STATUS_PUBLISHED_VALUE("Published"),
    /**
     * Here key differs from value: the index attribute city.slug is sent to the REST search as the
     * parameter city. The region and country entries below map the same way.
     */
    ATTRIBUTE_REQUEST_CITY_DOT_SLUG("city.slug", "city"),
    ATTRIBUTE_REQUEST_REGION_DOT_SLUG("region.slug", "region"),
    ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE("country.code", "country"),
    /**
     * Attributes of article records. status, image and url share their names with restaurant
     * attributes.
     */
    ATTRIBUTE_SEARCH_ARTICLES_TITLE("title"),
    ATTRIBUTE_SEARCH_ARTICLES_STATUS("status"),
    ATTRIBUTE_SEARCH_ARTICLES_IMAGE("image"),
    ATTRIBUTE_SEARCH_ARTICLES_PUBLISHED_DATE("published_date"),
    ATTRIBUTE_SEARCH_ARTICLES_URL("url"),
    ATTRIBUTE_SEARCH_ARTICLES_SITES("sites"),
    ATTRIBUTE_SEARCH_ARTICLES_TAGS("tags");

    /** Same as [value]; some callers read it in call form. */
    fun value(): String = value
}
