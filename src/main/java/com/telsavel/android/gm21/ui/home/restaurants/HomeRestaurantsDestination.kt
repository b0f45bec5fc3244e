/*
 * Renders the home restaurants screen and connects it to its view model and to location permission
 * handling. HomeRestaurantsDestination collects the view model's UI state, asks for location
 * permission or requests a location, and shows view model errors as dialogs. Taps in
 * HomeRestaurantDestinationContent go to the view model's navigateTo, and the view model's
 * navigation flow passes them on to the caller's navigate. The content shows a collapsing app bar
 * with a near-me action, a tap-to-search field, and either a progress animation or the result
 * list. computeBounds builds map bounds from a list of places or from a fixed box around a center.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.telsavel.android.gm21.R
import app.ui.model.ObserveAsEvents
import app.ui.model.ProgressAnimation
import app.ui.model.ProgressBarSize
import app.ui.model.ResultItem
import places.Place
import restaurants.state.HomeRestaurantsUIState
import app.theme.AppTypography
import app.theme.BackgroundColor
import app.theme.IconColor
import app.theme.SecondaryColor
import app.theme.SurfaceColor
import app.util.showErrorDialog
import com.telsavel.android.gm21.ui.home.restaurants.RestaurantsNavigation as NavigationEvent
import java.util.UUID
import kotlin.math.sqrt
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeRestaurantDestinationContent(
    modifier: Modifier = Modifier,
    uiState: HomeRestaurantsUIState,
    navigate: (NavigationEvent) -> Unit,
) {


    // Turns each listed ResultItem kind into its matching navigation event, carrying the item's
    // id, its url and title for articles, or only the url for links; the list items receive this
    // handler.
    val onItemClick: (ResultItem) -> Unit = { type ->
        when (type) {
            is ResultItem.Restaurant -> {
                navigate(NavigationEvent.Restaurant(type.id))
            }
            is ResultItem.Location -> {
                navigate(NavigationEvent.Location(type.id))
            }
            is ResultItem.Article -> {
                navigate(NavigationEvent.Article(type.url, type.title))
            }
            is ResultItem.Hotel -> {
                navigate(NavigationEvent.Hotel(type.id))
            }
            is ResultItem.Link -> {
                navigate(NavigationEvent.WebLink(type.url))
            }
        }
    }

    // The app bar collapses as the list scrolls up, and the Scaffold's nestedScroll modifier
    // passes the list's scroll events to it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // True means the near-me action is enabled; a tap sets it to false to block repeated taps.
    var locationRequested by remember { mutableStateOf(true) }

    val topBarColor = BackgroundColor
    // Keyed on the flag, so each tap restarts the effect. For example, a tap at 0 ms disables the
    // action, and it is enabled again after the 1000 ms delay.
    LaunchedEffect(locationRequested) {
        if (!locationRequested) {
            delay(1000)
            // reset the flag
            locationRequested = true
        }
    }
    // The Scaffold's container color is the same BackgroundColor used by the app bar, so the bar
    // and the body match.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Column {
                LargeTopAppBar(
                    title = {
                        Text(text = stringResource(R.string.home_restaurants_title))
                    },
                    actions = {
                        // the action stays disabled until the flag is reset
                        IconButton(
                            enabled = locationRequested,
                            onClick = {
                                locationRequested = false
                                navigate(NavigationEvent.NearMe(true))
                            },
                        ) {
                            Icon(imageVector = Icons.Default.LocationOn, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = BackgroundColor,
                        scrolledContainerColor = BackgroundColor,
                        actionIconContentColor = IconColor,
                    ),
                    scrollBehavior = scrollBehavior,
                )
                // read-only field that opens the search when tapped
                OutlinedTextField(
                    value = stringResource(2132017497),
                    onValueChange = {},
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .clickable { navigate(NavigationEvent.Search) },
                    enabled = false,
                    textStyle = AppTypography.searchText,
                    leadingIcon = {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        unfocusedTextColor = SecondaryColor,
                        focusedContainerColor = SurfaceColor,
                        unfocusedContainerColor = SurfaceColor,
                        disabledContainerColor = SurfaceColor,
                        focusedBorderColor = SecondaryColor,
                        unfocusedBorderColor = SecondaryColor,
                        unfocusedLeadingIconColor = SecondaryColor,
                        unfocusedLabelColor = SecondaryColor,
                    ),
                )
            }
        },
        containerColor = topBarColor,
    ) { padding ->
        val isLoading = uiState.loading
        // While loading, a centered progress animation replaces the whole list.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                ProgressAnimation(progressBarSize = ProgressBarSize.MEDIUM, modifier = Modifier.align(
                    Alignment.Center)
                )
            }
        } else {
            // These remembered values live only inside the else branch, so each switch back from
            // loading creates a new list key and a new scroll state, and the list starts at the
            // top again.
            val listKey = remember { UUID.randomUUID().toString() }
            val lazyListState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            // Starts true and is passed to the list items as a state holder rather than a plain
            // value; like the key, it is recreated after each loading phase.
            val isMapEnabled = remember { mutableStateOf(true) }
            LazyColumn(
                modifier = Modifier.padding(padding).wrapContentSize(),
                state = lazyListState,
                contentPadding = PaddingValues(top = 32.dp, bottom = 32.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(42.dp),
            ) {
               // The list items are built from the UI state together with the key, scroll state,
               // coroutine scope, map flag, navigation callback and item click handler created
               // above.
               homeRestaurantsItems(uiState, listKey, lazyListState, coroutineScope, navigate, isMapEnabled, onItemClick)
            }
        }
    }
}

/**
 * Previews the content with a default UI state and a navigate callback that does nothing.
 */
@Preview(showBackground = true)
@Composable
fun HomeRestaurantDestinationContentPreview() {
        HomeRestaurantDestinationContent(
            uiState = HomeRestaurantsUIState(),
            navigate = {  }

        )

}

@Composable
fun HomeRestaurantsDestination(
    modifier: Modifier = Modifier,
    viewModel: HomeRestaurantViewModel,
    requestLocation: () -> Unit,
    navigate: (NavigationEvent) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The permission callback counts permission as granted when at least one of the two location
    // permissions is granted, so coarse location alone is enough. When none are granted, nothing
    // is set and the state stays false.
    val launcherMultiplePermissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { perms ->
        val areGranted =
            locationPermissions.firstOrNull { perms[it] == true }
        if (areGranted != null) {
            viewModel.setLocationPermissionGranted(true)
        }
    }

    // Each error the view model emits on this flow opens an error dialog in the current context.
    ObserveAsEvents(viewModel.editorialsFlow) { error ->
        showErrorDialog(context, error)
    }

    // Navigation events come back from the view model here and go to the caller. A tap therefore
    // travels from the content to navigateTo, then to this flow, then to navigate.
    ObserveAsEvents(viewModel.navigationFlow) { event ->
        navigate(event)
    }

    // Keyed on the granted flag. On first composition with the flag false, it launches the
    // permission request. Once the view model sets the flag to true, the effect runs again and
    // calls requestLocation. If the user denies both permissions, the flag stays false and no new
    // request is made until the key changes.
    LaunchedEffect(uiState.locationPermissionGranted) {
        if (uiState.locationPermissionGranted) {
            requestLocation()
        } else {
            launcherMultiplePermissions.launch(locationPermissions)
        }
    }

    // Taps in the content go to the view model rather than straight to the caller's navigate.
    HomeRestaurantDestinationContent(
        modifier = modifier,
        uiState = uiState,
        navigate = {
            viewModel.navigateTo(it)
        },
    )
}

/**
 * The same array is both requested and checked in the permission callback.
 */
val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)

/**
 * With places, the result is the smallest bounds containing every place, and center is ignored.
 * With no places, the result is a box around center.
 */
private fun computeBounds(center: LatLng, places: List<Place>): LatLngBounds {
    val bounds: LatLngBounds
    if (places.isNotEmpty()) {
        val builder = LatLngBounds.builder()
        for (place in places) {
            builder.include(LatLng(place.latitude, place.longitude))
        }
        bounds = builder.build()
    } else {
        // without places, use a square of 10 km around the center
        val builder = LatLngBounds.Builder()
        // The offset distance is √2 × 5000 ≈ 7071 m at a 45° bearing, which gives a corner 5000 m
        // north and 5000 m east of center. The 225° offset below gives the corner 5000 m south and
        // 5000 m west. Including both corners makes a box 10 km on each side.
        builder.include(SphericalUtil.computeOffset(center, sqrt(2.0) * 5000.0, 45.0))
        builder.include(SphericalUtil.computeOffset(center, sqrt(2.0) * 5000.0, 225.0))
        bounds = builder.build()
    }
    return bounds
}

/** The bounds that show all the given places, or 10 km around the center when there are none. */
internal fun buildBoundsWrapper(center: LatLng, places: List<Place>): LatLngBounds = computeBounds(center, places)
