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
     * If nothing has been saved yet, loadRecents may return null, and the success result then
     * carries null rather than an empty list.
     */
    override suspend fun fetchItems(query: String): DataResult<List<SearchResultEntity>?> =
        DataResult.success(preferenceHelper.loadRecents(context)?.mapNotNull { toSearchResult(it, query) })

    /**
     * The result is success whether or not toSearchItem produced something to store.
     */
    override suspend fun saveItem(item: SearchResultEntity, query: String): DataResult<Any> {
        val searchItem = toSearchItem(item, query)
        searchItem?.let { updateRecentList(context, searchItem) }
        return DataResult.success(Any())
    }

    /**
     * This does a load, merge and save. The merged list holds at most three entries, with this one
     * first.
     */
    fun updateRecentList(context: Context, searchItem: RestaurantSuggestion) {
        // The flag is set before merging so the stored copy is marked recent.
        searchItem.isRecent = true
        val recentLists = preferenceHelper.loadRecents(context)
        val updatedRecentList = addToRecents(context, searchItem, recentLists)
        preferenceHelper.saveRecents(context, updatedRecentList)
    }

    @Deprecated("It exists here only so that we have backwards compatibility")
    fun addToRecents(
        context: Context,
        searchItem: RestaurantSuggestion,
        recentLists: java.util.ArrayList<RestaurantSuggestion>?
    ): java.util.ArrayList<RestaurantSuggestion> = (if (recentLists.isNullOrEmpty()) {
        // With no stored list, the result is a fresh list holding only the new item.
        val recentList = java.util.ArrayList<RestaurantSuggestion>()
        searchItem.isRecent = true
        recentList.add(searchItem)
        recentList
    } else {
        // An entry counts as already present when its trimmed label equals the new label, so
        // "Paris " and "Paris" match.
        val items = recentLists.filter { it.labelText.trim() == searchItem.labelText.trim() }
        if (items.toList().isNotEmpty()) {
            recentLists.remove(searchItem)
        }

        searchItem.isRecent = true
        // This persists the list after any removal but before the insert. updateRecentList then
        // saves the final list again.
        preferenceHelper.saveRecents(context, recentLists)

        // Newest entries go first, so the cap below drops the oldest. Example: three stored plus
        // this one makes four, and index 3 is dropped.
        recentLists.add(0, searchItem)
        // Keep only the three most recent entries
        if (recentLists.size > 3) {
            // subList is a view backed by recentLists. Copying it into a new ArrayList returns a
            // standalone list of the declared type.
            val subList = recentLists.subList(0, 3)
            val recentList = java.util.ArrayList<RestaurantSuggestion>()
            recentList.addAll(subList)
            recentList
        } else {
            recentLists
        }
    })

    fun toSearchItem(item: SearchResultEntity, query: String): RestaurantSuggestion? {
        // The same code goes into both the suggestion and its CityResponseModel. toSearchResult
        // dispatches on the latter, so the two must agree for a saved entry to load back.
        val typeValue = item.type.code
        return when (item.type) {
            SearchResultEntity.Type.CITY -> (item as SearchResultEntity.City).let { city ->
                val value = "${city.cityName}, ${city.regionName}, ${city.countryName}"

                // The localized names are looked up under the key for the current query, and a
                // missing key stores an empty string. toSearchResult rebuilds one-entry maps under
                // the key for its own query.
                val localeKey = SearchResultEntity.localeKey(query)
                return RestaurantSuggestion(
                    typeValue,
                    value,
                    CityResponseModel(
                        name = city.localizedNames[localeKey] ?: "",
                        lat = city.latitude,
                        lng = city.longitude,
                        citySlug = city.citySlug,
                        cityName = city.cityName,
                        regionSlug = city.regionSlug,
                        regionName = city.localizedRegions[localeKey] ?: "",
                        countryCode = city.countryCode,
                        countryName = city.localizedCountries[localeKey] ?: "",
                        hits = "",
                        locationType = typeValue,
                        noOfRestaurants = 0,
                        hasLocationMichelinRestaurant = false,
                        hasRestaurantWithGuideStars = true
                    ), include = true
                )
            }
            // Region entries keep the region's restaurant count. City and country entries store 0.
            SearchResultEntity.Type.REGION -> (item as SearchResultEntity.Region).let { region ->
                val value = "${region.regionName}, ${region.countryName}"

                return RestaurantSuggestion(
                    locationType = typeValue,
                    labelText = value,
                    locationValue = CityResponseModel(
                        name = region.regionName,
                        lat = region.latitude,
                        lng = region.longitude,
                        citySlug = "",
                        cityName = "",
                        regionSlug = region.regionSlug,
                        regionName = region.regionName,
                        countryCode = region.countryCode,
                        countryName = region.countryName,
                        hits = "",
                        locationType = typeValue,
                        noOfRestaurants = region.noOfRestaurants,
                        hasLocationMichelinRestaurant = false,
                        hasRestaurantWithGuideStars = true
                    ), include = true
                )
            }
            // The country name also fills name and countryName, and the slug fields are left
            // empty.
            SearchResultEntity.Type.COUNTRY -> (item as SearchResultEntity.Country).let { country ->
                val value = country.name
                return RestaurantSuggestion(
                    locationType = typeValue,
                    labelText = value,
                    locationValue = CityResponseModel(
                        name = country.name,
                        lat = country.latitude,
                        lng = country.longitude,
                        citySlug = "",
                        cityName = "",
                        regionSlug = "",
                        regionName = "",
                        countryCode = country.countryCode,
                        countryName = country.name,
                        hits = "",
                        locationType = typeValue,
                        noOfRestaurants = 0,
                        hasLocationMichelinRestaurant = false,
                        hasRestaurantWithGuideStars = true
                    ), include = true
                )
            }
            // The restaurant data lives in restaurantValue, but locationValue is still filled in.
            // toSearchResult picks the branch from locationValue.locationType, so without it the
            // entry would be dropped on read.
            SearchResultEntity.Type.RESTAURANT -> (item as SearchResultEntity.Restaurant).let { restaurant ->
                val value = restaurant.name
                return RestaurantSuggestion(
                    locationType = typeValue,
                    labelText = value,
                    restaurantValue = RestaurantModel(
                        id = restaurant.id,
                        name = restaurant.name,
                        image = restaurant.image,
                        cuisineTypeName = restaurant.cuisineType,
                        michelinAwardName = restaurant.michelinAward.name,
                        currencySymbol = restaurant.currency,
                        tag = null,
                        restaurantId = restaurant.id,
                        latitude = restaurant.latitude,
                        longitude = restaurant.longitude,
                        distanceInKm = 0.0,
                        currency = null,
                        addedToBucketList = false,
                        reviews = null,
                        newTable = if (restaurant.hasNewTable) 1 else 0,
                        greenStar = if (restaurant.hasGreenStar) GreenStar("green_star") else null,
                        cityName = restaurant.cityName,
                        regionName = restaurant.regionName,
                        countryName = restaurant.countryName,
                        priceCategory = PriceCategory(restaurant.priceRange.code),
                        priceCategoryCode = restaurant.currency,
                        city = City(restaurant.cityName, null),
                        region = Region(restaurant.regionName, null),
                        country = Country(restaurant.countryName, null)
                    ),
                    locationValue = CityResponseModel(
                        name = restaurant.cityName,
                        lat = restaurant.latitude,
                        lng = restaurant.longitude,
                        citySlug = "",
                        cityName = restaurant.cityName,
                        regionSlug = "",
                        regionName = restaurant.regionName,
                        countryCode = "",
                        countryName = restaurant.countryName,
                        hits = "",
                        locationType = typeValue,
                        noOfRestaurants = 0,
                        hasLocationMichelinRestaurant = false,
                        hasRestaurantWithGuideStars = true
                    ), include = true
                )
            }
        }
    }

    /**
     * This is the reverse of toSearchItem. It returns null when locationValue is null or its type
     * code matches none of the four types, and fetchItems then drops the entry.
     */
    fun toSearchResult(item: RestaurantSuggestion, query: String): SearchResultEntity? =
        if (item.locationValue?.locationType == SearchResultEntity.Type.CITY.code) {
            // requireNotNull gives a non-null view of the property. It throws
            // IllegalArgumentException if the property is null here.
            requireNotNull(item.locationValue).let {
                val cityName = it.name.orEmpty()
                val regionName = it.regionName.orEmpty()
                val regionSlug = it.regionSlug ?: ""
                val localeKey = SearchResultEntity.localeKey(query)
                SearchResultEntity.City(
                    name = cityName,
                    regionName = regionName,
                    localizedRegions = mapOf(localeKey to regionName),
                    localizedNames = mapOf(localeKey to cityName),
                    localizedCountries = mapOf(localeKey to it.countryName.orEmpty()),
                    countryName = it.countryName.orEmpty(),
                    cityName = it.cityName.orEmpty(),
                    citySlug = it.citySlug ?: "",
                    regionSlug = regionSlug,
                    countryCode = it.countryCode ?: "",
                    latitude = it.lat?.toFloat() ?: 0.0f,
                    longitude = it.lng?.toFloat() ?: 0.0f
                )
            }
        } else if (item.locationValue?.locationType == SearchResultEntity.Type.REGION.code) {
            requireNotNull(item.locationValue).let {
                SearchResultEntity.Region(
                    name = it.name,
                    regionName = it.name,
                    regionSlug = it.regionSlug ?: "",
                    countryCode = it.countryCode ?: "",
                    countryName = it.countryName ?: "",
                    noOfRestaurants = it.noOfRestaurants,
                    latitude = it.lat?.toFloat() ?: 0.0f,
                    longitude = it.lng?.toFloat() ?: 0.0f
                )
            }
        } else if (item.locationValue?.locationType == SearchResultEntity.Type.COUNTRY.code) {
            requireNotNull(item.locationValue).let {
                SearchResultEntity.Country(
                    name = it.name,
                    countryCode = it.countryCode ?: "",
                    countryName = it.countryName ?: "",
                    noOfRestaurants = it.noOfRestaurants,
                    latitude = it.lat?.toFloat() ?: 0.0f,
                    longitude = it.lng?.toFloat() ?: 0.0f
                )
            }
        } else if (item.locationValue?.locationType == SearchResultEntity.Type.RESTAURANT.code) {
            // A null restaurantValue still yields a Restaurant, with empty strings, zero
            // coordinates and no new table.
            val restaurant = item.restaurantValue

            SearchResultEntity.Restaurant(
                id = restaurant?.id ?: "",
                name = restaurant?.name ?: "",
                cityName = restaurant?.cityName ?: "",
                regionName = restaurant?.regionName ?: "",
                countryName = restaurant?.countryName ?: "",
                image = restaurant?.image ?: "",
                hasNewTable = restaurant?.newTable == 1,
                michelinAward = restaurant?.michelinAwardName.toAward(),
                priceRange = restaurant?.priceCategory?.codeValue.toPriceRange(),
                hasGreenStar = restaurant?.greenStar?.slugText == "sustainable_gastronomy",
                cuisineType = restaurant?.cuisineTypeName ?: "",
                currency = restaurant?.currencySymbol ?: "",
                latitude = restaurant?.latitude?.toFloat() ?: 0.0f,
                longitude = restaurant?.longitude?.toFloat() ?: 0.0f
            )
        } else null
}
