/*
 * Routes a tapped filter option to one of three outcomes: a direct toggle, a full reset, or a
 * facet fetch for the matching restaurant filter class. Options not listed are ignored.
 */
package com.telsavel.android.gm21.ui.home

import app.model2.RestaurantFilter
import app.ui.model.FilterOption
import kotlinx.coroutines.flow.update

internal suspend fun RestaurantsViewModel.handleFilterClickCoroutine(filter: FilterOption) {
    // The three flag options and All act at once, and these branches do not set
    // currentChipViewData.
    when (filter) {
        is FilterOption.NewFilter -> toggleEntityOf(RestaurantFilter.NewTableFilter)
        is FilterOption.SustainableFilter -> toggleEntityOf(RestaurantFilter.SustainableGastronomyFilter)
        is FilterOption.WithMichelinGuideHotelsFilter -> toggleEntityOf(RestaurantFilter.MichelinGuideHotelsFilter)
        is FilterOption.AllFilter -> resetFiltersOf()
        else -> {
            // The inner when yields the KClass used to request facets. An unmatched option gives
            // null, so the let block is skipped and nothing changes.
            when (filter) {
                is FilterOption.DistinctionFilter -> RestaurantFilter.RatingFilter::class
                is FilterOption.CuisineFilter -> RestaurantFilter.CuisineFilter::class
                is FilterOption.PriceFilter -> RestaurantFilter.PriceFilter::class
                is FilterOption.OnlineReservationsFilter -> RestaurantFilter.BookingProviderFilter::class
                is FilterOption.OpenDaysFilter -> RestaurantFilter.DaysOpenFilter::class
                is FilterOption.FacilitiesAndServicesFilter -> RestaurantFilter.FacilityFilter::class
                else -> null
            }?.let {
                // The chip is stored in UI state before delegateFetchFacets runs.
                _uiState.update { s -> s.copy(currentChipViewData = filter) }
                delegateFetchFacets(filterClass = it, currentFilterMode = filter)
            }
        }
    }
}
