/*
 * Drives a home restaurants screen: on creation it loads editorial sections for the device locale,
 * and on request it searches restaurants around a coordinate to build map markers. Each load
 * launches a coroutine on the IO dispatcher that collects a use-case flow into one of two private
 * collector classes. Both collectors write into a single UI state flow and send errors to one of
 * two event flows chosen by error type, not by which load failed. Navigation requests pass through
 * a third event flow so the screen can react to them as one-off events.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.AppError
import app.model2.ContentItem
import app.model2.EditorialEntity
import app.model2.EditorialItemSize
import app.repository.EditorialType
import app.model2.LocationData
import app.model2.RestaurantOnAMapEntity
import app.model2.Result
import app.profile.usecase.EditorialUseCase
import app.profile.usecase.RestaurantsUseCase
import app.ui.model.Badge
import app.ui.model.EditorialCardViewData
import app.ui.model.ResultItem
import app.ui.model.TitleColumnViewData
import app.ui.model.UIText
import app.ui.model.ViewItemSize
import app.ui.model.formatDate
import app.ui.model.starRatingIcon
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import restaurants.state.HomeRestaurantsUIState
import com.telsavel.android.gm21.ui.home.restaurants.RestaurantsNavigation as NavigationEvent
import sections.EditorialSectionViewData
import sections.RestaurantMarker
import sections.SectionLayout

@HiltViewModel
class HomeRestaurantViewModel @Inject constructor(
    private val editorialUseCase: EditorialUseCase,
    private val restaurantsUseCase: RestaurantsUseCase,
) : ViewModel() {

    /**
     * Receives network errors from both the editorial load and the near-me search. It has no
     * replay, so an error emitted while nothing is collecting is dropped.
     */
    private val editorialsEvents = MutableSharedFlow<AppError.NetworkError>()
    val editorialsFlow: Flow<AppError.NetworkError> = editorialsEvents.asSharedFlow()

    /**
     * Receives account errors from both loads, so the screen must collect it to show either
     * failure.
     */
    private val restaurantsEvents = MutableSharedFlow<AppError.AccountError>()
    val restaurantsFlow: Flow<AppError.AccountError> = restaurantsEvents.asSharedFlow()

    /**
     * One-off navigation requests; with no replay, a request sent before the screen subscribes is
     * not delivered later.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigationFlow: Flow<NavigationEvent> = navigationEvents.asSharedFlow()

    /**
     * Every handler changes this with update, which applies the lambda atomically, so writes from
     * several IO coroutines do not overwrite each other's fields.
     */
    private val mutableUiState = MutableStateFlow(HomeRestaurantsUIState())
    val uiState: StateFlow<HomeRestaurantsUIState> = mutableUiState.asStateFlow()

    /**
     * Editorials load as soon as the ViewModel is created, using the locale current at that
     * moment; calling editorials again with another locale starts a new load.
     */
    init {
        editorials(Locale.getDefault())
    }

    /**
     * Sets loading before collecting; the collector clears it after each emitted result. Each call
     * launches a new coroutine, and an earlier load is not cancelled, so overlapping calls may
     * finish in any order and the last to emit wins.
     */
    fun editorials(locale: Locale) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableUiState.update { it.copy(loading = true) }
            val languageCode = locale.language
            // The language part of the locale goes to the request, while the full locale goes to
            // the collector for formatting article dates.
            editorialUseCase.restaurantEditorials(languageCode).collect(EditorialsCollector(this@HomeRestaurantViewModel, locale))
        }
    }

    fun navigateTo(event: NavigationEvent) {
        // Emission runs on the main dispatcher, so a subscriber collecting there receives the
        // event on the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            navigationEvents.emit(event)
        }
    }

    fun setLocationPermissionGranted(granted: Boolean) {
        mutableUiState.update {
            it.copy(locationPermissionGranted = granted)
        }
    }

    /**
     * The search is placed by coordinates alone: query, filters, slugs and country code are empty,
     * with a fixed radius of 25000 and at most 20 results. Unlike editorials, it never sets the
     * loading flag.
     */
    fun nearMeRestaurants(latitude: Double, longitude: Double, locale: Locale) {
        viewModelScope.launch(Dispatchers.IO) {
            val languageCode = locale.language
            restaurantsUseCase.getRestaurants(
                query = "",
                locale = languageCode,
                radius = 25000,
                limit = 20,
                filters = emptyList(),
                searchLocationEntity = LocationData(
                    citySlug = "",
                    regionSlug = "",
                    countryCode = "",
                    latitude = latitude,
                    longitude = longitude
                )
            ).collect(NearMeCollector(this@HomeRestaurantViewModel))
        }
    }


    fun updateUserLocation(latitude: Double, longitude: Double) {
        mutableUiState.update { it.copy(userLocation = LatLng(latitude, longitude)) }
    }

    /**
     * Turns each editorial result into section view data or an error event; it keeps the locale so
     * article dates can be formatted.
     */
    private class EditorialsCollector(
        private val viewModel: HomeRestaurantViewModel,
        private val locale: Locale,
    ) : FlowCollector<Result<List<EditorialEntity>, AppError>> {

        override suspend fun emit(value: Result<List<EditorialEntity>, AppError>) {
            handleEditorials(value)
        }

        private suspend fun handleEditorials(result: Result<List<EditorialEntity>, AppError>) {
            // Errors leave the current editorial sections in place, so a failed reload still shows
            // the previous content.
            when (result) {
                is Result.Error -> when (val error = result.error) {
                    is AppError.NetworkError -> viewModel.editorialsEvents.emit(error)
                    is AppError.AccountError -> viewModel.restaurantsEvents.emit(error)
                }

                is Result.Success -> {
                    val editorials = result.data.map { dto ->
                        toDomain(dto)
                    }
                    viewModel.mutableUiState.update { it.copy(loading = false, editorialViewData = editorials) }
                }
            }
            // Runs after both branches, so an error also clears the loading flag; after a success
            // it repeats what the success branch already set.
            viewModel.mutableUiState.update {
                it.copy(loading = false)
            }
        }

        private fun toDomain(editorialDto: EditorialEntity): EditorialSectionViewData {
            // A fresh random id is made on every mapping, so the same section gets a new id on
            // each reload.
            val id = UUID.randomUUID().toString()
            val title = TitleColumnViewData(
                title = UIText.DynamicString(editorialDto.header),
                subtitle = UIText.DynamicString(editorialDto.subHeader)
            )
            val contents = editorialDto.content.map { entity ->
                toDomain(entity)
            }
            // Only two view sizes exist: a MEDIUM editorial is shown the same as a SMALL one, and
            // only LARGE maps to LARGE.
            val size = when (editorialDto.itemSize) {
                EditorialItemSize.SMALL,
                EditorialItemSize.MEDIUM,
                    -> ViewItemSize.SMALL

                EditorialItemSize.LARGE -> ViewItemSize.LARGE
            }
            // Link and article editorials are laid out as a column; every other type becomes a
            // horizontal gallery.
            val layout = when (editorialDto.type) {
                EditorialType.WEB_LINKS,
                EditorialType.ARTICLES,
                    -> SectionLayout.COLUMN

                EditorialType.RESTAURANT,
                EditorialType.HOTEL,
                EditorialType.RESTAURANTS,
                EditorialType.DEALS,
                EditorialType.BANNER,
                    -> SectionLayout.GALLERY
            }
            return EditorialSectionViewData(id, title, contents, size, layout)
        }


        /**
         * Each content kind fills only the card fields it has. A restaurant gets badges from its
         * award and green-star flag, an article's subtitle is its publish date formatted for the
         * locale, and a location card has no image or subtitle.
         */
        private fun toDomain(item: ContentItem): EditorialCardViewData {
            return when (item) {
                is ContentItem.Restaurant -> EditorialCardViewData(
                    id = UUID.randomUUID().toString(),
                    imgUrl = item.imageUrl,
                    badges = Badge.create(
                        award = item.award,
                        isGreenStar = item.greenStar
                    ),
                    title = item.title,
                    subTitle = item.subtitle,
                    type = ResultItem.Restaurant(
                        id = item.restaurantId
                    )
                )

                is ContentItem.Article -> EditorialCardViewData(
                    id = UUID.randomUUID().toString(),
                    imgUrl = item.imageUrl,
                    title = item.title,
                    subTitle = formatDate(item.publishedDate, locale),
                    type = ResultItem.Article(
                        url = item.url,
                        title = item.title
                    )
                )

                is ContentItem.Hotel -> EditorialCardViewData(
                    id = UUID.randomUUID().toString(),
                    imgUrl = item.imageUrl,
                    title = item.title,
                    subTitle = item.subtitle,
                    type = ResultItem.Hotel(item.propertyId)
                )

                is ContentItem.Location -> EditorialCardViewData(
                    id = UUID.randomUUID().toString(),
                    title = item.title,
                    type = ResultItem.Location(item.locationId)
                )

                is ContentItem.BrowserLink -> EditorialCardViewData(
                    id = UUID.randomUUID().toString(),
                    imgUrl = item.imageUrl,
                    title = item.title,
                    subTitle = item.subtitle,
                    type = ResultItem.Link(item.url)
                )
            }
        }
    }

    /**
     * Turns near-me results into map markers, or into error events and map visibility changes.
     */
    private class NearMeCollector(
        private val viewModel: HomeRestaurantViewModel,
    ) : FlowCollector<Result<List<RestaurantOnAMapEntity>, AppError>> {

        override suspend fun emit(value: Result<List<RestaurantOnAMapEntity>, AppError>) {
            handleNearMe(value)
        }

        private suspend fun handleNearMe(result: Result<List<RestaurantOnAMapEntity>, AppError>) {
            when (result) {
                is Result.Success -> {
                    // Each restaurant becomes a marker at its geolocation, with an icon chosen
                    // from its award.
                    val restaurants = result.data.map { dto ->
                        RestaurantMarker(
                            latitude = dto.geolocation.latitude,
                            longitude = dto.geolocation.longitude,
                            icon = dto.michelinAward.starRatingIcon()
                        )
                    }
                    // The map is shown after any success, even when no restaurant was found and
                    // the marker list is empty.
                    viewModel.mutableUiState.update {
                        it.copy(
                            restaurantsNearMe = restaurants,
                            showMap = true,
                        )
                    }
                }

                is Result.Error -> when (val error = result.error) {
                    is AppError.NetworkError -> {
                        // Schema errors are silently ignored for the near-me search
                        if (error == AppError.NetworkError.RESPONSE_SCHEMA_ERROR) {
                            // Returning here leaves the UI state unchanged, so the map and its
                            // markers stay as they were.
                            return
                        }
                        // Other network errors reach the same event flow as editorial failures,
                        // and showMap is left as it was.
                        viewModel.editorialsEvents.emit(error)
                    }

                    is AppError.AccountError -> {
                        viewModel.restaurantsEvents.emit(error)
                        // Only an account error hides the map; the previous markers stay in
                        // restaurantsNearMe.
                        viewModel.mutableUiState.update {
                            it.copy(showMap = false)
                        }
                    }
                }
            }
        }
    }
}
