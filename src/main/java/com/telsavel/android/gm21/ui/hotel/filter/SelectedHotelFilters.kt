/*
 * Holds the sort choice, the on/off filter flags and the chosen neighborhood and amenity options.
 * The defaults apply no filtering and use the primary sort.
 */
package com.telsavel.android.gm21.ui.hotel.filter

import hotelfilter.HotelFilterOption

data class SelectedHotelFilters(
    var sortFilter: SortFilter = SortFilter.SortFilterPrimary,
    var tabletPlusOnly: Boolean = false,
    var availableHotels: Boolean = false,
    var dealsOnly: Boolean = false,
    var sustainability: Boolean = false,
    var selectedNeighborhood: List<HotelFilterOption> = mutableListOf(),
    var selectedAmenities: List<HotelFilterOption> = mutableListOf(),
)
