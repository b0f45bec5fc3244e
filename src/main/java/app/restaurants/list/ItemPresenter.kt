package app.restaurants.list

import app.restaurant.RestaurantModel

/**
 * Click callbacks of a restaurant result row (card, heart and list icons) and of the screen's
 * search action.
 */
interface ItemPresenter {
    fun onItemClick(restaurant: RestaurantModel, position: Int, fromMap: Boolean)

    fun onHeartClick(restaurant: RestaurantModel, position: Int, fromMap: Boolean)

    fun onListClick(restaurant: RestaurantModel, position: Int, fromMap: Boolean)

    fun dispatchAction()
}
