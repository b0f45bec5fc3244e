/*
 * Bundles a restaurant with its name and stay lists for saving into a list; collections default to
 * new empty lists.
 */
package app.restaurant.injection

import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel

data class RestaurantDetailsToSaveIntoList(
    var restaurant: RestaurantListItem? = null,
    var restaurantNameList: ArrayList<String>? = null,
    var createUpdateListListName: String = "",
    var stayLists: ArrayList<RestaurantListModel> = ArrayList()
)
