/*
 * Splits the loaded results into an inside list and an outside list, plus a flag for whether a
 * location match applies, and emits the Triple through searchAreaResults. Every branch also sets
 * the pending index from a list size.
 */
package com.telsavel.android.gm21.ui.home

import app.util.LocationType

/**
 * Splits the restaurants based on the current location filter.
 *
 * Determines which restaurants should be included within the search area and which are outside,
 * based on location type and matching city details. Adjusts UI states and updates
 * the search results accordingly.
 */
internal suspend fun RestaurantsViewModel.locationFilterCoroutine(matchingLocation: Boolean) {
    if (matchingLocation) {
        // Country and region searches skip the city split. Every filtered result goes unmapped
        // into the first list, and the second list is empty.
        if (getCurrentPlace()?.locationType == LocationType.COUNTRY.value ||
            getCurrentPlace()?.locationType == LocationType.REGION.value
        ) {
            filterByOptionOf(
                (restaurantResultsState.value?.payload
                    ?: mutableListOf())
            ).also {
                setPendingIndex(it.size)
                setSelectedIndex(0)
            }.run { Triple(this, emptyList(), true) }
                .run(searchAreaResults::o)

            return
        }

        val withinSearchArea = filterByOptionOf(
            (restaurantResultsState.value?.payload ?: mutableListOf()).filter {
                // A null or empty city slug never counts as inside, even when the current place
                // has no city slug.
                it.city?.slug?.isNotEmpty() == true &&
                        it.city?.slug == getCurrentPlace()?.citySlug
            }
        )

        // Falls back to the whole payload when nothing matched and no filters are applied, or when
        // the place has no region slug.
        val filteredWithinSearchArea = filterByOptionOf(
            if ((withinSearchArea.isNotEmpty() || uiState.value.appliedFilters.isNotEmpty()) &&
                getCurrentPlace()?.regionSlug != null
            ) {
                mapRestaurantsToEntries(withinSearchArea)
            } else {
                mapRestaurantsToEntries(
                    restaurantResultsState.value?.payload
                        ?: mutableListOf()
                )
            }
        )

        setPendingIndex(filteredWithinSearchArea.size)

        filterByOptionOf(
            (restaurantResultsState.value?.payload ?: mutableListOf()).filter {
                // Restaurants without a city slug land here unless the place's city slug is also
                // null.
                it.city?.slug != getCurrentPlace()?.citySlug
            }
        ).let {
            // Example, assuming filterByOptionOf keeps everything: with 10 results, 3 in the city
            // and no filters, 7 differs from 10, so the 7 are mapped. With 0 in the city, 10
            // equals 10 and the list stays empty.
            filterByOptionOf(
                if (it.size != (restaurantResultsState.value?.payload
                        ?: mutableListOf()).size || uiState.value.appliedFilters.isNotEmpty()
                ) {
                    mapRestaurantsToEntries(it)
                } else {
                    mutableListOf()
                }
            )
        }.let { selectedWithinSearchArea ->
            setSelectedIndex(selectedWithinSearchArea.size)
            Triple(filteredWithinSearchArea, selectedWithinSearchArea, true)
        }.run(searchAreaResults::o)
    } else {
        // Without a location match, all results are mapped into the first list, the second list is
        // empty, and the flag is false.
        filterByOptionOf(
            restaurantResultsState.value?.payload ?: mutableListOf()
        ).let { filterByOptionOf(mapRestaurantsToEntries(it)) }.also {
            setPendingIndex(it.size)
        }.let { pendingWithinSearchArea ->
            Triple(pendingWithinSearchArea, emptyList(), false)
        }.run(searchAreaResults::o)
    }
}
