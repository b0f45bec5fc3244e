/*
 * Adds the home's rows to a lazy list. The map row appears only with a known location and a
 * non-empty near-me list. The editorial rows follow, one per section. Map taps become
 * RestaurantEvents, which onEvent turns into navigation events for the host or into a scroll of
 * the list. The caller owns the list state, the coroutine scope and the map flag, so their values
 * outlive each rebuild of these rows.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.model.ContainerWithTitle
import app.ui.model.MichelinCarouselLarge
import app.ui.model.MichelinCarouselSmall
import app.ui.model.MichelinColumn
import app.ui.model.ResultItem
import app.ui.model.TitleColumnViewData
import app.ui.model.UIText
import app.ui.model.ViewItemSize
import com.google.maps.android.compose.GoogleMap
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.restaurants.RestaurantsNavigation as NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import restaurants.state.HomeRestaurantsUIState
import sections.SectionLayout

/**
 * The rows of the restaurants home below the search field: the map of restaurants near the user
 * (when there are any and the location is known), then the editorial sections in their order.
 */
fun LazyListScope.homeRestaurantsItems(
    uiState: HomeRestaurantsUIState,
    listKey: String,
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
    navigate: (NavigationEvent) -> Unit,
    isMapEnabled: MutableState<Boolean>,
    onItemClick: (ResultItem) -> Unit,
) {
    // The map events lead to the near-me results; the first one disables the map so that a burst
    // of taps opens them once. A new list (a reload) enables it again.
    val onEvent: (RestaurantEvent) -> Unit = { event ->
        when (event) {
            is RestaurantEvent.NearMe -> if (isMapEnabled.value) {
                // The flag is the caller's state, so it stays off across recompositions; nothing
                // here turns it back on.
                isMapEnabled.value = false
                navigate(NavigationEvent.NearMe(event.startOnMap))
            }
            RestaurantEvent.Search -> navigate(NavigationEvent.Search)
            // The scroll suspends, so it runs in the caller's scope; index 0 is the list's first
            // item, whatever the caller placed there.
            RestaurantEvent.CloseSearchBar -> coroutineScope.launch { lazyListState.animateScrollToItem(0) }
        }
    }

    // Copied to a local so the null check below smart-casts it, which a property read from another
    // module's class would not allow.
    val userLocation = uiState.userLocation
    // All three must hold: with a location but an empty near-me list, for example, no map row is
    // added and the editorial sections come first.
    if (uiState.showMap && userLocation != null && uiState.restaurantsNearMe.isNotEmpty()) {
        // The key carries listKey, so a new listKey gives this row a new identity and drops what
        // it remembered, the camera included.
        item(key = "$listKey-near-me") {
            ContainerWithTitle(
                titleColumnViewData = TitleColumnViewData(
                    title = UIText.ResourceString(R.string.home_restaurants_near_me)
                ),
            ) {
                Column {
                    // The camera state survives recomposition and is made again only when the
                    // user's location changes.
                    val cameraPositionState = remember(userLocation) { CameraPositionStateProvider(userLocation)() }
                    // The click actions are remembered against onEvent, so they are rebuilt only
                    // when onEvent changes. The loaded action is made on each composition, so it
                    // sees the current uiState.
                    GoogleMap(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(200.dp),
                        cameraPositionState = cameraPositionState,
                        onMapClick = remember(onEvent) { MapClickAction(onEvent) },
                        onMapLongClick = remember(onEvent) { MapLongClickAction(onEvent) },
                        onMapLoaded = FitBoundsAction(cameraPositionState, userLocation, uiState),
                        onMyLocationButtonClick = remember(onEvent) { MapLoadedAction(onEvent) },
                        onMyLocationClick = remember(onEvent) { MyLocationClickAction(onEvent) },
                        onPOIClick = remember(onEvent) { PoiClickAction(onEvent) },
                    ) {
                        // The trailing call runs what MarkersContent returns, inside the map's
                        // content.
                        MarkersContent(uiState, onEvent)()
                    }
                    Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                        // Each button hands onEvent to its action, which decides which event to
                        // send.
                        TextButton(onClick = remember(onEvent) { EnableFilterAction(onEvent) }) {
                            Text(stringResource(R.string.home_restaurants_show_map))
                        }
                        TextButton(onClick = remember(onEvent) { DisableFilterAction(onEvent) }) {
                            Text(stringResource(R.string.home_restaurants_show_list))
                        }
                    }
                }
            }
        }
    }

    // Lazy list keys must be unique, so two sections with the same id would clash here. The
    // listKey prefix keeps these keys apart from the map row's key.
    items(uiState.editorialViewData, key = { "$listKey-${it.id}" }) { section ->
        ContainerWithTitle(titleColumnViewData = section.title) {
            when (section.layout) {
                // Each size value needs its own branch here; a new size must be added to this
                // when.
                SectionLayout.GALLERY -> when (section.size) {
                    ViewItemSize.LARGE -> MichelinCarouselLarge(section.contents, onItemClick)
                    ViewItemSize.SMALL -> MichelinCarouselSmall(section.contents, onItemClick)
                }
                // Only the column gets the 16dp side padding here, the same as the map; the
                // carousels are given none.
                SectionLayout.COLUMN -> MichelinColumn(
                    section.contents,
                    onItemClick,
                    Modifier.padding(horizontal = 16.dp),
                )
            }
        }
    }
}
