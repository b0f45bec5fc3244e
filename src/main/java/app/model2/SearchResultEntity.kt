/*
 * Folds search hits of four shapes into one sealed type, with Type tagging each case.
 * fromCountryItem picks the case from the hit's class and, for region records, from location_type.
 * It prefers names translated for localeKey(locale), and turns missing text into empty strings and
 * missing coordinates into 0. fromRestaurant instead reads a restaurant hit only as the id its
 * details are loaded with. Nothing is cached, so each call builds a new value.
 */
package app.model2

import app.city.CityDataModel
import app.city.CountryDataModel
import app.city.CountryItem
import app.city.RegionDataModel
import app.city.RestaurantDataModel

/**
 * One entry of the restaurant and location search, or of the recent searches kept on the device:
 * a city, region, country or restaurant. [type] tells which, and its [Type.code] is the
 * location_type the search index and the stored recents use.
 */
sealed class SearchResultEntity(val type: Type) {

    /**
     * fromCountryItem compares the COUNTRY and CITY codes verbatim with a region record's
     * location_type, so changing a code changes which case such records become.
     */
    enum class Type(val code: String) {
        CITY("CITY"),
        REGION("REGION"),
        COUNTRY("COUNTRY"),
        /**
         * The REGION and RESTAURANT codes are never compared there: Region is the fallback for
         * region records, and restaurants are recognized by their hit class.
         */
        RESTAURANT("RESTAURANT")
    }

    /** The localized* maps are keyed by [localeKey]. */
    data class City(
        val name: String,
        val regionName: String,
        val localizedRegions: Map<String, String>,
        val localizedNames: Map<String, String>,
        val localizedCountries: Map<String, String>,
        val countryName: String,
        val cityName: String,
        val citySlug: String,
        val regionSlug: String,
        val countryCode: String,
        val latitude: Float,
        val longitude: Float
    ) : SearchResultEntity(Type.CITY)

    /**
     * Built for every region record whose location_type is neither the COUNTRY nor the CITY code,
     * including a null or unknown one. name falls back to the label when regionName is null.
     */
    data class Region(
        val name: String,
        val regionName: String,
        val regionSlug: String,
        val countryCode: String,
        val countryName: String,
        val noOfRestaurants: Int,
        val latitude: Float,
        val longitude: Float
    ) : SearchResultEntity(Type.REGION)

    /**
     * Built from CountryDataModel hits and from region records typed COUNTRY. Only the latter fall
     * back to the label for name.
     */
    data class Country(
        val name: String,
        val countryCode: String,
        val countryName: String,
        val noOfRestaurants: Int,
        val latitude: Float,
        val longitude: Float
    ) : SearchResultEntity(Type.COUNTRY)

    /**
     * Missing restaurant fields become empty strings, 0 coordinates, Award.NON and PriceRange.NON.
     * fromCountryItem never sets isPromoted, so it stays false here.
     */
    data class Restaurant(
        val id: String,
        val name: String,
        val cityName: String,
        val regionName: String,
        val countryName: String,
        val image: String,
        val hasNewTable: Boolean,
        val michelinAward: Award,
        val priceRange: PriceRange,
        val hasGreenStar: Boolean,
        val cuisineType: String,
        val currency: String,
        val latitude: Float,
        val longitude: Float,
        val isPromoted: Boolean = false
    ) : SearchResultEntity(Type.RESTAURANT)

    /** A restaurant looked up by its slug: the id its details are loaded with. */
    data class RestaurantSearchResult(val restaurantId: String)

    /**
     * Both helpers only map their input and touch no shared state.
     */
    companion object {

        /** The key of the localized name maps for a language such as "en" or "fr-FR". */
        fun localeKey(locale: String): String = locale.substringBefore('-').substringBefore('_').lowercase()

        /**
         * Maps one search hit; names come in the language of [locale] where the hit has
         * translations. A location record's location_type picks city, region or country.
         */
        fun fromCountryItem(item: CountryItem, locale: String): SearchResultEntity {
            // Computed once, so every lookup uses the bare lowercase language: "fr-FR" gives "fr"
            // at the dash, "pt_BR" gives "pt" at the underscore, and "EN" gives "en".
            val key = localeKey(locale)
            // A hit of any other class throws IllegalArgumentException, so each new CountryItem
            // subtype needs its own branch here.
            return when (item) {
                is CityDataModel -> {
                    // The translation for key, else the raw name, else empty. With
                    // nameTranslations {"fr": "Lyon"}, key "fr" gives "Lyon" while key "de" falls
                    // back to name. name and cityName both take this value.
                    val name = item.nameTranslations?.get(key) ?: item.name.orEmpty()
                    // The whole translation maps are kept, empty when absent, next to the names
                    // already picked for key. citySlug falls back to objectID when the hit has no
                    // city.
                    City(
                        name = name,
                        regionName = item.regionTranslations?.get(key) ?: item.region.orEmpty(),
                        localizedRegions = item.regionTranslations.orEmpty(),
                        localizedNames = item.nameTranslations.orEmpty(),
                        localizedCountries = item.countryLabelTranslations.orEmpty(),
                        countryName = item.countryLabelTranslations?.get(key) ?: item.country.orEmpty(),
                        cityName = name,
                        citySlug = item.city?.slug ?: item.objectID.orEmpty(),
                        regionSlug = item.regionSlug.orEmpty(),
                        countryCode = item.countryCode.orEmpty(),
                        latitude = item._geoloc?.lat?.toFloat() ?: 0.0f,
                        longitude = item._geoloc?.lng?.toFloat() ?: 0.0f
                    )
                }
                is RegionDataModel -> when (item.locationType) {
                    // Country names from region records are not translated, and a missing
                    // restaurant count becomes 0.
                    Type.COUNTRY.code -> Country(
                        name = item.countryName ?: item.label.orEmpty(),
                        countryCode = item.countryCode.orEmpty(),
                        countryName = item.countryName.orEmpty(),
                        noOfRestaurants = item.numberOfRestaurants ?: 0,
                        latitude = item.geoLoc?.lat?.toFloat() ?: 0.0f,
                        longitude = item.geoLoc?.lng?.toFloat() ?: 0.0f
                    )
                    // Region records carry no translation maps, so each localized map holds only
                    // the current name under key, for example mapOf("fr" to cityName). regionSlug
                    // and countryCode become empty when absent.
                    Type.CITY.code -> City(
                        name = item.cityName.orEmpty(),
                        regionName = item.regionName.orEmpty(),
                        localizedRegions = mapOf(key to item.regionName.orEmpty()),
                        localizedNames = mapOf(key to item.cityName.orEmpty()),
                        localizedCountries = mapOf(key to item.countryName.orEmpty()),
                        countryName = item.countryName.orEmpty(),
                        cityName = item.cityName.orEmpty(),
                        citySlug = item.citySlug.orEmpty(),
                        regionSlug = item.regionSlug.orEmpty(),
                        countryCode = item.countryCode.orEmpty(),
                        latitude = item.geoLoc?.lat?.toFloat() ?: 0.0f,
                        longitude = item.geoLoc?.lng?.toFloat() ?: 0.0f
                    )
                    else -> Region(
                        name = item.regionName ?: item.label.orEmpty(),
                        regionName = item.regionName.orEmpty(),
                        regionSlug = item.regionSlug.orEmpty(),
                        countryCode = item.countryCode.orEmpty(),
                        countryName = item.countryName.orEmpty(),
                        noOfRestaurants = item.numberOfRestaurants ?: 0,
                        latitude = item.geoLoc?.lat?.toFloat() ?: 0.0f,
                        longitude = item.geoLoc?.lng?.toFloat() ?: 0.0f
                    )
                }
                is CountryDataModel -> Country(
                    name = item.getCountryName().orEmpty(),
                    countryCode = item.getCountryCode().orEmpty(),
                    countryName = item.getCountryName().orEmpty(),
                    noOfRestaurants = item.getNumberOfRestaurants() ?: 0,
                    latitude = item.getGeoLoc()?.lat?.toFloat() ?: 0.0f,
                    longitude = item.getGeoLoc()?.lng?.toFloat() ?: 0.0f
                )
                is RestaurantDataModel -> Restaurant(
                    id = item.objectID.orEmpty(),
                    name = item.name.orEmpty(),
                    cityName = item.city?.name.orEmpty(),
                    regionName = item.region?.name.orEmpty(),
                    countryName = item.country?.name.orEmpty(),
                    image = item.image.orEmpty(),
                    hasNewTable = item.newTable == 1,
                    michelinAward = item.michelinAward.toAward(),
                    priceRange = item.priceCategory?.code.toPriceRange(),
                    hasGreenStar = item.greenStar?.slug == "sustainable_gastronomy",
                    cuisineType = item.cuisines?.firstOrNull()?.name.orEmpty(),
                    currency = item.currencySymbol ?: item.currency.orEmpty(),
                    latitude = item.geoloc?.lat?.toFloat() ?: 0.0f,
                    longitude = item.geoloc?.lng?.toFloat() ?: 0.0f
                )
                else -> throw IllegalArgumentException("Unknown search hit: ${item::class.java.name}")
            }
        }

        /** The restaurant found by its slug; its identifier is the id details are loaded with. */
        fun RestaurantDataModel.fromRestaurant(): RestaurantSearchResult =
            RestaurantSearchResult(restaurantId = identifier ?: objectID.orEmpty())
    }
}
