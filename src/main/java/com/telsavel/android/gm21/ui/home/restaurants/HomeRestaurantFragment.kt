package com.telsavel.android.gm21.ui.home.restaurants

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.editorial.model.EditorialItem
import app.util.logException
import app.util.navigateSafely
import com.google.android.gms.location.LocationServices
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.editorial.EditorWebViewFragment
import com.telsavel.android.gm21.ui.home.restaurants.RestaurantsNavigation as NavigationEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Host of the restaurants home (the Restaurants tab, R.id.restaurantsFragment): it gives the screen
 * the device location once the permission is granted, and turns the screen's navigation events
 * into the app's global navigation actions.
 */
@AndroidEntryPoint(Fragment::class)
class HomeRestaurantFragment : Hilt_HomeRestaurantFragment() {

    private val viewModel: HomeRestaurantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either permission is enough; without one the screen asks for them.
        viewModel.setLocationPermissionGranted(
            locationPermissions.any {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
        )
    }

    // The home, with the frame over it where a story's article shows (see openEditorial).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            addView(homeView())
            addView(FrameLayout(requireContext()).apply { id = R.id.editorialFrame })
        }

    private fun homeView() =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    HomeRestaurantsDestination(
                        viewModel = viewModel,
                        requestLocation = ::requestLocation,
                        navigate = ::onNavigationEvent,
                    )
                }
            }
        }

    /** The last known device location feeds the map of restaurants near the user. */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        try {
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener { location ->
                    if (location != null && isAdded) {
                        viewModel.updateUserLocation(location.latitude, location.longitude)
                        viewModel.nearMeRestaurants(location.latitude, location.longitude, Locale.getDefault())
                    }
                }
        } catch (e: Exception) {
            // No location service or no permission: the home shows no map.
            logException(e)
        }
    }

    /**
     * Shows a story's article over the home, in the editorial web view: its page with the consent
     * parameters in place of its own query, as the view gives them to the pages it then opens.
     */
    @Suppress("DEPRECATION")
    private fun openEditorial(url: String, title: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.editorialFrame, EditorWebViewFragment().apply {
                arguments = bundleOf("BUNDLE_URL" to url.substringBefore("?") + EditorialItem.WEBLINK, "TOOLBAR_TITLE" to title, "BUNDLE_IS_ARTICLE" to true)
            })
            .commit()
    }

    /** Closes the article (the editorial web view's back). */
    fun closeEditorial() {
        childFragmentManager.findFragmentById(R.id.editorialFrame)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Restaurant -> navigateSafely(
                R.id.action_global_restaurant_details,
                bundleOf("BUNDLE_RESTAURANT_ID" to event.restaurantId),
            )
            is NavigationEvent.Article -> openEditorial(event.url, event.title)
            is NavigationEvent.WebLink -> navigateSafely(
                R.id.action_global_web_view,
                bundleOf("BUNDLE_URL" to event.url),
            )
            is NavigationEvent.Hotel -> navigateSafely(
                R.id.action_global_hotel_details,
                bundleOf("BUNDLE_HOTEL_DETAILS_HOTEL_ID" to event.hotelId),
            )
            // An editorial location is a city, known here by its slug.
            is NavigationEvent.Location -> navigateSafely(
                R.id.action_global_restaurant_list,
                bundleOf("SEARCH_BY_KEY" to "SEARCH_BY_CITY_DEEPLINK", "CITY_SLUG_KEY" to event.locationId),
            )
            is NavigationEvent.NearMe -> viewModel.uiState.value.userLocation.let { location ->
                navigateSafely(
                    R.id.action_global_restaurant_list,
                    bundleOf(
                        "SEARCH_BY_KEY" to "SEARCH_BY_NEAR_ME",
                        "START_ON_MAP_KEY" to event.startOnMap,
                        "LATITUDE_KEY" to (location?.latitude ?: 0.0),
                        "LONGITUDE_KEY" to (location?.longitude ?: 0.0),
                    ),
                )
            }
            // The search offers "near me" when it is given the user's location.
            NavigationEvent.Search -> viewModel.uiState.value.userLocation.let { location ->
                navigateSafely(
                    R.id.action_global_restaurant_search,
                    bundleOf(
                        "LATITUDE_KEY" to (location?.latitude ?: 0.0),
                        "LONGITUDE_KEY" to (location?.longitude ?: 0.0),
                    ),
                )
            }
            NavigationEvent.Intercom -> Unit
        }
    }
}
