package remote

/**
 * Attributes retrieved from the locations index (countries, regions and cities): [key] is the
 * index attribute, read back into CountryDataModel and RegionDataModel.
 */
enum class GeoLocation(val key: String) {
    OBJECT_ID("objectID"),
    LABEL("label"),
    CITY_SLUG("city_slug"),
    CITY_NAME("city_name"),
    REGION_SLUG("region_slug"),
    REGION_NAME("region_name"),
    COUNTRY_CODE("country_code"),
    COUNTRY_NAME("country_name"),
    LOCATION_TYPE("location_type"),
    RESTAURANTS("restaurants"),
    GEO_LOC("_geoloc")
}
