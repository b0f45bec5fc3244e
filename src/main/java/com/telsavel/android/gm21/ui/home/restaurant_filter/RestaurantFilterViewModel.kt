/*
 * Holds the restaurant filter selection for a filter screen and reruns a repository search
 * whenever that selection changes. The mutable `selectedFilters` object is what gets sent to the
 * repository, and a set of observable booleans and counts mirrors it for data binding. Each change
 * method updates `selectedFilters`, syncs the mirrors, then calls `search`. `search` posts a
 * loading flag and the restaurant count through LiveData. It replaces the cached `SearchResult`
 * only while `isFilterEmpty` is true, so the option lists and count getters come from that cached
 * result. `searchRequest` must be set before `search` does anything, and `filterType` chooses
 * which option list the list methods work on.
 */
package com.telsavel.android.gm21.ui.home.restaurant_filter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Stable
import base.ViewModelBase
import com.telsavel.android.gm21.ui.home.map.RestaurantMapListHybridFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import filterlist.FilterItem
import filters.RestaurantFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.SearchResult
import repository.RestaurantsRepository
import request.SearchRequest
import result.SearchStatus
import search.SearchAttribute
import search.normalizedCount
import javax.inject.Inject

@HiltViewModel
@Stable
class RestaurantFilterViewModel @Inject constructor(
    val repository: RestaurantsRepository
) : ViewModelBase() {

    /**
     * Written with postValue from the IO coroutine in `search` and exposed read-only through
     * `getRestaurantCount`.
     */
    private val restaurantCount = MutableLiveData<Int>()
    private val loadingStatus = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingStatus

    /**
     * While this is null, `search` returns at once without posting a loading state or touching any
     * filter state.
     */
    var searchRequest: SearchRequest? = null
    var filtersChanged = false
    private var query: String = ""

    /**
     * Replaced only by `applyResult`. `search` calls `applyResult` only when `isFilterEmpty` is
     * true, so the getters below keep the last result fetched with none of the `isFilterEmpty`
     * filters set.
     */
    private var searchResult: SearchResult? = null
    private var searchJob: Job? = null

    /**
     * This getter and the others below read the cached result and fall back to 0 when there is no
     * result or the field is null.
     */
    val resultTotal: Int
        get() = searchResult?.total?.count ?: 0

    val specialCount: Int
        get() = searchResult?.specials?.count ?: 0

    val minimumRating: Int
        get() = searchResult?.ratings?.minimum ?: 0

    val maximumRating: Int
        get() = searchResult?.ratings?.maximum ?: 0

    val lowRating: Int
        get() = searchResult?.ratings?.low ?: 0

    val highRating: Int
        get() = searchResult?.ratings?.high ?: 0

    val serviceCount: Int
        get() = searchResult?.services?.count ?: 0

    val offerCount: Int
        get() = searchResult?.offers?.count ?: 0

    val lowFilterCount: Int
        get() = searchResult?.filterCounts?.low ?: 0

    val mediumFilterCount: Int
        get() = searchResult?.filterCounts?.medium ?: 0

    val highFilterCount: Int
        get() = searchResult?.filterCounts?.high ?: 0

    val veryHighFilterCount: Int
        get() = searchResult?.filterCounts?.veryHigh ?: 0

    val chefOptionCount: Int
        get() = searchResult?.chefs?.size ?: 0

    val cuisineOptionCount: Int
        get() = searchResult?.cuisines?.size ?: 0

    val facilityOptionCount: Int
        get() = searchResult?.facilities?.size ?: 0

    /**
     * True when the four rating values, each passed through `normalizedCount`, add up to less than
     * 1.
     */
    val hasNoFilters: Boolean
        get() = listOf(
            normalizedCount(highRating),
            normalizedCount(minimumRating),
            normalizedCount(maximumRating),
            normalizedCount(lowRating)
        ).sum() < 1

    /**
     * Changed only by `updateFilterState`, which keeps `hasFilters` equal to whether this count is
     * non-zero.
     */
    val activeFilterCount = ObservableInt()
    var hasFilters = ObservableField<Boolean>()

    /**
     * These booleans mirror fields of `selectedFilters` for binding. `allCleared` is set true by
     * `clearAllFilters` and `resetFilters`, and recomputed by `applyResult`.
     */
    var privateFilter = ObservableBoolean()
    var vegetarianFilter = ObservableBoolean()
    var allCleared = ObservableBoolean()

    var wheelchairFilter = ObservableBoolean()

    var reservableFilter = ObservableBoolean()
    var takeawayFilter = ObservableBoolean()
    var terraceFilter = ObservableBoolean()
    var deliveryFilter = ObservableBoolean()
    var openNowFilter = ObservableBoolean()
    var promotionFilter = ObservableBoolean()
    var guideFilter = ObservableBoolean()
    var priceHighFilter = ObservableBoolean()
    var greenStarFilter = ObservableBoolean()

    /**
     * Hold the sizes of the cuisine, chef and facility lists in `selectedFilters`. They are set by
     * `applyFilterItems`, `applyResult` and `resetFilters`, but not by `clearCurrentFilterItems`.
     */
    var cuisineCount = ObservableInt()
    var chefCount = ObservableInt()
    var facilityCount = ObservableInt()

    /**
     * Sent to the repository on each search. `resetFilters` and `applyResult` replace the
     * reference, while the other methods change it in place.
     */
    var selectedFilters: RestaurantFilters = RestaurantFilters()
    /**
     * Compared with the `SearchAttribute` cuisine, chef and facility keys. Any other value makes
     * the list methods return empty lists or change nothing.
     */
    var filterType: String = ""
    var searchText: String = ""
    var sortKey: String = ""

    /**
     * Copies all twelve boolean flags from `selectedFilters` into their observables. `allCleared`
     * and the three list counts are left alone.
     */
    fun refreshFilterStates() {
        wheelchairFilter.set(selectedFilters.wheelchair)
        reservableFilter.set(selectedFilters.reservable)
        takeawayFilter.set(selectedFilters.takeaway)
        terraceFilter.set(selectedFilters.terrace)
        deliveryFilter.set(selectedFilters.delivery)
        openNowFilter.set(selectedFilters.openNow)
        vegetarianFilter.set(selectedFilters.vegetarian)
        privateFilter.set(selectedFilters.privateRoom)
        promotionFilter.set(selectedFilters.promotion)
        greenStarFilter.set(selectedFilters.greenStar)
        guideFilter.set(selectedFilters.guide)
        priceHighFilter.set(selectedFilters.priceHigh)
    }

    /**
     * Checks only the five amenity flags, vegetarian and the three lists. When only openNow,
     * promotion, guide, greenStar, priceHigh or privateRoom is set, this is still true, so
     * `search` keeps refreshing the cached result.
     */
    val isFilterEmpty: Boolean
        get() = !selectedFilters.wheelchair
                && !selectedFilters.reservable
                && !selectedFilters.takeaway
                && !selectedFilters.terrace
                && !selectedFilters.delivery
                && !selectedFilters.vegetarian
                && selectedFilters.cuisines.isEmpty()
                && selectedFilters.facilities.isEmpty()
                && selectedFilters.chefs.isEmpty()

    /**
     * Null input gives an empty list. Pairs become `FilterItem`s sorted by name, ignoring case:
     * ("sushi", 3) and ("Bistro", 5) come out as Bistro, then sushi.
     */
    fun toFilterItems(items: List<Pair<String, Int>>?): List<FilterItem> {
        if (items == null) return emptyList<FilterItem>()
        return items.map { FilterItem(it.first, it.second) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            .toList()
    }

    fun getFilterItems(): List<FilterItem> {
        return when (filterType) {
            SearchAttribute.ATTRIBUTE_RESTAURANT_CUISINES.key -> toFilterItems(searchResult?.cuisines)
            SearchAttribute.ATTRIBUTE_RESTAURANT_CHEF.key -> toFilterItems(searchResult?.chefs)
            SearchAttribute.ATTRIBUTE_RESTAURANT_FACILITIES.key -> toFilterItems(searchResult?.facilities)
            else -> emptyList()
        }
    }

    /**
     * Returns without searching only when `allCleared` is set, `isFilterEmpty` holds and the other
     * five flags are false. Otherwise it clears eleven flags but leaves openNow and the three
     * lists as they are.
     */
    fun clearAllFilters() {
        if (allCleared.get() && isFilterEmpty && !selectedFilters.promotion && !selectedFilters.guide &&
            !selectedFilters.greenStar && !selectedFilters.priceHigh && !selectedFilters.privateRoom
        ) return

        selectedFilters.wheelchair = false
        selectedFilters.reservable = false
        selectedFilters.takeaway = false
        selectedFilters.terrace = false
        selectedFilters.delivery = false
        selectedFilters.promotion = false
        selectedFilters.guide = false
        selectedFilters.greenStar = false
        selectedFilters.priceHigh = false
        selectedFilters.vegetarian = false
        selectedFilters.privateRoom = false

        // Sets the mirrors directly rather than through `refreshFilterStates`, so openNowFilter
        // keeps its value.
        vegetarianFilter.set(false)
        privateFilter.set(false)
        wheelchairFilter.set(false)
        reservableFilter.set(false)
        takeawayFilter.set(false)
        terraceFilter.set(false)
        deliveryFilter.set(false)
        promotionFilter.set(false)
        guideFilter.set(false)
        greenStarFilter.set(false)
        priceHighFilter.set(false)
        allCleared.set(true)
        search()
    }

    /**
     * Each toggle sets its observable to true, flips the flag in `selectedFilters`, then stores
     * the new value. This toggle, like wheelchair, delivery, takeaway and reservable, also resyncs
     * every mirror with `refreshFilterStates`.
     */
    fun toggleTerrace() {
        terraceFilter.set(true)
        selectedFilters.terrace = !selectedFilters.terrace
        terraceFilter.set(selectedFilters.terrace)
        refreshFilterStates()
        search()
    }

    /**
     * Updates only its own mirror, without `refreshFilterStates`. The vegetarian, guide,
     * promotion, greenStar, priceHigh and private toggles do the same.
     */
    fun toggleOpenNow() {
        openNowFilter.set(true)
        selectedFilters.openNow = !selectedFilters.openNow
        openNowFilter.set(selectedFilters.openNow)
        search()
    }

    fun toggleWheelchair() {
        wheelchairFilter.set(true)
        selectedFilters.wheelchair = !selectedFilters.wheelchair
        wheelchairFilter.set(selectedFilters.wheelchair)
        refreshFilterStates()
        search()
    }

    fun toggleVegetarian() {
        vegetarianFilter.set(true)
        selectedFilters.vegetarian = !selectedFilters.vegetarian
        vegetarianFilter.set(selectedFilters.vegetarian)
        search()
    }

    fun toggleGuide() {
        guideFilter.set(true)
        selectedFilters.guide = !selectedFilters.guide
        guideFilter.set(selectedFilters.guide)
        search()
    }

    fun togglePromotion() {
        promotionFilter.set(true)
        selectedFilters.promotion = !selectedFilters.promotion
        promotionFilter.set(selectedFilters.promotion)
        search()
    }

    fun toggleGreenStar() {
        greenStarFilter.set(true)
        selectedFilters.greenStar = !selectedFilters.greenStar
        greenStarFilter.set(selectedFilters.greenStar)
        search()
    }

    fun togglePriceHigh() {
        priceHighFilter.set(true)
        selectedFilters.priceHigh = !selectedFilters.priceHigh
        priceHighFilter.set(selectedFilters.priceHigh)
        search()
    }

    fun toggleDelivery() {
        deliveryFilter.set(true)
        selectedFilters.delivery = !selectedFilters.delivery
        deliveryFilter.set(selectedFilters.delivery)
        refreshFilterStates()
        search()
    }

    fun togglePrivate() {
        privateFilter.set(true)
        selectedFilters.privateRoom = !selectedFilters.privateRoom
        privateFilter.set(selectedFilters.privateRoom)
        search()
    }

    fun toggleTakeaway() {
        takeawayFilter.set(true)
        selectedFilters.takeaway = !selectedFilters.takeaway
        takeawayFilter.set(selectedFilters.takeaway)
        refreshFilterStates()
        search()
    }

    fun toggleReservable() {
        reservableFilter.set(true)
        selectedFilters.reservable = !selectedFilters.reservable
        reservableFilter.set(selectedFilters.reservable)
        refreshFilterStates()
        search()
    }

    /**
     * Swaps in a fresh `RestaurantFilters`, so unlike `clearAllFilters` this also drops openNow
     * and the three lists. It then zeroes every mirror and count before searching.
     */
    fun resetFilters() {
        selectedFilters = RestaurantFilters()
        allCleared.set(true)

        privateFilter.set(false)
        vegetarianFilter.set(false)
        wheelchairFilter.set(false)
        reservableFilter.set(false)
        takeawayFilter.set(false)
        terraceFilter.set(false)
        promotionFilter.set(false)
        guideFilter.set(false)
        priceHighFilter.set(false)
        greenStarFilter.set(false)
        deliveryFilter.set(false)
        openNowFilter.set(false)

        cuisineCount.set(0)
        chefCount.set(0)
        facilityCount.set(0)
        // Writes shared properties on `RestaurantMapListHybridFragment`'s companion, so the sort
        // order and selected search filter held there reset as well.
        RestaurantMapListHybridFragment.descendingOrder = false
        RestaurantMapListHybridFragment.selectedSearchFilter = -1
        search()
    }

    /**
     * Replaces the list chosen by `filterType` with `filters` and sets its count to
     * `filters.size`. For an unknown type no list changes, but a search still runs.
     */
    fun applyFilterItems(filters: List<String>) {
        when (filterType) {
            SearchAttribute.ATTRIBUTE_RESTAURANT_CUISINES.key -> {
                selectedFilters.cuisines.clear()
                selectedFilters.cuisines.addAll(filters)
                cuisineCount.set(filters.size)
            }

            SearchAttribute.ATTRIBUTE_RESTAURANT_CHEF.key -> {
                selectedFilters.chefs.clear()
                selectedFilters.chefs.addAll(filters)
                chefCount.set(filters.size)
            }

            SearchAttribute.ATTRIBUTE_RESTAURANT_FACILITIES.key -> {
                selectedFilters.facilities.clear()
                selectedFilters.facilities.addAll(filters)
                facilityCount.set(filters.size)
            }
        }
        search()
    }

    // Reloads the restaurant count for the current filters; refreshes the available options while nothing is selected.
    fun search() {
        // Captures the request once so the coroutine works with a non-null value.
        val request = searchRequest ?: return

        loadingStatus.postValue(true)
        // Cancels the previous search so its results cannot follow a newer one. The `isActive`
        // check below drops results that arrive after cancellation.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // `selectedFilters` is read when the coroutine runs, so it reflects the filter state
            // at that moment.
            val results = repository.search(
                query,
                request,
                sortKey,
                1000,
                request.isCurrentLocation,
                selectedFilters,
                refresh = false
            )
            // On a non-success status nothing is applied or counted, but loading is still set back
            // to false below.
            if (results.status == SearchStatus.SUCCESS && isActive) {
                results.data?.let { searchPage ->
                    if (isFilterEmpty) {
                        searchPage.searchResult?.let { searchResult ->
                            applyResult(searchResult, selectedFilters)
                        }
                    }
                    // The count posted is the number of restaurants in the returned page.
                    setRestaurantCount(searchPage.restaurants.size)
                }
            }
            loadingStatus.postValue(false)
        }
    }

    /**
     * Stores the result and takes `filters` as the new `selectedFilters` reference. `allCleared`
     * is false if any of wheelchair, reservable, takeaway, terrace or delivery is set; if only
     * promotion is set, it becomes true.
     */
    fun applyResult(result: SearchResult?, filters: RestaurantFilters) {
        searchResult = result
        selectedFilters = filters

        privateFilter.set(filters.privateRoom)
        vegetarianFilter.set(filters.vegetarian)
        openNowFilter.set(filters.openNow)
        promotionFilter.set(filters.promotion)
        guideFilter.set(filters.guide)
        priceHighFilter.set(filters.priceHigh)
        greenStarFilter.set(filters.greenStar)
        if (filters.wheelchair || filters.reservable || filters.takeaway || filters.terrace || filters.delivery) {
            allCleared.set(false)
        } else {
            allCleared.set(true)
        }

        wheelchairFilter.set(filters.wheelchair)
        reservableFilter.set(filters.reservable)
        takeawayFilter.set(filters.takeaway)
        terraceFilter.set(filters.terrace)
        deliveryFilter.set(filters.delivery)
        chefCount.set(filters.chefs.size)
        cuisineCount.set(filters.cuisines.size)
        facilityCount.set(filters.facilities.size)
    }

    /**
     * Returns the live list inside `selectedFilters`, not a copy, for the current `filterType`.
     */
    fun getCurrentFilterList(): List<String> {
        return when (filterType) {
            SearchAttribute.ATTRIBUTE_RESTAURANT_CUISINES.key -> selectedFilters.cuisines
            SearchAttribute.ATTRIBUTE_RESTAURANT_CHEF.key -> selectedFilters.chefs
            SearchAttribute.ATTRIBUTE_RESTAURANT_FACILITIES.key -> selectedFilters.facilities
            else -> emptyList()
        }
    }

    /**
     * Clears the list without updating its count or starting a search.
     */
    fun clearCurrentFilterItems() {
        when (filterType) {
            SearchAttribute.ATTRIBUTE_RESTAURANT_CUISINES.key -> selectedFilters.cuisines.clear()
            SearchAttribute.ATTRIBUTE_RESTAURANT_CHEF.key -> selectedFilters.chefs.clear()
            SearchAttribute.ATTRIBUTE_RESTAURANT_FACILITIES.key -> selectedFilters.facilities.clear()
        }
    }

    /**
     * Joins names with a comma and space, so ["A", "B"] gives "A, B" and an empty list gives "".
     */
    fun getChefNames(): String {
        return selectedFilters.chefs.joinToString(", ")
    }

    fun getCuisineNames(): String {
        return selectedFilters.cuisines.joinToString(", ")
    }

    fun getFacilityNames(): String {
        return selectedFilters.facilities.joinToString(", ")
    }

    /**
     * `query` is passed as the first argument of every repository search.
     */
    fun getQuery() = query
    fun setQuery(flag: String) { query = flag }
    fun setRestaurantCount(count : Int){
        restaurantCount.postValue(count)
    }

    /**
     * A count of 3 sets `activeFilterCount` to 3 and `hasFilters` to true; a count of 0 sets
     * `hasFilters` to false.
     */
    fun updateFilterState(count: Int) { activeFilterCount.set(count); hasFilters.set(count != 0) }
    fun getRestaurantCount(): LiveData<Int> = restaurantCount
    /**
     * Adds the low, medium, high and veryHigh filter counts, treating each missing one as 0: 2, 5,
     * missing and 1 give 8.
     */
    val totalFilterCount: Int
        get() {
            val minimum = searchResult?.filterCounts?.low ?: 0
            val minMax = searchResult?.filterCounts?.medium ?: 0
            return minimum + minMax + (searchResult?.filterCounts?.high ?: 0) +
                    (searchResult?.filterCounts?.veryHigh ?: 0)
        }
}
