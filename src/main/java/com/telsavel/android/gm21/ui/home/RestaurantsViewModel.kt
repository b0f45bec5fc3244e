/*
 * Runs restaurant searches for a city or map area, turns each response into restaurant items and
 * marks every item bookmarked or loved from the user's lists, then exposes the results through
 * LiveData and StateFlow holders. Each search also replaces the facet counts in _entityCounts, and
 * an init collector rebuilds the filter chips in UiState whenever those counts or the committed
 * filter selection change. Choosing a chip fetches counts for that one facet type and opens a
 * bottom sheet. The sheet edits a temporary selection, which applyFilterToSelected merges into the
 * committed one. A sort change re-sorts the results already held. After the first non-empty
 * search, each later non-empty search clears the committed filters.
 */
package com.telsavel.android.gm21.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.city.CityResponseModel
import com.telsavel.android.gm21.domain.repository.RestaurantsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.isOfType
import app.filter.FilterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListModel
import app.restaurants.lists.RestaurantListsRepository
import logging.Logger
import app.injection.ListsMapper
import app.model2.Award
import app.model2.RestaurantFilter
import app.model2.toFilterCounts
import app.model2.toSelectedFilters
import app.restaurant.RestaurantModel
import app.result.DataResult
import app.result.ResourceStatus
import app.restaurant.injection.UiState
import app.util.normalizePrice
import app.util.ScreenName
import app.util.getCurrencySymbol
import app.util.logException
import app.util.toRestaurantItems
import app.ui.model.Badge
import app.ui.model.CheckboxViewData
import app.ui.model.FilterOption
import app.ui.model.SelectionOption
import app.ui.model.TextSource
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.reflect.KClass

/**
 * Takes repository for the searches, listRepository for the user's restaurant lists, and a
 * SavedStateHandle that init reads once for the start-on-map flag. Several result holders are vars
 * that the reset methods replace with new instances. A LiveData fetched before a reset keeps its
 * last value and gets no further posts, so observers must call the getter again after a reset.
 */
@HiltViewModel
@Deprecated("What type of inheritance is this and most importantly why")
class RestaurantsViewModel @Inject constructor(
    private val repository: RestaurantsRepository,
    private val listRepository: RestaurantListsRepository,
    savedStateHandle: SavedStateHandle,
) : PageStateViewModel() {

    /**
     * Only written by setLegacyFlag and read by getLegacyFlag; no other method here looks at it.
     */
    private var legacyFlag = false
    /**
     * Set by setLocale, empty until then. Each repository search receives it as its first
     * argument. The locale parameter of the search methods is a separate value that goes in third
     * position.
     */
    private var locale: String = ""

    /**
     * Has the same value as the radius fallback in getRestaurants and the fixed radius that
     * fetchFacets sets, but neither of them reads this field.
     */
    @Deprecated("Used purely bc the whole thing is being shared")
    val defaultRadius = 50000

    /**
     * Every change goes through update {}, which retries its lambda until a compare-and-set
     * succeeds. Writes from IO and main coroutines therefore do not drop each other's fields, but
     * a lambda may run more than once and must not have side effects.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState
    /**
     * Maps each UiState to isBusy and passes only changes. asLiveData collects only while the
     * LiveData has active observers.
     */
    val busyState: LiveData<Boolean> = uiState.map { it.isBusy }.distinctUntilChanged().asLiveData()

    /**
     * State read by the data-binding layouts of the map screens (fragment_restaurants_map and
     * fragment_restaurant_map_list_hybrid): the search text, the toolbar title, the loading flag,
     * whether the list sheet is open (back-button icon) and the favourite flag (close-button icon).
     */
    val searchQuery = androidx.databinding.ObservableField<String>()
    /**
     * Like searchQuery, this is written by the bound layouts or the screen; nothing in this class
     * sets it.
     */
    val title = androidx.databinding.ObservableField<String>()
    val loading = androidx.databinding.ObservableBoolean(false)
    /**
     * Exposed as read-only LiveData over a MutableLiveData that starts at false. No method in this
     * class posts to it, and the same holds for favorite below.
     */
    val isOpen: LiveData<Boolean> = MutableLiveData(false)
    val favorite: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Facet counts from the latest search. Each search replaces them outright instead of merging.
     * getRestaurants sets an empty list when the response has no facets, which clears the chips
     * through the init collector.
     */
    private val _entityCounts: MutableStateFlow<List<Pair<RestaurantFilter, Int>>> =
        MutableStateFlow(emptyList())

    /**
     * Main result holder for the list and map. It is public and reassigned by
     * resetRestaurantResults and clearRestaurantResults. The sort collector, buildChipViewData and
     * getFirstRestaurantTitle all read its current value, which is null right after a reset.
     */
    var restaurantResultsState = MutableLiveData<DataResult<List<RestaurantModel>>>()

    // Signalled whenever a search returned restaurants
    private val refreshEvents = Channel<Unit>(Channel.CONFLATED)

    /**
     * Three collectors run on viewModelScope for the lifetime of the ViewModel; each is cancelled
     * only when the scope is cleared.
     */
    init {
        viewModelScope.launch {
            // StateFlow emits its current value on collection, so this runs once at start with the
            // initial sort selection. distinctUntilChanged then skips a repeat of the same
            // selection. collectLatest cancels an unfinished run when a newer selection arrives.
            uiState.map { it.currentSortSelection }.distinctUntilChanged().collectLatest {
                // Reads the held value, so results posted with postValue but not yet delivered are
                // not re-sorted. When nothing is held, no value is posted.
                restaurantResultsState.value?.data?.let { restaurants ->
                    restaurantResultsState.postValue(DataResult.success(filterByOption(restaurants)))
                }
            }
        }
        // refreshEvents is a conflated channel, so send never suspends, and signals that are not
        // yet received merge into one.
        viewModelScope.launch {
            // drop(1) skips the first signal. Example: the first non-empty search keeps the chosen
            // filters; the second one clears selectedFacetEntities, which in turn triggers a chip
            // rebuild.
            refreshEvents.receiveAsFlow().drop(1).collectLatest {
                resetFilters()
            }
        }
        viewModelScope.launch {
            // A missing START_ON_MAP_KEY counts as false. This update runs before the combine
            // below starts collecting, inside the same coroutine.
            _uiState.update {
                val mapStartOnMapKey = savedStateHandle.get<Boolean>("START_ON_MAP_KEY")
                it.copy(mapStartOn = mapStartOnMapKey ?: false)
            }
            // Both inputs are StateFlows, so combine emits once at start (empty counts give an
            // empty chip set) and again when either input changes. The selected entities are not
            // used in the transform, but a change to them still forces a rebuild.
            // buildChipViewData reads the currency from the results held at that moment.
            combine(
                _entityCounts,
                uiState.map { it.selectedFacetEntities }.distinctUntilChanged()
            ) { entityCounts, selectedEntities -> entityCounts to selectedEntities }
                .collectLatest { (entityCounts, _) ->
                    _uiState.update { it.copy(chips = buildChipViewData(entityCounts)) }
                }
        }
    }

    /**
     * Holds the user's lists. makeRestaurantLove and updateRestaurantPostLogin edit the lists
     * inside it in place, then wrap them in a new DataResult. Several methods write it from
     * Dispatchers.IO, which StateFlow permits from any thread.
     */
    var listResultsState: MutableStateFlow<DataResult<ArrayList<RestaurantListModel>>?> =
        MutableStateFlow(null)
    /**
     * Written only by updateRestaurantPostLogin, with the restaurant list it updated.
     */
    var listRestaurantsState: MutableStateFlow<DataResult<ArrayList<RestaurantModel>>?> =
        MutableStateFlow(null)

    /**
     * Pairs the restaurant whose flags were just computed with the lists used, or the caller's
     * fallback lists on failure.
     */
    private var _loveResults =
        MutableLiveData<DataResult<Pair<RestaurantModel, ArrayList<RestaurantListModel>?>>>()
    /**
     * Carries the restaurant, its position and the lists after a bookmark change.
     * updateRestaurantPostLogin always passes position 0.
     */
    private var _wishListResults =
        MutableLiveData<DataResult<Triple<RestaurantModel, Int, ArrayList<RestaurantListModel>?>>>()
    /**
     * Restaurant plus its index in the held results, or null after clearListSelection.
     */
    private val _listSelectionResults = MutableStateFlow<DataResult<Pair<RestaurantModel, Int>>?>(null)
    /**
     * Only stored and returned. getRestaurants takes a parameter of the same name, which shadows
     * this field inside that method.
     */
    private var distanceLimit = 50000

    /**
     * Two restaurant lists and a flag. This class never posts to it; it only clears the flags of
     * the models it holds.
     */
    var searchAreaResults =
        MutableLiveData<Triple<List<RestaurantModel>, List<RestaurantModel>, Boolean>>()

    /**
     * Both indexes start at -1 until a setter is called; no method here reads them for anything
     * else.
     */
    private var pendingIndex: Int = -1
    private var selectedIndex: Int = -1
    /**
     * Receives the flag from reloadRestaurantsForMode and is replaced by resetMapLoading.
     */
    private var _mapLoading = MutableLiveData<Boolean>()

    /**
     * Deep-link results are kept apart from restaurantResultsState, so a deep-link search does not
     * overwrite the main list.
     */
    private var _cityRestaurantsResults =
        MutableLiveData<DataResult<List<RestaurantModel>>>()

    @Deprecated("Used purely bc the whole thing is being shared")
    val cityRestaurantsResults: LiveData<DataResult<List<RestaurantModel>>>
        get() = _cityRestaurantsResults

    /**
     * getRestaurants calls this with isGeneralSearch() after a successful search. The value goes
     * out with postValue because the coroutine runs on Dispatchers.IO.
     */
    fun reloadRestaurantsForMode(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _mapLoading.postValue(isChecked)
        }
    }

    /**
     * Returns whichever instance is held at call time; after a reset it is a new, empty one.
     */
    fun restaurantResultsLiveData(): LiveData<DataResult<List<RestaurantModel>>> {
        return restaurantResultsState
    }

    @Deprecated("this is garbage and should not be maintained", ReplaceWith("Observer pattern"))
    fun getRestaurantResultsDeprecated(): LiveData<DataResult<List<RestaurantModel>>> {
        return restaurantResultsState
    }

    /**
     * Posts false and the exception message, which can be null, to the holders inherited from
     * PageStateViewModel, then logs the message.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.postValue(false)
        mutableStringData.postValue(exception.message)
        Logger.e("Exception %s", "${exception.message} ")
    }

    /**
     * Replaces the instance instead of clearing its value, so an observer of the old LiveData
     * keeps its last result and never receives a new one.
     */
    fun resetLoveResults() {
        _loveResults = MutableLiveData()
    }

    /**
     * Unlike the reset methods, this keeps the same StateFlow and sets its value to null, so
     * current collectors see the clear.
     */
    fun clearListSelection() {
        _listSelectionResults.value = null
    }

    fun resetWishListResults() {
        _wishListResults = MutableLiveData()
    }

    /**
     * Does the same as clearRestaurantResults below. Both drop the held value by swapping in a
     * fresh LiveData.
     */
    fun resetRestaurantResults() {
        restaurantResultsState = MutableLiveData()
    }

    fun clearRestaurantResults() {
        restaurantResultsState = MutableLiveData()
    }

    fun resetCityRestaurantsResults() {
        _cityRestaurantsResults = MutableLiveData()
    }

    fun getLoveResultsState(): LiveData<DataResult<Pair<RestaurantModel, ArrayList<RestaurantListModel>?>>> {
        return _loveResults
    }

    /**
     * Edits only the temporary selection of the open bottom sheet. Clicking the same entity twice
     * leaves the set unchanged.
     */
    fun toggleEntitySelection(entityClicked: RestaurantFilter) {
        _uiState.update {
            val filters = it.tempSelectedFacetEntities.toMutableSet()
            if (filters.contains(entityClicked)) {
                filters.remove(entityClicked)
            } else {
                filters.add(entityClicked)
            }
            it.copy(tempSelectedFacetEntities = filters)
        }
    }

    /**
     * Drops from the temporary selection every entity in the facet category that matches the
     * option, and leaves the other categories alone. Example: option CuisineFilter with temp
     * {Cuisine A, Price B} gives {Price B}. Any other FilterOption removes nothing.
     */
    fun applyEntityFilter(filter: FilterOption) {
        _uiState.update {
            val filterList = it.tempSelectedFacetEntities
            val filteredOut = filterList.filterNot { filterItem ->
                when (filter) {
                    is FilterOption.CuisineFilter -> filterItem is RestaurantFilter.CuisineFilter
                    is FilterOption.DistinctionFilter -> filterItem is RestaurantFilter.RatingFilter
                    is FilterOption.PriceFilter -> filterItem is RestaurantFilter.PriceFilter
                    is FilterOption.OnlineReservationsFilter -> filterItem is RestaurantFilter.BookingProviderFilter
                    is FilterOption.OpenDaysFilter -> filterItem is RestaurantFilter.DaysOpenFilter
                    is FilterOption.FacilitiesAndServicesFilter -> filterItem is RestaurantFilter.FacilityFilter
                    else -> false
                }
            }
            it.copy(tempSelectedFacetEntities = filteredOut.toSet())
        }
    }

    /**
     * Maps each multi-value chip to the RestaurantFilter class whose counts fetchFacets will load.
     * Any other chip type does nothing. The fetch runs on Dispatchers.IO because it calls the
     * repository.
     */
    fun selectChip(chipViewData: FilterOption) {
        viewModelScope.launch(Dispatchers.IO) {
            // Multi-value facets open a sheet through a facet fetch.
            when (chipViewData) {
                is FilterOption.CuisineFilter ->
                    fetchFacets(RestaurantFilter.CuisineFilter::class, chipViewData)
                is FilterOption.DistinctionFilter ->
                    fetchFacets(RestaurantFilter.RatingFilter::class, chipViewData)
                is FilterOption.PriceFilter ->
                    fetchFacets(RestaurantFilter.PriceFilter::class, chipViewData)
                is FilterOption.OnlineReservationsFilter ->
                    fetchFacets(RestaurantFilter.BookingProviderFilter::class, chipViewData)
                is FilterOption.OpenDaysFilter ->
                    fetchFacets(RestaurantFilter.DaysOpenFilter::class, chipViewData)
                is FilterOption.FacilitiesAndServicesFilter ->
                    fetchFacets(RestaurantFilter.FacilityFilter::class, chipViewData)
                else -> Unit
            }
        }
    }

    /**
     * Commits the sheet. Committed entities of the chip's category are removed and the temporary
     * ones added, so other categories survive. Example: selected {Cuisine A, Price B} with temp
     * {Cuisine C} from the cuisine sheet gives {Price B, Cuisine C}. The sheet closes, the
     * temporary set is emptied, and the init combine rebuilds the chips.
     */
    fun applyFilterToSelected(filter: FilterOption) {
        _uiState.update {
            val selectedFacetEntities = it.selectedFacetEntities
            val filteredOut = selectedFacetEntities.filterNot { filterItem ->
                when (filter) {
                    is FilterOption.CuisineFilter -> filterItem is RestaurantFilter.CuisineFilter
                    is FilterOption.DistinctionFilter -> filterItem is RestaurantFilter.RatingFilter
                    is FilterOption.PriceFilter -> filterItem is RestaurantFilter.PriceFilter
                    is FilterOption.OnlineReservationsFilter -> filterItem is RestaurantFilter.BookingProviderFilter
                    is FilterOption.OpenDaysFilter -> filterItem is RestaurantFilter.DaysOpenFilter
                    is FilterOption.FacilitiesAndServicesFilter -> filterItem is RestaurantFilter.FacilityFilter
                    else -> false
                }
            }
            val selectedAndExisting = (filteredOut + it.tempSelectedFacetEntities).toSet()
            it.copy(
                displayBottomSheet = false,
                tempSelectedFacetEntities = emptySet(),
                selectedFacetEntities = selectedAndExisting
            )
        }
    }

    /**
     * The selection holds one option at a time; the init sort collector then re-sorts the held
     * results.
     */
    fun updateSelectedOption(option: SelectionOption) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentSortSelection = setOf(option))
            }
        }
    }

    /**
     * Called only from the refresh collector in init.
     */
    private fun resetFilters() {
        _uiState.update {
            it.copy(selectedFacetEntities = emptySet())
        }
    }

    /**
     * set.add returns false when the entity is already present, which selects the remove branch.
     * The result is a plain toggle of the committed selection.
     */
    private fun toggleSelectedEntity(entity: RestaurantFilter) {
        _uiState.update {
            val selected = it.selectedFacetEntities.toMutableSet()
            if (!selected.add(entity)) {
                selected.remove(entity)
            }
            it.copy(selectedFacetEntities = selected)
        }
    }

    fun setMapStartOn(startOnMap: Boolean) {
        _uiState.update {
            it.copy(mapStartOn = startOnMap)
        }
    }

    /**
     * Flips the current value inside update, so two quick calls return isMap to its starting
     * value.
     */
    fun toggleMapView() {
        _uiState.update {
            it.copy(isMap = !it.isMap)
        }
    }

    @Deprecated("this is garbage and should not be maintained")
    fun setLegacyFlag(flag: Boolean) {
        this.legacyFlag = flag
    }

    @Deprecated("this is garbage and should not be maintained")
    fun getLegacyFlag(): Boolean {
        return legacyFlag
    }

    /**
     * Compares string ids against the Long argument converted to text. With duplicate ids the last
     * match wins. With no match, the current selection is left as it is.
     */
    fun loadRestaurantsById(restaurantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            restaurantResultsState.value?.data?.forEachIndexed { index, restaurant ->
                if (restaurant.id == restaurantId.toString()) {
                    _listSelectionResults.value = DataResult.success(Pair(restaurant, index))
                }
            }
        }
    }

    /**
     * True when there is no current place, or when the place is not near-me and its location type
     * is neither the hotel-details nor the nearby screen name. Example: a null place gives true,
     * because city?.getLocationType() is null and so differs from both names. A near-me place
     * gives false.
     */
    fun isGeneralSearch(): Boolean {
        val city = currentPlace
        return (city == null || !city.isNearMe()) &&
            city?.getLocationType() != ScreenName.HOTEL_DETAILS.screenName &&
            city?.getLocationType() != ScreenName.NEARBY.screenName
    }

    /**
     * Triggered when restaurant is selected as Favorite or Wish List
     */
    fun makeRestaurantLove(
        data: ArrayList<AddRestaurantItem>,
        listId: String,
        model: RestaurantModel,
        position: Int
    ) {
        // Adds the given items to list listId through the repository. The returned items are
        // merged into every default list held in listResultsState: a matching entry is replaced,
        // otherwise the item is appended. Nothing is posted when the repository returns null or an
        // empty list.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = listRepository.getRestaurantsForList(data.toList(), listId)
                if (!result.isNullOrEmpty()) {
                    try {
                        // This flag is shared across all returned items and all lists. Once any
                        // item matches, later items that match nothing are not appended.
                        var isFound = false
                        result.forEach { item ->
                            listResultsState.value?.data?.forEach { list ->
                                if (list.isDefault) {
                                    list.restaurants.forEachIndexed { index, listItem ->
                                        if (item.restaurantId == model.id.toString() &&
                                            listItem.restaurantId == model.id.toString()
                                        ) {
                                            isFound = true
                                            listItem.loved = true
                                            list.restaurants[index] = item
                                        }
                                    }
                                    if (!isFound) {
                                        list.restaurants.add(item)
                                    }
                                }
                            }
                        }
                        // The model is marked bookmarked even when no default list was held to
                        // merge into.
                        model.isBookmarked = true
                        val lists = listResultsState.value?.data
                        listResultsState.value = DataResult.success(lists)
                        // Posts the model and the caller's position together with the same, now
                        // edited, list objects.
                        _wishListResults.postValue(DataResult.success(Triple(model, position, lists)))
                    } catch (e: Exception) {
                        e.logException()
                    }
                }
                // Prints "null" when the repository returned null.
                Logger.d("makeRestaurantLove: =%s", result?.size.toString())
            } catch (throwable: Throwable) {
                throwable.logException()
            }
        }
    }

    /**
     * Builds the chip view data for the given facet counts
     */
    fun buildChipViewData(rawFacets: List<Pair<RestaurantFilter, Int>>): Set<CheckboxViewData> {
        // Uses the currency symbol of the first held restaurant, or "$" when no results are held
        // or the symbol is null. Chips built before results arrive therefore show "$".
        val currSymbol = restaurantResultsState.value?.data?.firstOrNull()?.currencySymbol ?: "$"
        // Facet types without a branch map to null and are dropped by mapNotNull. Price and rating
        // chips get a numeric string resource label and a badge. Day chips show the full day name
        // in the default locale, for example MONDAY as "Monday" in English. Cuisine and facility
        // chips show the facet name. Booking-provider chips have only a provider badge and no
        // label. The result is a Set, so equal view data collapses to one chip.
        return rawFacets.mapNotNull { (facet, count) ->
            when (facet) {
                is RestaurantFilter.PriceFilter.PriceOnABudget -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017393),
                    count = count.toString(),
                    filterOption = Badge.forCategory(facet, currSymbol)
                )

                is RestaurantFilter.PriceFilter.PriceModerateSpend -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017394),
                    count = count.toString(),
                    filterOption = Badge.forCategory(facet, currSymbol)
                )

                is RestaurantFilter.PriceFilter.PriceSpecialOccasion -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017388),
                    count = count.toString(),
                    filterOption = Badge.forCategory(facet, currSymbol)
                )

                is RestaurantFilter.PriceFilter.PriceSpareNoExpense -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017383),
                    count = count.toString(),
                    filterOption = Badge.forCategory(facet, currSymbol)
                )

                is RestaurantFilter.RatingFilter.NoDistinctionRating -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017406),
                    count = count.toString(),
                    filterOption = Badge.awardBadges(Award.NON, false)
                )

                is RestaurantFilter.RatingFilter.OneStarRating -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017407),
                    count = count.toString(),
                    filterOption = Badge.awardBadges(Award.ONE_STAR, false)
                )

                is RestaurantFilter.RatingFilter.TwoStarRating -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017412),
                    count = count.toString(),
                    filterOption = Badge.awardBadges(Award.TWO_STARS, false)
                )

                is RestaurantFilter.RatingFilter.ThreeStarRating -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.ResourceText(2132017410),
                    count = count.toString(),
                    filterOption = Badge.awardBadges(Award.THREE_STARS, false)
                )

                is RestaurantFilter.RatingFilter.BibGourmandRating ->
                    CheckboxViewData(
                        filter = facet,
                        label = TextSource.ResourceText(2132017401),
                        count = count.toString(),
                        filterOption = Badge.awardBadges(Award.BIB_GOURMAND, false)
                    )

                is RestaurantFilter.DaysOpenFilter -> CheckboxViewData(
                    filter = facet,
                    label = TextSource.LiteralText(facet.dayOfWeek.getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault())),
                    count = count.toString()
                )

                is RestaurantFilter.CuisineFilter ->
                    CheckboxViewData(
                        filter = facet,
                        label = TextSource.LiteralText(facet.name),
                        count = count.toString()
                    )

                is RestaurantFilter.FacilityFilter ->
                    CheckboxViewData(
                        filter = facet,
                        label = TextSource.LiteralText(facet.name),
                        count = count.toString()
                    )

                is RestaurantFilter.BookingProviderFilter ->
                    CheckboxViewData(
                        filter = facet,
                        count = count.toString(),
                        filterOption = Badge.forProvider(facet)
                    )
                else ->
                    null
            }
        }.toSet()
    }

    /**
     * Searches restaurants for the city received through a deep link
     */
    fun getRestaurantsForDeepLink(city: CityResponseModel?, locale: String, limit: Int) {
        // Loading is posted before the null check, so a null city leaves the loading state as the
        // last value posted.
        viewModelScope.launch(Dispatchers.IO) {
            _cityRestaurantsResults.postValue(DataResult.loading(null))
            if (city == null) return@launch
            // Runs the same search as getRestaurants, with the committed filters and a flag
            // telling whether any chips exist yet, but it keeps the city's radius as it is.
            val result = repository.getRestaurantsResultFromAlgolia(
                this@RestaurantsViewModel.locale,
                city,
                locale,
                limit,
                city.isCustom(),
                uiState.value.selectedFacetEntities.toSelectedFilters(),
                uiState.value.chips.isNotEmpty(),
                false,
                true
            )
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        // Unlike the other searches, this one does not mark the items from the
                        // user's lists.
                        val restaurants = toRestaurantItems(city, data)
                        _cityRestaurantsResults.postValue(DataResult.success(restaurants))
                        val facets = data.facets
                        // postValue is delivered later on the main thread, so this read does not
                        // yet reflect the posts made above. Entity counts are replaced whenever
                        // the response carries facets.
                        if (facets != null) {
                            _entityCounts.value = facets.toFilterCounts()
                        }
                        // Only a non-empty result signals refreshEvents, so an empty deep-link
                        // result never clears filters.
                        if (restaurants.isNotEmpty()) {
                            refreshEvents.send(Unit)
                        }
                    }
                }

                ResourceStatus.ERROR -> {
                    _cityRestaurantsResults.postValue(DataResult.fromApiError(result.mgException))
                }

                ResourceStatus.LOADING -> {
                    DataResult.loading(null)
                }
            }
        }
    }

    fun getListSelectionResults(): StateFlow<DataResult<Pair<RestaurantModel, Int>>?> {
        return _listSelectionResults
    }

    fun getWishListResultsState():
            LiveData<DataResult<Triple<RestaurantModel, Int, ArrayList<RestaurantListModel>?>>> {
        return _wishListResults
    }

    /**
     * Triggered when Favorite or Wish List selection is toggled from on to off
     */
    fun unLoveRestaurantFromList(listId: String, model: RestaurantModel, position: Int) {
        // Looks for the restaurant's entry in the default lists (the last match wins) and sends
        // that entry id with listId to addRestaurantToListAsync. When no entry is found, no
        // request is made and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            var itemId: String? = null
            listResultsState.value?.data?.forEach { list ->
                if (list.isDefault) {
                    list.restaurants.forEachIndexed { _, item ->
                        if (item.restaurantId == model.id.toString()) {
                            itemId = item.id.toString()
                        }
                    }
                }
            }
            // The try only covers enqueueing the call; failures of the request itself reach
            // onFailure and are only logged.
            itemId?.let { id ->
                try {
                    listRepository.addRestaurantToListAsync(listId, id, object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                        // A response that is not successful posts nothing and leaves isBookmarked
                        // unchanged.
                        if (response.isSuccessful) {
                        model.isBookmarked = false
                        // postValue makes it safe to publish from whatever thread runs the
                        // callback.
                        _wishListResults.postValue(
                            DataResult.success(Triple(model, position, listResultsState.value?.data))
                        )
                        }
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            t.logException()
                        }
                    })
                } catch (throwable: Throwable) {
                    throwable.logException()
                }
            }
        }
    }

    fun getRestaurantLoveAndWishList(
        restaurant: RestaurantModel,
        restaurantsList: ArrayList<RestaurantListModel>?
    ) {
        // Loads the lists with an empty locale. computeFlagsForStays returns a pair whose first
        // value becomes isBookmarked and whose second becomes isLoved. The flags stay as they are
        // when the lists come back null or empty.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = listRepository.getRestaurantLists("")

                if (!result.isNullOrEmpty()) {
                    ListsMapper.computeFlagsForStays(result, restaurant.id.toString())
                        .let { flags ->
                            restaurant.isBookmarked = flags.first
                            restaurant.isLoved = flags.second
                        }
                }
                // Assigned even when the result is null or empty, replacing any lists held before.
                listResultsState.value = DataResult.success(result)
                // Send result with updated indicators back to screen
                _loveResults.postValue(
                    DataResult.success(
                        Pair(
                            restaurant,
                            result
                        )
                    )
                )
            } catch (e: Exception) {
                // On failure the caller's restaurantsList stands in as the lists, and the
                // restaurant is still posted with its unchanged flags.
                listResultsState.value = DataResult.success(restaurantsList)
                // Send result with updated indicators back to screen
                _loveResults.postValue(
                    DataResult.success(
                        Pair(
                            restaurant,
                            restaurantsList
                        )
                    )
                )
                e.logException()
            }
        }
    }

    /**
     * Clears both flags in place on the given list, the held results and both lists of
     * searchAreaResults. Every screen sharing these model objects sees the change. The same list
     * that was passed in is returned.
     */
    fun clearRestaurantFlags(list: ArrayList<RestaurantModel>): ArrayList<RestaurantModel> {
        list.forEach {
            it.isBookmarked = false
            it.isLoved = false
        }
        restaurantResultsState.value?.data?.forEach {
            it.isBookmarked = false
            it.isLoved = false
        }
        searchAreaResults.value?.first?.forEach {
            it.isBookmarked = false
            it.isLoved = false
        }
        searchAreaResults.value?.second?.forEach {
            it.isBookmarked = false
            it.isLoved = false
        }
        return list
    }

    /**
     * When logged out, clears the flags only in searchAreaResults. It always returns the currently
     * held results LiveData itself.
     */
    fun getRestaurantResults(isLoggedIn: Boolean): MutableLiveData<DataResult<List<RestaurantModel>>> {
        if (!isLoggedIn) {
            searchAreaResults.value?.first?.forEach {
                it.isBookmarked = false
                it.isLoved = false
            }
            searchAreaResults.value?.second?.forEach {
                it.isBookmarked = false
                it.isLoved = false
            }
            restaurantResultsState.map { it }.value?.data
        }
        return restaurantResultsState
    }

    fun updateRestaurantPostLogin(
        restaurant: RestaurantModel,
        restaurantModel: ArrayList<RestaurantModel>,
        locale: String?
    ) {
        // Refreshes the lists after login. If the restaurant is already in the default list, or no
        // default list exists, only the flags of restaurantModel are recomputed. Otherwise the
        // restaurant is first added to the default list and merged in as in makeRestaurantLove.
        // The results are posted at the end in both cases.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val lists = listRepository.getRestaurantLists(locale)
                if (!lists.isNullOrEmpty()) {
                    listResultsState.value = DataResult.success(lists)
                    var isBookmarked = false
                    var defaultList: RestaurantListModel? = null
                    lists.forEach { list ->
                        if (list.isDefault) {
                            defaultList = list
                            list.restaurants.forEach { item ->
                                if (item.restaurantId == restaurant.id) {
                                    isBookmarked = true
                                }
                            }
                        }
                    }
                    if (isBookmarked || defaultList == null) {
                        restaurantModel.forEach { item ->
                            val flags = ListsMapper.computeFlagsForStays(lists, item.id.toString())
                            item.isBookmarked = flags.first
                            item.isLoved = flags.second
                        }
                    } else {
                        // Not yet in the default list, so add it there
                        val items = ArrayList<AddRestaurantItem>()
                        items.add(AddRestaurantItem(restaurant.id.toString()))
                        // defaultList is non-null on this path, because the branch above handles
                        // the null case.
                        val result = listRepository.getRestaurantsForList(
                            items.toList(),
                            defaultList?.id.toString()
                        )
                        if (!result.isNullOrEmpty()) {
                            try {
                                // FilterState.reset runs only on the path where the restaurant was
                                // just added to the default list.
                                FilterState.reset()
                                var isFound = false
                                result.forEach { item ->
                                    listResultsState.value?.data?.forEach { list ->
                                        if (list.isDefault) {
                                            list.restaurants.forEachIndexed { index, listItem ->
                                                if (item.restaurantId == restaurant.id.toString() &&
                                                    listItem.restaurantId == restaurant.id.toString()
                                                ) {
                                                    isFound = true
                                                    restaurant.isBookmarked = true
                                                    list.restaurants[index] = item
                                                }
                                            }
                                            if (!isFound) {
                                                list.restaurants.add(item)
                                            }
                                        }
                                    }
                                }
                                // Set even when no merge matched, because the repository has
                                // already returned the added entry.
                                restaurant.isBookmarked = true
                                val updatedLists = listResultsState.value?.data
                                listResultsState.value = DataResult.success(updatedLists)
                                // Flags are recomputed from the merged lists so that every item in
                                // the list reflects the addition.
                                restaurantModel.forEach { item ->
                                    val flags = ListsMapper.computeFlagsForStays(
                                        updatedLists,
                                        item.id.toString()
                                    )
                                    item.isBookmarked = flags.first
                                    item.isLoved = flags.second
                                }
                                _wishListResults.postValue(
                                    DataResult.success(Triple(restaurant, 0, updatedLists))
                                )
                            } catch (e: Exception) {
                                e.logException()
                            }
                        }
                    }
                }
                // Reached on every path that does not throw, including empty lists. Any exception
                // skips both posts.
                postValueForRestaurantsResults(DataResult.success(restaurantModel))
                listRestaurantsState.value = DataResult.success(restaurantModel)
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /**
     * Replaces the held lists, then recomputes the flags of the restaurant with this id and
     * selects it with its index. When the id is not held, only the lists change and the results
     * are reposted.
     */
    fun updateRestaurantsResults(restaurantId: String, list: ArrayList<RestaurantListModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            var position: Int? = null
            listResultsState.value = DataResult.success(list)
            restaurantResultsState.value?.data?.forEachIndexed { index, restaurant ->
                if (restaurant.id == restaurantId) {
                    position = index
                    val flags = ListsMapper.computeFlagsForStays(list, restaurant.id.toString())
                    restaurant.isBookmarked = flags.first
                    restaurant.isLoved = flags.second
                    // position was assigned on the line above, so the fallback 0 is never used.
                    _listSelectionResults.value = DataResult.success(Pair(restaurant, position ?: 0))
                }
            }
            // Reposts the same list object so observers redraw with the changed flags.
            restaurantResultsState.postValue(DataResult.success(restaurantResultsState.value?.data))
        }
    }

    @Deprecated("Should be implemented using combine")
    fun fetchListAndRefreshResults(locale: String?, restaurants: ArrayList<RestaurantModel>) {
        // Loads the lists and walks every list, entry and restaurant. A match in a default list
        // sets isBookmarked; a match in any other list sets isLoved. Flags are only ever set to
        // true here, so a restaurant with no match keeps its earlier flags. Nothing is posted when
        // the lists are null or empty.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = listRepository.getRestaurantLists(locale)

                if (!result.isNullOrEmpty()) {
                    listResultsState.value = DataResult.success(result)
                    for (list in result) {
                        for (restaurantList in list.restaurants) {
                            for (restaurant in restaurants) {
                                if (restaurant.id == restaurantList.restaurantId) {
                                    try {
                                        if (list.isDefault) {
                                            restaurant.isBookmarked = true
                                        } else {
                                            restaurant.isLoved = true
                                        }
                                    } catch (e: Exception) {
                                        e.logException()
                                    }
                                }
                            }
                        }
                    }
                    postValueForRestaurantsResults(DataResult.success(restaurants))
                }
            } catch (e: Throwable) {
                e.logException()
            }
        }
    }

    /**
     * Uses setValue, so the call must come from the main thread. A null data list counts as empty.
     */
    fun setRestaurantResults(result: DataResult<List<RestaurantModel>>) {
        restaurantResultsState.value = result
        setEmptyState((result.data?.size ?: 0) == 0)
    }

    /**
     * Safe to call from any thread because it posts. The empty state is computed from the result
     * passed in, not from the held value.
     */
    fun postValueForRestaurantsResults(result: DataResult<List<RestaurantModel>>) {
        viewModelScope.launch(Dispatchers.IO) {
            restaurantResultsState.postValue(result)
            setEmptyState((result.data?.size ?: 0) == 0)
        }
    }

    /**
     * Passes the first restaurant's cuisineType and currency, with null read as "", to
     * normalizePrice. When that gives an empty string, the currency symbol is used instead.
     * Returns "" when no results are held.
     */
    fun getFirstRestaurantTitle(): String {
        val restaurants = restaurantResultsState.value?.data
        if (!restaurants.isNullOrEmpty()) {
            return normalizePrice(restaurants.first().cuisineType ?: "", restaurants.first().currency ?: "")
                .ifEmpty { getCurrencySymbol(restaurants.first().currency ?: "") ?: "" }
        }
        return ""
    }

    /**
     * Returns the index of the first item with the same id. A restaurant that is not in the list
     * also gives 0, the same as the first element.
     */
    fun getRestaurantPosition(restaurant: RestaurantModel, list: ArrayList<RestaurantModel>): Int {
        var position = 0
        for ((index, item) in list.withIndex()) {
            if (item.id == restaurant.id) {
                position = index
                break
            }
        }
        return position
    }

    /**
     * Returns a new list sorted by ascending distance. sortedBy is stable, so equal distances keep
     * their original order.
     */
    fun sortRestaurants(data: List<RestaurantModel>): List<RestaurantModel> {
        return data.sortedBy { it.distanceValue }
    }

    /**
     * Searches restaurants around the current city
     */
    @Deprecated("Should get rid of this garbage asap. Never realized how bad and misused the viewmodel is")
    fun getRestaurants(
        locale: String,
        limit: Int,
        filters: String?,
        distanceLimit: Int? = 50000,
        mapViewOnly: Boolean,
    ) {
        // Loading is posted first; with no current place the method stops without posting anything
        // more. setRadius changes the shared place object, using 50000 when distanceLimit is null.
        // The items are marked from the user's lists only when results exist and the filters
        // string, which is what getRestaurantLists receives, is non-empty.
        viewModelScope.launch(Dispatchers.IO) {
            restaurantResultsState.postValue(DataResult.loading(null))
            val city = currentPlace ?: return@launch
            city.setRadius(distanceLimit ?: 50000)
            val searchResult = repository.getRestaurantsResultFromAlgolia(
                this@RestaurantsViewModel.locale,
                city,
                locale,
                limit,
                city.isCustom(),
                uiState.value.selectedFacetEntities.toSelectedFilters(),
                uiState.value.chips.isNotEmpty(),
                false,
                true
            )
            when (searchResult.status) {
                ResourceStatus.SUCCESS -> {
                    searchResult.data?.let {
                        val restaurantModel = toRestaurantItems(city, it)
                        // The empty state is set before the results are posted.
                        setEmptyState(restaurantModel.isEmpty())
                        if (restaurantModel.isNotEmpty() && !filters.isNullOrEmpty()) {
                            try {
                                val lists = listRepository.getRestaurantLists(filters)
                                listResultsState.value = DataResult.success(lists)
                                if (!lists.isNullOrEmpty()) {
                                    for (restaurant in restaurantModel) {
                                        val flags = ListsMapper.computeFlagsForStays(
                                            lists,
                                            restaurant.id.toString()
                                        )
                                        restaurant.isBookmarked = flags.first
                                        restaurant.isLoved = flags.second
                                    }
                                }
                            } catch (e: Exception) {
                                e.logException()
                            }
                        }
                        // The refresh signal goes out before the results are posted. From the
                        // second non-empty search on, the committed filters are cleared once the
                        // init collector receives it.
                        if (restaurantModel.isNotEmpty()) {
                            refreshEvents.send(Unit)
                        }
                        restaurantResultsState.postValue(DataResult.success(restaurantModel))
                        // Replaces the counts, using an empty list when the response has no
                        // facets, which also empties the chips.
                        _entityCounts.value = it.facets?.toFilterCounts() ?: emptyList()
                        reloadRestaurantsForMode(isGeneralSearch())
                    }
                }

                // The repository's error is converted into an error DataResult for the same holder
                // that observers of the results already watch.
                ResourceStatus.ERROR -> {
                    restaurantResultsState.postValue(DataResult.fromApiError(searchResult.mgException))
                }

                ResourceStatus.LOADING -> {
                    DataResult.loading(null)
                }
            }
        }
    }

    @Deprecated("I'm yet to understand what's the difference between this and the next one")
    fun getSearchRestaurantsInThisArea(
        locale: String,
        limit: Int,
        city: CityResponseModel,
        filters: String?,
    ) {
        // Searches the given city instead of the current place and does not touch its radius. When
        // data or facets are missing, nothing is posted after loading. Unlike getRestaurants, it
        // marks the items from the user's lists whenever results exist, even if filters is null or
        // empty.
        viewModelScope.launch(Dispatchers.IO) {
            restaurantResultsState.postValue(DataResult.loading(null))
            val results = repository.getRestaurantsResultFromAlgolia(
                this@RestaurantsViewModel.locale,
                city,
                locale,
                limit,
                city.isCustom(),
                uiState.value.selectedFacetEntities.toSelectedFilters(),
                uiState.value.chips.isNotEmpty(),
                false,
                true
            )
            when (results.status) {
                ResourceStatus.SUCCESS -> {
                    val data = results.data
                    val facets = data?.facets
                    if (data != null && facets != null) {
                        val restaurantModel = toRestaurantItems(city, data)
                        setEmptyState(restaurantModel.isEmpty())
                        if (restaurantModel.isNotEmpty()) {
                            try {
                                val lists = listRepository.getRestaurantLists(filters)
                                listResultsState.value = DataResult.success(lists)
                                if (!lists.isNullOrEmpty()) {
                                    for (restaurant in restaurantModel) {
                                        val flags = ListsMapper.computeFlagsForStays(
                                            lists,
                                            restaurant.id.toString()
                                        )
                                        restaurant.isLoved = flags.second
                                        restaurant.isBookmarked = flags.first
                                    }
                                }
                            } catch (e: Exception) {
                                e.logException()
                            }
                            // Sent only for non-empty results, after the marking, whether or not
                            // the list fetch failed.
                            refreshEvents.send(Unit)
                        }
                        restaurantResultsState.postValue(DataResult.success(restaurantModel))
                        _entityCounts.value = facets.toFilterCounts()
                    }
                }

                ResourceStatus.ERROR -> {
                    restaurantResultsState.postValue(DataResult.fromApiError(results.mgException))
                }

                ResourceStatus.LOADING -> {
                    DataResult.loading(null)
                }
            }
        }
    }

    /**
     * Returns the restaurants sorted by the currently selected option
     */
    private fun filterByOption(restaurantsList: List<RestaurantModel>): ArrayList<RestaurantModel> {
        // An empty sort selection returns a copy in the original order. The when has no else, so
        // these four branches cover every SelectionOption. With sortedBy, null keys sort first; in
        // the descending sorts they go last. Example: low prices [null, 20, 10] sort to [null, 10,
        // 20].
        val selectedOption = uiState.value.currentSortSelection.firstOrNull()
            ?: return ArrayList(restaurantsList)
        val listResult = when (selectedOption) {
            is SelectionOption.DistinctionOption -> restaurantsList.sortedByDescending { it.distinction }
            is SelectionOption.HighestPriceOption -> restaurantsList.sortedByDescending { it.price?.high }
            is SelectionOption.FavoritesOption -> restaurantsList.sortedByDescending { it.rating }
            is SelectionOption.LowestPriceOption -> restaurantsList.sortedBy { it.price?.low }
        }
        return listResult.toCollection(ArrayList())
    }

    fun sortDistinctionFacets(list: List<Pair<RestaurantFilter, Int>>): List<Pair<RestaurantFilter, Int>> {
        // Ranks three, two and one star, then Bib Gourmand, and puts every other facet last,
        // including no distinction. The sort is stable, so ties keep their input order.
        return list.sortedBy { (filter, _) ->
            when (filter) {
                is RestaurantFilter.RatingFilter.ThreeStarRating -> 0
                is RestaurantFilter.RatingFilter.TwoStarRating -> 1
                is RestaurantFilter.RatingFilter.OneStarRating -> 2
                is RestaurantFilter.RatingFilter.BibGourmandRating -> 3
                else -> 4
            }
        }
    }

    fun sortPriceFacets(list: List<Pair<RestaurantFilter, Int>>): List<Pair<RestaurantFilter, Int>> {
        // Ranks the four price bands from budget to spare-no-expense and puts any other facet
        // last, keeping the input order within ties.
        return list.sortedBy { (filter, _) ->
            when (filter) {
                is RestaurantFilter.PriceFilter.PriceOnABudget -> 0
                is RestaurantFilter.PriceFilter.PriceModerateSpend -> 1
                is RestaurantFilter.PriceFilter.PriceSpecialOccasion -> 2
                is RestaurantFilter.PriceFilter.PriceSpareNoExpense -> 3
                else -> 4
            }
        }
    }

    /**
     * Stores the limit only; getRestaurants does not read it.
     */
    fun setDistanceLimit(limit: Int) {
        distanceLimit = limit
    }

    fun getDistanceLimit(): Int {
        return distanceLimit
    }

    fun setPendingIndex(index: Int) {
        pendingIndex = index
    }

    fun getPendingIndex(): Int {
        return pendingIndex
    }

    /**
     * Returns -1 until setSelectedIndex is called.
     */
    fun selectedIndex(): Int {
        return selectedIndex
    }

    /**
     * Any string given here becomes the first argument of every later search, including
     * fetchFacets.
     */
    fun setLocale(flag: String) {
        this.locale = flag
    }

    fun getLocale(): String {
        return locale
    }

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    fun getMapLoadingState(): LiveData<Boolean> {
        return _mapLoading
    }

    /**
     * Swaps in a fresh instance, so observers of the old one stop getting updates.
     */
    fun resetMapLoading() {
        _mapLoading = MutableLiveData()
    }

    fun closeBottomSheet() {
        // update is thread-safe, so running it on Dispatchers.IO changes only when the new state
        // is seen, not its result.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update {
                it.copy(displayBottomSheet = false)
            }
        }
    }

    /**
     * Get facets value for selected chip
     */
    private suspend fun fetchFacets(
        entity: KClass<out RestaurantFilter>,
        chipViewData: FilterOption,
    ) {
        // Needs a current place. The radius is forced to 50000 on the shared place object,
        // overwriting any radius set by getRestaurants. Only one result is requested, since only
        // the facets of the response are read.
        val cityFacet = currentPlace ?: return
        cityFacet.setRadius(50000)
        val searchResult = repository.getRestaurantsResultFromAlgolia(
            locale,
            cityFacet,
            Locale.getDefault().language,
            1,
            cityFacet.isCustom(),
            uiState.value.selectedFacetEntities.filterNot { it.isOfType(entity) }.toSet().toSelectedFilters(),
            true,
            false,
            true
        )

        when (searchResult.status) {
            ResourceStatus.SUCCESS -> {
                searchResult.data?.let { platformSearchResult ->
                    _uiState.update {
                        // Keeps only the counts for the chip's type, with an empty list when the
                        // response has no facets. Ratings and prices sort by their rank, days by
                        // DayOfWeek order starting on Monday, and everything else by toString.
                        val entityCounts = (platformSearchResult.facets?.toFilterCounts()
                            ?: emptyList())
                            .filter { count -> count.first.isOfType(entity) }
                        it.copy(
                            currentChipViewData = chipViewData,
                            displayBottomSheet = true,
                            currentFacets = buildChipViewData(
                                when (chipViewData) {
                                    is FilterOption.DistinctionFilter -> sortDistinctionFacets(entityCounts)
                                    is FilterOption.PriceFilter -> sortPriceFacets(entityCounts)
                                    is FilterOption.OpenDaysFilter -> entityCounts.sortedBy { count ->
                                        (count.first as? RestaurantFilter.DaysOpenFilter)?.dayOfWeek
                                    }
                                    else -> entityCounts.sortedBy { count -> count.first.toString() }
                                }
                            ),
                            tempSelectedFacetEntities = uiState.value.selectedFacetEntities
                                .filter { filter -> filter.isOfType(entity) }
                                .toSet(),
                        )
                    }
                }
            }

            ResourceStatus.ERROR -> {
                // A failed facet fetch posts its error to the main results holder, which replaces
                // the results shown by its observers.
                restaurantResultsState.postValue(DataResult.fromApiError(searchResult.mgException))
            }

            ResourceStatus.LOADING -> {
                DataResult.loading(null)
            }
        }
    }
}
