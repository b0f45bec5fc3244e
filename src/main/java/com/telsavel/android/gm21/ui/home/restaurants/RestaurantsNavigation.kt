/*
 * Closed set of destinations the restaurants home screen can request; the objects carry no data,
 * while each data class carries the id, URL, title or map flag its destination needs.
 */
package com.telsavel.android.gm21.ui.home.restaurants

sealed interface RestaurantsNavigation {
    data object Search : RestaurantsNavigation

    data class NearMe(val startOnMap: Boolean) : RestaurantsNavigation

    data class Restaurant(val restaurantId: String) : RestaurantsNavigation

    data class Hotel(val hotelId: String) : RestaurantsNavigation

    data class Location(val locationId: String) : RestaurantsNavigation

    data class Article(val url: String, val title: String) : RestaurantsNavigation

    data class WebLink(val url: String) : RestaurantsNavigation

    data object Intercom : RestaurantsNavigation
}
