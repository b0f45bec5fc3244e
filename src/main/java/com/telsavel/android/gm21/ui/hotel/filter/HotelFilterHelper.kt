/*
 * Narrows and orders hotel lists according to a SelectedHotelFilters value. filterHotels copies
 * the input and then applies each enabled flag, followed by the neighborhood and amenity
 * selections, in a fixed sequence. Each step passes a filtered view of the current list to
 * replaceAll. sortHotels picks one ordering from the SortFilter case. The sort helpers build their
 * results by joining groups, where each group is either sorted by price or left in input order.
 */
package com.telsavel.android.gm21.ui.hotel.filter

import app.hotel.HotelViewModelData
import app.util.replaceAll

object HotelFilterHelper {

    fun filterHotels(
        hotelsToFilter: List<HotelViewModelData>,
        selectedHotelFilters: SelectedHotelFilters,
    ): List<HotelViewModelData> {
        // Working copy, so the replaceAll calls act on this list and never on the caller's
        // hotelsToFilter.
        val finalHotelList = mutableListOf<HotelViewModelData>().apply {
            addAll(hotelsToFilter)
        }

        if (selectedHotelFilters.tabletPlusOnly) {
            finalHotelList.replaceAll(
                finalHotelList.filter { hotel ->
                    hotel.isPlus
                },
            )
        }
        if (selectedHotelFilters.availableHotels) {
            finalHotelList.replaceAll(
                finalHotelList.filter { hotel ->
                    hotel.isAvailable
                },
            )
        }
        if (selectedHotelFilters.dealsOnly) {
            finalHotelList.replaceAll(
                finalHotelList.filter { hotel ->
                    hotel.priceLabel.isNotEmpty()
                },
            )
        }
        if (selectedHotelFilters.sustainability) {
            finalHotelList.replaceAll(
                finalHotelList.filter { hotel ->
                    hotel.sustainability > 0
                },
            )
        }

        if (selectedHotelFilters.selectedNeighborhood.isNotEmpty()) {
            // A hotel is added once for every selected neighborhood it matches
            val neighborhoodHotels = mutableListOf<HotelViewModelData>()
            // The result follows the order of finalHotelList, not the order of the selected
            // options, and a hotel that matches no option is dropped.
            finalHotelList.forEach { hotel ->
                selectedHotelFilters.selectedNeighborhood.forEach { option ->
                    if (option.name == hotel.neighborhood) {
                        neighborhoodHotels.add(hotel)
                    }
                }
            }
            finalHotelList.replaceAll(neighborhoodHotels)
        }

        if (selectedHotelFilters.selectedAmenities.isNotEmpty()) {
            finalHotelList.replaceAll(
                finalHotelList.filter { hotel ->
                    val hotelAmenities = mutableListOf<Boolean>()
                    val filterAmenitiesSize = selectedHotelFilters.selectedAmenities.size
                    // Each hotel amenity adds one true for every selected option with the same id.
                    hotel.hotelAmenities
                        ?.forEach { amenities ->
                            selectedHotelFilters.selectedAmenities.forEach { option ->
                                if (option.id == amenities.id) {
                                    hotelAmenities.add(true)
                                }
                            }
                        }
                    // A hotel passes only when the match count equals the number of selected
                    // amenities. With {A, B} selected, amenities A, B, C give 2 matches and pass,
                    // A alone gives 1 and fails, and null amenities give 0 and fail.
                    filterAmenitiesSize > 0 && filterAmenitiesSize == hotelAmenities.size
                },
            )
        }
        return finalHotelList
    }

    fun sortHotels(
        hotelsToFilter: List<HotelViewModelData>, selectedHotelFilters: SelectedHotelFilters,
    ): List<HotelViewModelData> {
        return when (selectedHotelFilters.sortFilter) {
            SortFilter.SortFilterPrimary -> sortByPriority(hotelsToFilter)
            SortFilter.SortFilterSecondary -> sortByStatus(hotelsToFilter)
            // Highest rating comes first, and among equal ratings the higher priceValue comes
            // first.
            SortFilter.SortFilterTertiary -> hotelsToFilter.sortedWith(
                compareByDescending<HotelViewModelData> { it.rating }
                    .thenByDescending { it.priceValue }
            ).toMutableList()
            // Returns the given list unchanged, without copying.
            SortFilter.SortFilterNone -> hotelsToFilter
        }
    }

    /**
     * All three limits are inclusive: a=3, b=4 fits maxA=5, maxB=5, maxSum=7, but fails with
     * maxSum=6.
     */
    fun fitsWithin(a: Int, b: Int, maxA: Int, maxB: Int, maxSum: Int): Boolean {
        return a <= maxA && b <= maxB && a + b <= maxSum
    }

    fun sortByScore(list: List<HotelViewModelData>): List<HotelViewModelData> {
        val finalList = mutableListOf<HotelViewModelData>()
        // Hotels with a non-empty priceLabel come first, cheapest first, and the rest follow in
        // sortByPriority order.
        finalList += list.filter { it.priceLabel.isNotEmpty() }
            .sortedWith(compareBy { it.priceValue })
        finalList += sortByPriority(list.filter { it.priceLabel.isEmpty() }.toMutableList())
        return finalList
    }

    fun sortByStatus(list: List<HotelViewModelData>): List<HotelViewModelData> {
        val finalList = mutableListOf<HotelViewModelData>()
        // Available hotels come first by ascending priceValue, then unavailable ones with
        // onRequestOnly, then the other unavailable ones. The last two groups keep their input
        // order.
        finalList += list.filter { it.isAvailable }.sortedWith(compareBy { it.priceValue })
        val notAvailableHotels = list.filter { !it.isAvailable }
        finalList += notAvailableHotels.filter { it.onRequestOnly } + notAvailableHotels.filter { !it.onRequestOnly }
        return finalList
    }

    fun sortByPriority(list: List<HotelViewModelData>): List<HotelViewModelData> {
        // Four groups are joined: available plus hotels, available non-plus hotels, unavailable
        // on-request hotels, and other unavailable hotels. The first two are sorted by ascending
        // priceValue. Because sortedWith is stable, equal prices and the last two groups keep
        // their input order.
        return (
            list.filter { it.isAvailable }
                .filter { it.isPlus }
                .sortedWith(compareBy { it.priceValue }) +
                list.filter { it.isAvailable }
                    .filter { !it.isPlus }
                    .sortedWith(compareBy { it.priceValue }) +
                // Not available hotels
                list.filter { !it.isAvailable }
                    .filter { it.onRequestOnly } +
                list.filter { !it.isAvailable }
                    .filter { !it.onRequestOnly }
            ).toMutableList()
    }
}
