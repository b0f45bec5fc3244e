/*
 * Keeps the state of a hotel filter screen: bound boolean flags for the toggles and for four
 * mutually exclusive type options, a SelectedHotelFilters holding the current choice, and the full
 * hotel list it filters. applyFilters seeds the list and copies the selection into the flags. Each
 * toggle then flips a flag and the matching SelectedHotelFilters field together and calls
 * refreshResults. refreshResults runs HotelFilterHelper.filterHotels over the stored hotels and
 * publishes the count and a refresh signal. filterType decides whether the list methods work on
 * amenities or neighborhoods, so it must be set before they are called.
 */
package com.telsavel.android.gm21.ui.hotel.filter

import app.hotel2.HotelAmenities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean as BindingRef
import dagger.hilt.android.lifecycle.HiltViewModel as AssistedFactoryMarker
import app.hotel.HotelViewModelData
import hotelfilter.HotelFilterOption
import util.HotelFilterType
import app.util.replaceAll
import javax.inject.Inject

@AssistedFactoryMarker
class HotelFilterViewModel @Inject constructor() : ViewModel() {

    var parkingState = BindingRef(false)
    var wifiState = BindingRef(false)
    var racingState = BindingRef(false)
    var extraFilterState = BindingRef(false)
    private val hotelCount = MutableLiveData<Int>()
    var showAllHotels = false
    /**
     * Read-only view of hotelCount for observers; only this class writes the count.
     */
    val hotelCountData = hotelCount as LiveData<Int>
    private val refreshedSignal = MutableLiveData<Boolean>()
    /**
     * Set to true on each refreshResults; LiveData notifies observers on every setValue, even when
     * the value does not change.
     */
    val refreshedData = refreshedSignal as LiveData<Boolean>
    val bedAndBreakfastFilter = BindingRef(false)
    val hotelsFilter = BindingRef(false)
    val apartmentFilter = BindingRef(false)
    val campingFilter = BindingRef(false)
    val hasResults = BindingRef()
    val hasNoResults = BindingRef()
    val filterNotActive = BindingRef()

    var selectedFilters = SelectedHotelFilters()
    var filterType: String = ""
    /**
     * Unfiltered input from the last applyFilters; refreshResults and both build methods read it.
     */
    val hotels = mutableListOf<HotelViewModelData>()

    fun applyFilters(
        selectedFiltersData: SelectedHotelFilters,
        items: List<HotelViewModelData>,
        showAll: Boolean = false,
    ) {

        hotels.replaceAll(items)

        selectedFilters = selectedFiltersData
        // Runs before the toggle flags are copied, so the four type flags match the new
        // selection's sortFilter.
        updateTypeFlags(selectedFilters.sortFilter)
        // all on an empty list is true, so an empty items list sets hasNoResults and also clears
        // hasResults below.
        hasNoResults.value = items.all { it.priceLabel.isBlank() }
        showAllHotels = showAll
        filterNotActive.value = !showAll
        wifiState.value = selectedFilters.dealsOnly
        parkingState.value = selectedFilters.tabletPlusOnly
        racingState.value = selectedFilters.availableHotels
        extraFilterState.value = selectedFilters.sustainability
        // Temporary: refreshResults at the end overwrites this with the filtered count.
        hotelCount.value = items.size
        hasResults.value = items.isNotEmpty()
        refreshResults()
    }

    /**
     * Sets exactly one of the four type flags when sortFilter matches one of them, and all four
     * false for null; for example SortFilterSecondary sets only apartmentFilter.
     */
    fun updateTypeFlags(sortFilter: SortFilter?) {
        bedAndBreakfastFilter.value = sortFilter == SortFilter.SortFilterPrimary
        hotelsFilter.value = sortFilter == SortFilter.SortFilterNone
        apartmentFilter.value = sortFilter == SortFilter.SortFilterSecondary
        campingFilter.value = sortFilter == SortFilter.SortFilterTertiary
    }

    fun isSearchPending(): Boolean {
        return false
    }

    fun resetFilters() {
        // The starting sort follows showAllHotels, and updateTypeFlags below makes the four type
        // flags match it.
        selectedFilters = SelectedHotelFilters(
            if (showAllHotels) SortFilter.SortFilterPrimary else SortFilter.SortFilterNone
        )
        wifiState.value = false
        parkingState.value = false
        racingState.value = false
        extraFilterState.value = false
        selectedFilters.availableHotels = false
        selectedFilters.tabletPlusOnly = false
        selectedFilters.dealsOnly = false
        selectedFilters.sustainability = false
        selectedFilters.selectedNeighborhood = arrayListOf()
        selectedFilters.selectedAmenities = arrayListOf()
        updateTypeFlags(selectedFilters.sortFilter)
        refreshResults()
    }

    /**
     * Flipping both values keeps wifiState equal to dealsOnly only if they already agreed, as
     * applyFilters leaves them. The other three toggles work the same way on their own pairs.
     */
    fun toggleWifi() {
        wifiState.value = !wifiState.value
        selectedFilters.dealsOnly = !selectedFilters.dealsOnly
        refreshResults()
    }

    fun toggleParking() {
        parkingState.value = !parkingState.value
        selectedFilters.tabletPlusOnly = !selectedFilters.tabletPlusOnly
        refreshResults()
    }

    fun toggleExtraFilter() {
        extraFilterState.value = !extraFilterState.value
        selectedFilters.sustainability = !selectedFilters.sustainability
        refreshResults()
    }

    fun toggleRacing() {
        racingState.value = !racingState.value
        selectedFilters.availableHotels = !selectedFilters.availableHotels
        refreshResults()
    }

    fun isHasActiveRestrictions(): Boolean {
        return false
    }

    fun toggleBedAndBreakfast() {
        // Switching on clears the other three type flags. Switching off leaves all four false and
        // sets sortFilter to SortFilterNone (no sort). Results are refreshed afterwards.
        bedAndBreakfastFilter.value = !bedAndBreakfastFilter.value
        if (bedAndBreakfastFilter.value) {
            updateTypeFlags(SortFilter.SortFilterPrimary)
        }
        selectedFilters.sortFilter =
            if (bedAndBreakfastFilter.value) SortFilter.SortFilterPrimary else SortFilter.SortFilterNone
        refreshResults()
    }

    fun toggleHotels() {
        hotelsFilter.value = !hotelsFilter.value
        if (hotelsFilter.value) {
            updateTypeFlags(SortFilter.SortFilterNone)
        }
        // Unlike the other type toggles, sortFilter becomes SortFilterNone whether hotelsFilter
        // was switched on or off.
        selectedFilters.sortFilter = SortFilter.SortFilterNone
        refreshResults()
    }

    fun toggleApartment() {
        apartmentFilter.value = !apartmentFilter.value
        if (apartmentFilter.value) {
            updateTypeFlags(SortFilter.SortFilterSecondary)
        }
        selectedFilters.sortFilter =
            if (apartmentFilter.value) SortFilter.SortFilterSecondary else SortFilter.SortFilterNone
        refreshResults()
    }

    fun toggleCamping() {
        campingFilter.value = !campingFilter.value
        if (campingFilter.value) {
            updateTypeFlags(SortFilter.SortFilterTertiary)
        }
        selectedFilters.sortFilter =
            if (campingFilter.value) SortFilter.SortFilterTertiary else SortFilter.SortFilterNone
        refreshResults()
    }

    /**
     * Filters the stored hotels against the current selection without changing the hotels list, so
     * toggles can be undone and re-run on the same input.
     */
    fun refreshResults() {
        val filtered =
            HotelFilterHelper.filterHotels(hotels, selectedFilters)
        hotelCount.value = filtered.size
        refreshedSignal.value = true
        hasResults.value = filtered.isNotEmpty()
    }


    fun suggestItems(selectedItems: List<String>): List<HotelFilterOption> = emptyList()

    fun getSelectedAmenityNames(): ArrayList<String> {
        val list = ArrayList<String>()
        for (option in selectedFilters.selectedAmenities) {
            list.add(option.name)
        }
        return list
    }

    fun getSelectedNeighborhoodNames(): ArrayList<String> {
        val list = ArrayList<String>()
        for (option in selectedFilters.selectedNeighborhood) {
            list.add(option.name)
        }
        return list
    }

    fun getSelectedAmenitiesText(): String {
        // For example, names "Pool" and "Spa" give "Pool, Spa"; no selection gives an empty
        // string.
        return getSelectedAmenityNames().joinToString(", ")
    }

    fun getSelectedNeighborhoodsText(): String {
        return getSelectedNeighborhoodNames().joinToString(", ")
    }

    /**
     * Builds options from the current hotels for the type in filterType, and returns an empty list
     * for any other value.
     */
    fun getFilterItems(): List<HotelFilterOption> {
        return if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_AMENITIES.value) {
            buildAmenityFilters()
        } else if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_NEIGHBORHOOD.value) {
            buildNeighborhoodFilters()
        } else {
            emptyList()
        }
    }

    fun getActiveFilterItems(): List<HotelFilterOption> {
        return if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_AMENITIES.value) {
            // Returns the stored list itself, not a copy.
            selectedFilters.selectedAmenities
        } else if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_NEIGHBORHOOD.value) {
            selectedFilters.selectedNeighborhood
        } else {
            emptyList()
        }

    }

    fun updateFilterItems(selectedFilterList: List<HotelFilterOption>) {
        if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_AMENITIES.value) {
            // Copies into a new list, so later changes to the caller's list do not alter the
            // selection.
            selectedFilters.selectedAmenities = ArrayList(selectedFilterList)
        } else if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_NEIGHBORHOOD.value) {
            selectedFilters.selectedNeighborhood = ArrayList(selectedFilterList)
        }
    }

    fun clearFilterItems() {
        if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_AMENITIES.value) {
            selectedFilters.selectedAmenities = arrayListOf()
        } else if (filterType == HotelFilterType.HOTEL_FILTER_TYPE_NEIGHBORHOOD.value) {
            selectedFilters.selectedNeighborhood = arrayListOf()
        }
    }

    /**
     * Collects every amenity of every hotel and counts each allowed id once per occurrence. It
     * returns one option per id, in the order of allowedIds.
     */
    fun buildAmenityFilters(): List<HotelFilterOption> {
        val amenities = ArrayList<HotelAmenities>()
        hotels.forEach { hotel ->
            amenities.addAll(hotel.hotelAmenities.orEmpty())
        }
        // Only these amenity ids become filters, shown in this order
        val allowedIds = arrayListOf(
            45L,
            46L,
            5L,
            3L,
            4L,
            6L,
            11L,
            7L,
            27L,
            13L,
            14L,
            15L,
            16L,
            19L,
            54L,
            32L,
            25L,
            34L
        )
        val filters = ArrayList<HotelFilterOption>()
        amenities.forEach { amenity ->
            val amenityData = amenity.amenity.orEmpty()
            val amenityId = amenity.id
            var isAdded = false

            // For example, two hotels listing id 5 give one option with count 2; the name comes
            // from the first occurrence.
            filters.forEach { option ->
                if (amenityId == option.id) {
                    option.count = option.count + 1
                    isAdded = true
                }
            }
            if (!isAdded) {
                // Ids outside allowedIds are skipped, so every option in filters has an index in
                // allowedIds and the sort key below is never -1.
                if (allowedIds.contains(amenityId)) {
                    filters.add(HotelFilterOption(amenityData, amenityId, 1))
                }
            }
        }
        val sortOrder = allowedIds.toList()
        return filters
            .toSet()
            .sortedWith(
                compareBy<HotelFilterOption> {
                    sortOrder.indexOf(it.id)
                }
            )
    }


    fun buildNeighborhoodFilters(): List<HotelFilterOption> {
        // Blank neighborhoods are dropped and the rest are sorted, so options come out in
        // alphabetical order.
        val names = hotels.map { it.neighborhood }.filter { it.isNotBlank() }.sorted()
        val filters = ArrayList<HotelFilterOption>()
        // Count how many hotels share each neighborhood
        names.forEach { neighborhood ->
            var isAdded = false
            filters.forEach { option ->
                if (neighborhood == option.name) {
                    option.count = option.count + 1
                    isAdded = true
                }
            }
            if (!isAdded) {
                // Every neighborhood option gets id 1. For example, "Centre", "Port", "Centre"
                // yields Centre with count 2 and Port with count 1.
                filters.add(HotelFilterOption(neighborhood, 1, 1))
            }
        }
        return filters
    }
}
