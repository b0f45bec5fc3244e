/*
 * Drives a restaurant and location search screen. It keeps one SearchUiState in a state flow and
 * sends error events through a shared flow, and it fills both from three use-case flows: recent
 * searches, search, and save recent search. Each flow is collected on an IO coroutine by a private
 * collector class that writes straight into this view model's private state. While the query is
 * empty, the results list shows the recent searches mapped through toUiItem. A running search
 * clears the results on Loading and replaces them on Success, keeping the raw entities so that
 * saveToRecentSearches can later find the item the user chose. Coordinates read from the saved
 * state decide whether the near-me option is shown.
 */
package com.telsavel.android.gm21.ui.home.search

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.Award
import app.model2.ServiceResult as Resource
import app.model2.SearchResultEntity
import app.model2.ServiceStatus as Status
import app.profile.usecase.RestaurantsSearchUseCase
import app.ui.model.Badge
import app.ui.model.LocationOption
import app.ui.model.SearchItemViewData
import app.ui.model.UIText
import app.ui.model.formatPriceRange
import app.ui.search.ErrorEvent
import app.ui.search.SearchUiState
import app.util.logException
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

@HiltViewModel
class SearchRestaurantsViewModel @Inject constructor(
    private val restaurantSearchUseCase: RestaurantsSearchUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This is the single UI state. Every change goes through update with copy, so writes from
     * different IO coroutines each change only their own fields on the latest state.
     */
    private val uiStateFlow = MutableStateFlow(SearchUiState())
    val uiState = uiStateFlow.asStateFlow()

    /**
     * The collectors emit errors here. The flow has no replay and no buffer, so an event emitted
     * while nothing collects is lost, and emit suspends until every current subscriber has taken
     * it.
     */
    private val mutableEvents = MutableSharedFlow<ErrorEvent>()
    val events = mutableEvents.asSharedFlow()


    /**
     * Holds the raw entities of the last non-empty recent-searches response, which updateQuery("")
     * maps back into results. An empty response does not replace it.
     */
    private val recentSearches = mutableStateOf(emptyList<SearchResultEntity>())
    /**
     * Holds the raw entities of the last non-empty search response, and saveToRecentSearches looks
     * the chosen option up only here. An option that is not among these entities saves nothing.
     */
    private val searchResults = mutableStateOf(emptyList<SearchResultEntity>())

    /**
     * Points to the current search coroutine. Both search and updateQuery("") cancel it, so
     * results of an older query cannot overwrite a newer state.
     */
    private var searchJob: Job? = null

    @Deprecated("Used as compatibility value, will be removed once we migrate the search widget to the main screen fully ")
    val userLocation: Location

    init {
        // A missing coordinate defaults to 0.0, which hasUserLocation treats as absent. For
        // example, if only LATITUDE_KEY is set to 48.85, longitude is 0.0 and showNearMe stays
        // false.
        userLocation = Location("User location from main page").apply {
            latitude = savedStateHandle["LATITUDE_KEY"] ?: 0.0
            longitude = savedStateHandle["LONGITUDE_KEY"] ?: 0.0
        }
        if (hasUserLocation()) {
            uiStateFlow.update {
                it.copy(showNearMe = true)
            }
        }
    }

    /**
     * Both coordinates must be non-zero. A point with either coordinate exactly 0.0 is treated as
     * no location.
     */
    fun hasUserLocation() = userLocation.latitude != 0.0 && userLocation.longitude != 0.0

    /**
     * Returns to the recent-searches view through the empty-query branch of updateQuery.
     */
    fun clearQuery() = updateQuery("")

    /**
     * For example, with type NONE, query "par" and a City as the first result, it returns that
     * City. If the first result is a Restaurant, or there are no results, it returns NONE. Any
     * type other than NONE, or any call made with an empty query, returns the argument unchanged.
     */
    fun resolveSearchType(type: LocationOption): LocationOption {
        // prefer the type of the first result unless it is a restaurant
        val resolvedType = if (type == LocationOption.NONE && uiState.value.query.isNotEmpty()) {
            if (uiState.value.results.isNotEmpty() && uiState.value.results.first().type !is LocationOption.Restaurant) {
                uiState.value.results.first().type
            } else {
                type
            }
        } else {
            type
        }
        return resolvedType
    }

    /**
     * The collector writes results only while the query is still empty. Unlike search, this method
     * also catches CancellationException and logs it.
     */
    fun loadRecentSearches(locale: Locale) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                restaurantSearchUseCase.recentSearches(locale.language)
                    .collect(RecentSearchesCollector(this@SearchRestaurantsViewModel, locale))
            } catch (t: Throwable) {
                logException(t)
            }
        }
    }

    /**
     * Matches the chosen option to a raw entity by type and key: a City by citySlug, a Country by
     * countryCode, a Region by regionSlug and a Restaurant by id. Any other option matches
     * nothing. The matching entity is sent to the use case with the given language string.
     */
    fun saveToRecentSearches(type: LocationOption, locale: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchItem = searchResults.value.firstOrNull { entity ->
                when (type) {
                    is LocationOption.City ->
                        entity.type == SearchResultEntity.Type.CITY &&
                                (entity as SearchResultEntity.City).citySlug == type.id
                    is LocationOption.Country ->
                        entity.type == SearchResultEntity.Type.COUNTRY &&
                                (entity as SearchResultEntity.Country).countryCode == type.id
                    is LocationOption.Region ->
                        entity.type == SearchResultEntity.Type.REGION &&
                                (entity as SearchResultEntity.Region).regionSlug == type.id
                    is LocationOption.Restaurant ->
                        entity.type == SearchResultEntity.Type.RESTAURANT &&
                                (entity as SearchResultEntity.Restaurant).id == type.id
                    else -> false
                }
            }
            // Like search and loadRecentSearches, a throwing save flow is caught and logged.
            try {
                // When nothing matched, the save flow is never started and no event is emitted.
                searchItem?.let { entity ->
                    restaurantSearchUseCase.saveRecentSearch(entity, locale)
                        .collect(SaveResultCollector(this@SearchRestaurantsViewModel))
                }
            } catch (t: Throwable) {
                logException(t)
            }
        }
    }

    /**
     * An empty query is ignored. The previous job is cancelled before the new one starts, so only
     * the latest call's results reach the state. The query is read when the coroutine runs, not
     * when search is called.
     */
    fun search(locale: Locale) {
        if (uiState.value.query.isEmpty()) return

        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                restaurantSearchUseCase.search(uiState.value.query, locale.language)
                    .collect(SearchResultCollector(this@SearchRestaurantsViewModel, locale))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                logException(t)
            }
        }
    }

    /**
     * Picks the branch from the type tag and casts to the matching subclass. The locale is used
     * only to format restaurant price ranges, and updateQuery calls this without one, so those
     * recent items use the device default.
     */
    fun toUiItem(item: SearchResultEntity, locale: Locale = Locale.getDefault()): SearchItemViewData {
        return when (item.type) {
            SearchResultEntity.Type.CITY -> {
                val city = item as SearchResultEntity.City
                // For example, region "Tuscany" and country "Italy" give "Tuscany, Italy", while a
                // blank region gives just "Italy".
                val location = if (city.regionName.isNotBlank()) {
                    "${city.regionName}, ${city.countryName}"
                } else {
                    city.countryName
                }
                SearchItemViewData(
                    type = LocationOption.City(
                        city.citySlug,
                        city.latitude,
                        city.longitude,
                        city.cityName,
                        city.citySlug,
                        city.regionSlug,
                        city.countryCode,
                        location
                    ),
                    name = city.cityName,
                    location = location,
                    image = R.drawable.ic_location
                )
            }

            SearchResultEntity.Type.REGION -> {
                val region = item as SearchResultEntity.Region
                SearchItemViewData(
                    type = LocationOption.Region(
                        region.regionSlug,
                        region.regionName,
                        region.regionSlug,
                        region.countryCode
                    ),
                    name = region.regionName,
                    image = R.drawable.ic_location,
                )
            }

            SearchResultEntity.Type.COUNTRY -> {
                val country = item as SearchResultEntity.Country
                SearchItemViewData(
                    type = LocationOption.Country(
                        country.countryCode,
                        country.countryName,
                        country.countryCode
                    ),
                    name = country.countryName,
                    image = R.drawable.ic_country,
                )
            }

            // A restaurant gets a "city, country" location and a description filled from the
            // price-range and cuisine template.
            SearchResultEntity.Type.RESTAURANT -> {
                val restaurant = item as SearchResultEntity.Restaurant
                SearchItemViewData(
                    type = LocationOption.Restaurant(restaurant.id),
                    name = restaurant.name,
                    location = "${restaurant.cityName}, ${restaurant.countryName}",
                    description = UIText.ResourceString(
                        R.string.templates_pricerange_cuisine,
                        restaurant.priceRange.formatPriceRange(restaurant.currency, locale),
                        restaurant.cuisineType
                    ),
                    image = R.drawable.ecusson_small,
                    badges = when(restaurant.michelinAward) {
                        // Each star level adds one star icon. For example, TWO_STARS with a green
                        // star and promotion gives star, star, green star and then the promoted
                        // text badge. NON yields null, and the ?.let chain then skips the rest, so
                        // such a restaurant shows no green star or promoted badge and badges stays
                        // null.
                        Award.ONE_STAR -> listOf(Badge.Icon(R.drawable.michelin_star))
                        Award.TWO_STARS -> listOf(Badge.Icon(R.drawable.michelin_star), Badge.Icon(R.drawable.michelin_star))
                        Award.THREE_STARS -> listOf(Badge.Icon(R.drawable.michelin_star), Badge.Icon(R.drawable.michelin_star), Badge.Icon(R.drawable.michelin_star))
                        Award.BIB_GOURMAND -> listOf(Badge.Icon(R.drawable.bib_gourmand))
                        Award.NON -> null
                    }?.let {
                        if (restaurant.hasGreenStar) {
                            it + listOf(Badge.Icon(R.drawable.michelin_green_star))
                        } else {
                            it
                        }
                    }?.let {
                        // The promoted badge always comes last, after the award and green-star
                        // icons.
                        if (restaurant.isPromoted) {
                            it + listOf(Badge.Text(UIText.ResourceString(R.string.badge_text_promoted), true))
                        } else {
                            it
                        }
                    },
                )
            }
        }
    }

    /**
     * An empty query cancels any running search and shows the recent searches again, along with
     * near-me when a location exists, and hides the empty-results state. A non-empty query only
     * stores the text and hides the label. It does not start a search, and the old results stay
     * until search is called.
     */
    fun updateQuery(query: String) {
        if (query.isEmpty()) {
            searchJob?.cancel()
            uiStateFlow.update { state ->
                state.copy(
                    results = recentSearches.value.map {
                        toUiItem(it)
                    },
                    query = "",
                    showNearMe = hasUserLocation(),
                    showRecentSearchesLabel = recentSearches.value.isNotEmpty(),
                    showEmptyResults = false
                )
            }
        } else {
            uiStateFlow.update {
                it.copy(
                    query = query,
                    showRecentSearchesLabel = false
                )
            }
        }
    }

    /**
     * Is nested so it can write the view model's private recentSearches and uiStateFlow. It holds
     * the view model it was created with.
     */
    private class RecentSearchesCollector(
        private val model: SearchRestaurantsViewModel,
        private val locale: Locale,
    ) : FlowCollector<Resource<List<SearchResultEntity>>> {
        override suspend fun emit(value: Resource<List<SearchResultEntity>>) {
            handleRecentSearchesResult(value)
        }

        private suspend fun handleRecentSearchesResult(resource: Resource<List<SearchResultEntity>>) {
            when (resource.status) {
                Status.Success -> {
                    // A null or empty success is ignored, keeping the previous recent searches and
                    // the results shown.
                    if (!resource.value.isNullOrEmpty()) {
                        model.recentSearches.value = resource.value
                        // Results are replaced only while no query is typed, so recent searches
                        // that arrive after the user starts typing do not push out search results.
                        if (model.uiState.value.query.isEmpty()) {
                            model.uiStateFlow.update { state ->
                                state.copy(
                                    results = model.recentSearches.value.map { item ->
                                        model.toUiItem(item, locale)
                                    },
                                    showRecentSearchesLabel = model.recentSearches.value.isNotEmpty()
                                )
                            }
                        }
                    }
                }

                // An error only raises an event and leaves the results untouched. Loading and any
                // other status do nothing.
                Status.Error -> {
                    resource.exception?.let {
                        model.mutableEvents.emit(ErrorEvent(it))
                    }
                }

                else -> {}
            }
        }
    }

    private class SearchResultCollector(
        private val model: SearchRestaurantsViewModel,
        private val locale: Locale,
    ) : FlowCollector<Resource<List<SearchResultEntity>>> {
        override suspend fun emit(value: Resource<List<SearchResultEntity>>) {
            handleSearchResult(value)
        }

        private suspend fun handleSearchResult(resource: Resource<List<SearchResultEntity>>) {
            when (resource.status) {
                Status.Success -> {
                    // A non-empty success shows the mapped results and hides near-me. The raw
                    // entities are stored after the UI update, ready for saveToRecentSearches.
                    if (!resource.value.isNullOrEmpty()) {
                        model.uiStateFlow.update { state ->
                            state.copy(
                                results = resource.value.map { item ->
                                    model.toUiItem(item, locale)
                                },
                                loading = false,
                                showNearMe = false,
                                showEmptyResults = false
                            )
                        }
                        model.searchResults.value = resource.value
                    } else {
                        // A null or empty success shows the empty-results state with no items.
                        model.uiStateFlow.update {
                            it.copy(
                                loading = false,
                                showRecentSearchesLabel = false,
                                showEmptyResults = true,
                                results = emptyList<SearchItemViewData>(),
                            )
                        }
                    }
                }

                Status.Error -> {
                    // An error clears the results without showing the empty-results state, then
                    // emits an event only when an exception is present.
                    model.uiStateFlow.update {
                        it.copy(
                            loading = false,
                            showRecentSearchesLabel = false,
                            showEmptyResults = false,
                            results = emptyList<SearchItemViewData>()
                        )
                    }
                    resource.exception?.let {
                        model.mutableEvents.emit(ErrorEvent(it))
                    }
                }

                Status.Loading -> {
                    // Loading clears the previous results and every label, so stale items are not
                    // shown beside the spinner.
                    model.uiStateFlow.update {
                        it.copy(
                            loading = true,
                            showRecentSearchesLabel = false,
                            showNearMe = false,
                            showEmptyResults = false,
                            results = emptyList<SearchItemViewData>()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * A success is only logged. An error is logged and, when an exception is present, sent as an
     * event. Loading and any other status are ignored.
     */
    private class SaveResultCollector(
        private val model: SearchRestaurantsViewModel,
    ) : FlowCollector<Resource<Any>> {
        override suspend fun emit(value: Resource<Any>) {
            handleSaveResult(value)
        }

        private suspend fun handleSaveResult(result: Resource<Any>) {
            when (result.status) {
                Status.Success -> {
                    Logger.tree.info("saving to recent searches - success: ${result.value}")
                }

                Status.Error -> {
                    Logger.tree.error("saving to recent searches - error: ${result.exception}")
                    if (result.exception != null) {
                        model.mutableEvents.emit(ErrorEvent(result.exception))
                    }
                }

                else -> {}
            }
        }
    }
}
