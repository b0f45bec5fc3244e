/*
 * Holds the restaurants screen state as immutable values with defaults: not loading, map view on,
 * preview off, and empty lists.
 */
package restaurants.state

import app.model2.RestaurantFilter
import app.restaurant.RestaurantViewData

data class RestaurantsUiState(
    val isLoading: Boolean = false,
    val mapView: Boolean = true,
    val restaurantPreview: Boolean = false,
    val filters: List<RestaurantFilter> = emptyList(),
    val facets: List<RestaurantFilter> = emptyList(),
    val restaurants: List<RestaurantViewData> = emptyList()
)
