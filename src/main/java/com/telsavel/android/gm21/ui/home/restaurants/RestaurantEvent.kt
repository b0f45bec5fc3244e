package com.telsavel.android.gm21.ui.home.restaurants

/**
 * What the near-me map section of the restaurants home asks for: open the results (on the map when
 * startOnMap is true), open the search, or close the search bar.
 */
sealed interface RestaurantEvent {
    data class NearMe(val startOnMap: Boolean) : RestaurantEvent

    data object Search : RestaurantEvent

    data object CloseSearchBar : RestaurantEvent
}
