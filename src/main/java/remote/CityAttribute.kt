package remote

/** Attributes retrieved from the cities index: [key] is the index attribute, read into CityDataModel. */
enum class CityAttribute(val key: String) {
    OBJECT_ID("objectID"),
    NAME("name"),
    NAME_TRANSLATIONS("nameTranslations"),
    REGION("region"),
    REGION_TRANSLATIONS("regionTranslations"),
    REGION_SLUG("region_slug"),
    COUNTRY_CODE("country_code"),
    COUNTRY("country"),
    COUNTRY_LABEL_TRANSLATIONS("countryLabelTranslations"),
    SOURCE("source"),
    GEO_LOC("_geoloc"),
    CITY("city")
}
