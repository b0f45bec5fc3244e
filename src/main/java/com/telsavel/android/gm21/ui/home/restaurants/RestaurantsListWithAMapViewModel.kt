/*
 * Holds the restaurants screen state and the origin and destination locations as read-only
 * StateFlows over private mutable flows, so only this class can change them. The screen state
 * starts as a default RestaurantsUiState and both locations start as null. RestaurantsUseCase is
 * injected through Hilt.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import restaurants.state.RestaurantsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model2.LocationData
import app.profile.usecase.RestaurantsUseCase

@HiltViewModel
class RestaurantsListWithAMapViewModel @Inject constructor(
    private val useCase: RestaurantsUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(RestaurantsUiState())
    val uiState: StateFlow<RestaurantsUiState> = _uiState.asStateFlow()

    // Origin and destination locations
    private val _originLocation = MutableStateFlow<Location?>(null)
    /**
     * Stays null until set, so collectors of either location must handle null.
     */
    val originLocation: StateFlow<Location?> = _originLocation.asStateFlow()

    private val _destinationLocation = MutableStateFlow<Location?>(null)
    val destinationLocation: StateFlow<Location?> = _destinationLocation.asStateFlow()

    /**
     * Search radius for the current search
     */
    val searchRadius: Int = 50_000

    /**
     * searchRadiusMeters defaults to 50,000 m (50 km), the same value as searchRadius.
     */
    fun searchRestaurants(
        origin: LocationData?,
        originLat: Float?,
        originLon: Float?,
        destination: String?,
        departureDateTime: Int,
        searchRadiusMeters: Int = 50_000,
    ) {
    }

    fun getRestaurants() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun onRestaurantFavorited(restaurantId: String) {
    }

    fun onRestaurantSelected(restaurantId: String) {
    }
}
