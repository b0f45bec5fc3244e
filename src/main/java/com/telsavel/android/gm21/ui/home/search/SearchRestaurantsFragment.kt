/*
 * Hosts the restaurant search screen in a ComposeView. Every choice the screen reports, and the
 * system back press too, passes through one handler. That handler turns a place into a results
 * list: near me, a city, a region or a country, each with its own SEARCH_BY_KEY and its own set of
 * keys. A restaurant opens its details, and back goes up. The back callback is registered after
 * the view exists and ends with the view.
 */
package com.telsavel.android.gm21.ui.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.model.LocationOption
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import restaurantsearch.RestaurantSearchDestination

/**
 * Host of the restaurant search: a chosen place opens the restaurant results for it, a chosen
 * restaurant its details, and back returns to the screen that opened the search.
 */
@AndroidEntryPoint(Fragment::class)
class SearchRestaurantsFragment : Hilt_SearchRestaurantsFragment() {

    /**
     * Scoped to this fragment; besides the screen's state, it gives the near-me search its
     * location.
     */
    private val viewModel: SearchRestaurantsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, and not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // The function reference routes every choice made on the screen into the when
                    // below.
                    RestaurantSearchDestination(viewModel = viewModel, navigate = ::onSearchDestination)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because viewLifecycleOwner exists only once the view does; the callback
        // is removed when the view is destroyed.
        registerBackCallback()
    }

    private fun onSearchDestination(destination: LocationOption) {
        when (destination) {
            // Goes back to whichever screen opened the search.
            LocationOption.Back -> findNavController().navigateUp()
            // A search with no result picked opens nothing.
            LocationOption.NONE -> Unit
            // Unlike a city, which carries its own coordinates, near me takes the location the
            // view model holds.
            LocationOption.NearMe -> navigateSafely(
                R.id.action_global_restaurant_list,
                bundleOf(
                    "SEARCH_BY_KEY" to "SEARCH_BY_NEAR_ME",
                    "LATITUDE_KEY" to viewModel.userLocation.latitude,
                    "LONGITUDE_KEY" to viewModel.userLocation.longitude,
                ),
            )
            is LocationOption.City -> navigateSafely(
                R.id.action_global_restaurant_list,
                bundleOf(
                    "SEARCH_BY_KEY" to "SEARCH_BY_CITY",
                    "CITY_NAME_KEY" to destination.cityName,
                    "LOCATION_LABEL_KEY" to destination.locationLabel,
                    "LATITUDE_KEY" to destination.lat,
                    "LONGITUDE_KEY" to destination.lng,
                    "CITY_SLUG_KEY" to destination.citySlug,
                    "REGION_SLUG_KEY" to destination.regionSlug,
                    "COUNTRY_CODE_KEY" to destination.countryCode,
                ),
            )
            is LocationOption.Region -> navigateSafely(
                R.id.action_global_restaurant_list,
                bundleOf(
                    "SEARCH_BY_KEY" to "SEARCH_BY_REGION",
                    "REGION_NAME_KEY" to destination.regionName,
                    "REGION_SLUG_KEY" to destination.regionSlug,
                    "COUNTRY_CODE_KEY" to destination.countryCode,
                ),
            )
            is LocationOption.Country -> navigateSafely(
                R.id.action_global_restaurant_list,
                bundleOf(
                    "SEARCH_BY_KEY" to "SEARCH_BY_COUNTRY",
                    "COUNTRY_NAME_KEY" to destination.countryName,
                    "COUNTRY_CODE_KEY" to destination.countryCode,
                ),
            )
            is LocationOption.Restaurant -> navigateSafely(
                R.id.action_global_restaurant_details,
                bundleOf("BUNDLE_RESTAURANT_ID" to destination.id),
            )
        }
    }

    /**
     * The dispatcher calls the most recently added enabled callback first, so while this view
     * lives, this callback takes each back press ahead of those added before it.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The system back press takes the same path as the screen's own Back choice.
            override fun handleOnBackPressed() { onSearchDestination(LocationOption.Back) }
        })
    }
}
