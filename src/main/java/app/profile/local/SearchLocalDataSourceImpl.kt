/*
 * Keeps a short list of recent search picks in preferences and converts between the search
 * screen's SearchResultEntity and the stored RestaurantSuggestion. Saving goes saveItem →
 * toSearchItem → updateRecentList → addToRecents, and the list is then written back. Loading goes
 * fetchItems → loadRecents → toSearchResult for each stored entry. The entity's type code is
 * written as the suggestion's type and as its location's locationType. toSearchResult later picks
 * its branch by that locationType, so the two converters must keep using the same codes.
 */
package app.profile.local

import android.content.Context
import app.city.CityResponseModel
import app.model2.SearchResultEntity
import app.model2.toAward
import app.model2.toPriceRange
import app.restaurant.RestaurantModel
import app.result.DataResult
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.storage.loadRecents
import com.telsavel.android.gm21.storage.saveRecents
import javax.inject.Inject
import restaurant.facet.City
import restaurant.facet.Country
import restaurant.facet.GreenStar
import restaurant.facet.PriceCategory
import restaurant.facet.Region
import restaurant.facet.RestaurantSuggestion

class SearchLocalDataSourceImpl @Inject constructor(
    @Deprecated("Context should be removed from here asap")
    val context: Context,
    val preferenceHelper: PreferenceHelper
) : ItemRepository {

    /**
     * Each stored suggestion is converted back with the same query, so the locale key matches the
     * one used when saving. Entries whose location type matches no branch become null and are
     * dropped by mapNotNull. If nothing is stored, the result is a success holding null rather
     * than an empty list.
     */
    override suspend fun fetchItems(query: String): DataResult<List<SearchResultEntity>?> =
        DataResult.success(preferenceHelper.loadRecents(context)?.mapNotNull { toSearchResult(it, query) })

    /**
     * The result is a success even when conversion yields null and nothing is stored, so callers
     * cannot tell from it whether the item was saved.
     */
    override suspend fun saveItem(item: SearchResultEntity, query: String): DataResult<Any> {
        val searchItem = toSearchItem(item, query)
        searchItem?.let { updateRecentList(context, searchItem) }
        return DataResult.success(Any())
    }

    /**
     * Reads, merges and writes the stored list in that order; two calls running at the same time
     * could each read the old list, and the later write would drop the other's entry.
     */
    fun updateRecentList(context: Context, searchItem: RestaurantSuggestion) {
        searchItem.isRecent = true
        val recentLists = preferenceHelper.loadRecents(context)
        // addToRecents may change the loaded list in place and may return either that list or a
        // new copy, so only the returned value is saved.
        val updatedRecentList = addToRecents(context, searchItem, recentLists)
        preferenceHelper.saveRecents(context, updatedRecentList)
    }

    /**
     * The given list is changed in place: matching entries are removed and the new item is
     * inserted before any copy is made.
     */
    @Deprecated("It exists here only so that we have backwards compatibility")
    fun addToRecents(
        context: Context,
        searchItem: RestaurantSuggestion,
        recentLists: java.util.ArrayList<RestaurantSuggestion>?
    ): java.util.ArrayList<RestaurantSuggestion> = (if (recentLists.isNullOrEmpty()) {
        // With no stored list, or an empty one, the result is a new one-element list holding just
        // this item.
        val recentList = java.util.ArrayList<RestaurantSuggestion>()
        searchItem.isRecent = true
        recentList.add(searchItem)
        recentList
    } else {
        // Duplicates are found by label with surrounding whitespace ignored, so " Paris" replaces
        // "Paris"; type and location are not compared.
        val items = recentLists.filter { it.label.trim() == searchItem.label.trim() }
        if (items.toList().isNotEmpty()) {
            recentLists.removeAll(items)
        }

        searchItem.isRecent = true
        // This write stores the list with duplicates removed but without the new item;
        // updateRecentList's later save then stores the final list.
        preferenceHelper.saveRecents(context, recentLists)

        // The newest pick goes to index 0, so the list is ordered from newest to oldest.
        recentLists.add(0, searchItem)
        // Keep only the three most recent entries
        if (recentLists.size > 3) {
            // Example: stored [A, B, C] plus D gives [D, A, B, C], which is cut to [D, A, B].
            // Saving B again gives [B, A, C] with no cut. subList is only a view of the list, so
            // its elements are copied into a new ArrayList, which is the type the method returns.
            val subList = recentLists.subList(0, 3)
            val recentList = java.util.ArrayList<RestaurantSuggestion>()
            recentList.addAll(subList)
            recentList
        } else {
            recentLists
        }
    })

    /**
     * Each entity subtype is mapped to a suggestion with a location, and restaurants also get a
     * RestaurantModel. Fields the entity lacks are filled with empty strings, 0 or false.
     */
    fun toSearchItem(item: SearchResultEntity, query: String): RestaurantSuggestion? {
        // This code is used both as the suggestion's type and as locationType; toSearchResult
        // reads locationType to choose the entity type when the entry is loaded.
        val typeValue = item.type.code
        return when (item.type) {
            // The cast relies on the type tag matching the subclass; a mismatch throws
            // ClassCastException.
            SearchResultEntity.Type.CITY -> (item as SearchResultEntity.City).let { city ->
                val value = "${city.cityName}, ${city.regionName}, ${city.countryName}"

                // The localized maps are read with a key taken from the query. A missing key gives
                // an empty name, region or country. The label instead uses the non-localized
                // names, for example "Lyon, Auvergne, France".
                val localeKey = SearchResultEntity.localeKey(query)
                return RestaurantSuggestion(
                    typeValue,
                    value,
                    CityResponseModel(
                        name = city.localizedNames[localeKey] ?: "",
                        lat = city.latitude.toDouble(),
                        lng = city.longitude.toDouble(),
                        citySlug = city.citySlug,
                        cityName = city.cityName,
                        regionSlug = city.regionSlug,
                        regionName = city.localizedRegions[localeKey] ?: "",
                        countryCode = city.countryCode,
                        countryName = city.localizedCountries[localeKey] ?: "",
                        siteSlug = "", siteName = "",
                        locationType = typeValue,
                        noOfRestaurants = 0,
                        isNearMe = false,
                        isCustom = false
                    ), restaurant = null, isRecent = true
                )
            }
            // The label is "regionName, countryName". City fields are left empty, and the region's
            // restaurant count is kept.
            SearchResultEntity.Type.REGION -> (item as SearchResultEntity.Region).let { region ->
                val value = "${region.regionName}, ${region.countryName}"

                return RestaurantSuggestion(
                    type = typeValue,
                    label = value,
                    location = CityResponseModel(
                        name = region.regionName,
                        lat = region.latitude.toDouble(),
                        lng = region.longitude.toDouble(),
                        citySlug = "",
                        cityName = "",
                        regionSlug = region.regionSlug,
                        regionName = region.regionName,
                        countryCode = region.countryCode,
                        countryName = region.countryName,
                        siteSlug = "", siteName = "",
                        locationType = typeValue,
                        noOfRestaurants = region.noOfRestaurants,
                        isNearMe = false,
                        isCustom = false
                    ), restaurant = null, isRecent = true
                )
            }
            // The label is just the country name. City and region fields are left empty, and the
            // restaurant count is set to 0.
            SearchResultEntity.Type.COUNTRY -> (item as SearchResultEntity.Country).let { country ->
                val value = country.name
                return RestaurantSuggestion(
                    type = typeValue,
                    label = value,
                    location = CityResponseModel(
                        name = country.name,
                        lat = country.latitude.toDouble(),
                        lng = country.longitude.toDouble(),
                        citySlug = "",
                        cityName = "",
                        regionSlug = "",
                        regionName = "",
                        countryCode = country.countryCode,
                        countryName = country.name,
                        siteSlug = "", siteName = "",
                        locationType = typeValue,
                        noOfRestaurants = 0,
                        isNearMe = false,
                        isCustom = false
                    ), restaurant = null, isRecent = true
                )
            }
            // The restaurant's id is also used as its identifier. Its coordinates are copied into
            // both the RestaurantModel and the location. Price, distance and chef are left empty.
            SearchResultEntity.Type.RESTAURANT -> (item as SearchResultEntity.Restaurant).let { restaurant ->
                val value = restaurant.name
                // The green star is stored as a GreenStar with the "sustainable_gastronomy" slug.
                // toSearchResult tests that same slug to set hasGreenStar, and the 1/0 newTable
                // value is read back the same way.
                return RestaurantSuggestion(
                    type = typeValue,
                    label = value,
                    restaurant = RestaurantModel(
                        id = restaurant.id,
                        name = restaurant.name,
                        image = restaurant.image,
                        cuisineType = restaurant.cuisineType,
                        michelinAward = restaurant.michelinAward.name,
                        currency = restaurant.currency,
                        price = null,
                        identifier = restaurant.id,
                        lat = restaurant.latitude.toDouble(),
                        lng = restaurant.longitude.toDouble(),
                        distanceValue = 0.0,
                        distance = null,
                        isSelected = false,
                        chef = null,
                        newTable = if (restaurant.hasNewTable) 1 else 0,
                        greenStar = if (restaurant.hasGreenStar) GreenStar("sustainable_gastronomy") else null,
                        cityName = restaurant.cityName,
                        regionName = restaurant.regionName,
                        countryName = restaurant.countryName,
                        priceCategory = PriceCategory(restaurant.priceRange.code),
                        currencySymbol = restaurant.currency,
                        city = City(restaurant.cityName, null),
                        region = Region(restaurant.regionName, null),
                        country = Country(restaurant.countryName, null)
                    ),
                    location = CityResponseModel(
                        name = restaurant.cityName,
                        lat = restaurant.latitude.toDouble(),
                        lng = restaurant.longitude.toDouble(),
                        citySlug = "",
                        cityName = restaurant.cityName,
                        regionSlug = "",
                        regionName = restaurant.regionName,
                        countryCode = "",
                        countryName = restaurant.countryName,
                        siteSlug = "", siteName = "",
                        locationType = typeValue,
                        noOfRestaurants = 0,
                        isNearMe = false,
                        isCustom = false
                    ), isRecent = true
                )
            }
        }
    }

    /**
     * This reverses toSearchItem. Each branch compares the location's type code with one entity
     * type, and an entry that matches none gives null. Coordinates are stored as Double but read
     * back as Float, so they may lose precision.
     */
    fun toSearchResult(item: RestaurantSuggestion, query: String): SearchResultEntity? =
        if (item.location?.getLocationType() == SearchResultEntity.Type.CITY.code) {
            requireNotNull(item.location).let {
                // The city's display name comes from location.name, which toSearchItem filled from
                // the localized names. It may therefore be empty when that locale had no entry.
                val cityName = it.name.orEmpty()
                val regionName = it.getRegionName().orEmpty()
                val regionSlug = it.getRegionSlug() ?: ""
                // Each localized map gets a single entry, under the key derived from the current
                // query. A later lookup with a different query's key would not find it.
                val localeKey = SearchResultEntity.localeKey(query)
                SearchResultEntity.City(
                    name = cityName,
                    regionName = regionName,
                    localizedRegions = mapOf(localeKey to regionName),
                    localizedNames = mapOf(localeKey to cityName),
                    localizedCountries = mapOf(localeKey to it.getCountryName().orEmpty()),
                    countryName = it.getCountryName().orEmpty(),
                    cityName = it.getCityName().orEmpty(),
                    citySlug = it.getCitySlug() ?: "",
                    regionSlug = regionSlug,
                    countryCode = it.getCountryCode() ?: "",
                    latitude = it.getLat()?.toFloat() ?: 0.0f,
                    longitude = it.getLng()?.toFloat() ?: 0.0f
                )
            }
        } else if (item.location?.getLocationType() == SearchResultEntity.Type.REGION.code) {
            // The region name is taken from location.name, because toSearchItem set name to the
            // region name for regions.
            requireNotNull(item.location).let {
                SearchResultEntity.Region(
                    name = it.name,
                    regionName = it.name,
                    regionSlug = it.getRegionSlug() ?: "",
                    countryCode = it.getCountryCode() ?: "",
                    countryName = it.getCountryName() ?: "",
                    noOfRestaurants = it.getNoOfRestaurants(),
                    latitude = it.getLat()?.toFloat() ?: 0.0f,
                    longitude = it.getLng()?.toFloat() ?: 0.0f
                )
            }
        } else if (item.location?.getLocationType() == SearchResultEntity.Type.COUNTRY.code) {
            // The country name is taken from location.name. countryName is read separately and,
            // for stored countries, holds the same text.
            requireNotNull(item.location).let {
                SearchResultEntity.Country(
                    name = it.name,
                    countryCode = it.getCountryCode() ?: "",
                    countryName = it.getCountryName() ?: "",
                    noOfRestaurants = it.getNoOfRestaurants(),
                    latitude = it.getLat()?.toFloat() ?: 0.0f,
                    longitude = it.getLng()?.toFloat() ?: 0.0f
                )
            }
        } else if (item.location?.getLocationType() == SearchResultEntity.Type.RESTAURANT.code) {
            // The restaurant branch reads the RestaurantModel and not the location. A missing
            // model still gives a Restaurant entity, with empty strings, false flags and 0
            // coordinates.
            val restaurant = item.restaurant

            // The award and price range are rebuilt from the stored award name and price category
            // code with toAward and toPriceRange. The currency comes from currencySymbol, which
            // toSearchItem filled with the same value as currency.
            SearchResultEntity.Restaurant(
                id = restaurant?.id ?: "",
                name = restaurant?.name ?: "",
                cityName = restaurant?.cityName ?: "",
                regionName = restaurant?.regionName ?: "",
                countryName = restaurant?.countryName ?: "",
                image = restaurant?.image ?: "",
                hasNewTable = restaurant?.newTable == 1,
                michelinAward = restaurant?.michelinAward.toAward(),
                priceRange = restaurant?.priceCategory?.code.toPriceRange(),
                hasGreenStar = restaurant?.greenStar?.slug == "sustainable_gastronomy",
                cuisineType = restaurant?.cuisineType ?: "",
                currency = restaurant?.currencySymbol ?: "",
                latitude = restaurant?.lat?.toFloat() ?: 0.0f,
                longitude = restaurant?.lng?.toFloat() ?: 0.0f
            )
        } else null
}
