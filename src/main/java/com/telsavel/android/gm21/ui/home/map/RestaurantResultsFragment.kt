/*
 * Turns its arguments into a place held by RestaurantsViewModel, then shows that view model's
 * results in two ways: a RecyclerView adapter for the list and a Compose map. The results LiveData
 * feeds both. Its observer fills the adapter and writes the Compose states mapResults and
 * searching, which the map reads. Filter sheet saves and "search this area" start new searches. A
 * deep link's answers come back on cityRestaurantsResults and are copied into the same results. A
 * search starts only when the view model holds no results yet.
 */
package com.telsavel.android.gm21.ui.home.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.city.CityResponseModel
import app.model2.RestaurantFilter
import app.restaurant.RestaurantModel
import app.restaurants2.RestaurantAdapter
import app.result.ResourceStatus
import app.ui.model.FilterBottomSheetContent
import app.ui.model.FilterChipContent
import app.ui.model.FilterOption
import app.ui.model.showDropdownMenu
import app.ui.map.MapListComposables
import app.util.LocationType
import app.util.ScreenName
import app.util.navigateSafely
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentRestaurantResultsBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.RestaurantsViewModel
import com.telsavel.android.gm21.ui.home.restaurants.CameraPositionStateProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The restaurant results of a place: what the search (a city, region, country or near me), the
 * home (near me, an editorial location) and the restaurant-list link (/<region>/<city>/restaurants)
 * open through action_global_restaurant_list. [RestaurantsViewModel] searches the place the
 * arguments name; the chips open a facet's values with their counts, which narrow the search; the
 * sort choice orders the results; a result opens its details. The results show as a list or on a
 * map (the home's map asks for the map first), where "search this area" searches around its centre.
 */
@AndroidEntryPoint(Fragment::class)
class RestaurantResultsFragment : Hilt_RestaurantResultsFragment() {

    private val viewModel: RestaurantsViewModel by viewModels()

    /**
     * Read from the arguments on each use. True only for the deep-link city search, which takes
     * its own search path and its own toolbar title.
     */
    private val byDeepLink get() = arguments?.getString("SEARCH_BY_KEY") == "SEARCH_BY_CITY_DEEPLINK"

    /** The results the map marks, and whether a search is under way. */
    private var mapResults by mutableStateOf(emptyList<RestaurantModel>())
    /**
     * Starts true, so the "search this area" button stays hidden until the first search answers.
     */
    private var searching by mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model survives recreation of the fragment, so the place and the starting view
        // are set only once. Toggling again on a later onCreate would undo the user's own switch
        // between list and map.
        if (!viewModel.hasCurrentPlace()) {
            viewModel.currentPlace = placeOf(arguments ?: Bundle())
            // the list first, unless the opener asked for the map (START_ON_MAP_KEY, which the view model reads)
            if (viewModel.uiState.value.isMap != viewModel.uiState.value.mapStartOn) viewModel.toggleMapView()
        }
    }

    /** The searched place as the arguments give it (cities carry float coordinates, near me doubles). */
    private fun placeOf(args: Bundle): CityResponseModel? = when (args.getString("SEARCH_BY_KEY")) {
        "SEARCH_BY_CITY" -> CityResponseModel(args.getString("CITY_NAME_KEY", ""), args.getFloat("LATITUDE_KEY").toDouble(),
            args.getFloat("LONGITUDE_KEY").toDouble(), args.getString("CITY_SLUG_KEY"), args.getString("CITY_NAME_KEY"),
            args.getString("REGION_SLUG_KEY"), null, args.getString("COUNTRY_CODE_KEY"), null, null, null, LocationType.CITY.value, 0, false, false)
        "SEARCH_BY_CITY_DEEPLINK" -> CityResponseModel(args.getString("CITY_SLUG_KEY", ""), null, null, args.getString("CITY_SLUG_KEY"), null,
            args.getString("REGION_SLUG_KEY"), null, null, null, null, null, LocationType.CITY.value, 0, false, false)
        "SEARCH_BY_REGION" -> CityResponseModel(args.getString("REGION_NAME_KEY", ""), null, null, null, null, args.getString("REGION_SLUG_KEY"),
            args.getString("REGION_NAME_KEY"), args.getString("COUNTRY_CODE_KEY"), null, null, null, LocationType.REGION.value, 0, false, false)
        "SEARCH_BY_COUNTRY" -> CityResponseModel(args.getString("COUNTRY_NAME_KEY", ""), null, null, null, null, null, null,
            args.getString("COUNTRY_CODE_KEY"), args.getString("COUNTRY_NAME_KEY"), null, null, LocationType.COUNTRY.value, 0, false, false)
        "SEARCH_BY_NEAR_ME" -> CityResponseModel(getString(R.string.search_near_me_title), args.getDouble("LATITUDE_KEY"), args.getDouble("LONGITUDE_KEY"),
            null, null, null, null, null, null, null, null, ScreenName.NEARBY.screenName, 0, true, false)
        else -> null
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { findNavController().navigateUp() }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRestaurantResultsBinding.inflate(inflater, container, false)
        // The place name joined with the optional location label, with empty parts dropped. For
        // example, "Lyon" and "France" give "Lyon, France", and "Lyon" alone gives "Lyon". With no
        // place the title is null.
        binding.resultsToolbar.title = viewModel.currentPlace?.let { place ->
            listOfNotNull(place.name, arguments?.getString("LOCATION_LABEL_KEY")).filter { it.isNotEmpty() }.joinToString(", ")
        }
        // The toolbar's up arrow and the system back button both leave through navigateUp.
        binding.resultsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        registerBackCallback()
        binding.resultsFilters.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.resultsFilters.setContent { MaterialTheme { FiltersAndSort() } }
        binding.resultsMap.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.resultsMap.setContent { MaterialTheme { ResultsMap() } }
        // On each state change exactly one of the list and the map is visible.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            binding.resultsList.isVisible = !state.isMap
            binding.resultsMap.isVisible = state.isMap
        }
        // Starts empty and is filled on each successful result.
        val adapter = RestaurantAdapter(mutableListOf(), ::onResultSelected, requireActivity())
        binding.resultsList.adapter = adapter
        viewModel.restaurantResultsLiveData().observe(viewLifecycleOwner) { result ->
            searching = result.status == ResourceStatus.LOADING
            if (result.status == ResourceStatus.SUCCESS) {
                val restaurants = result.data.orEmpty()
                // The map takes the results in the order they came, since order does not matter
                // for markers.
                mapResults = restaurants
                // nearest first until a sort is chosen
                adapter.setRestaurantList(if (viewModel.uiState.value.currentSortSelection.isEmpty()) viewModel.sortRestaurants(restaurants) else restaurants)
                // A deep link's place is named by its slug (see placeOf). The first result's city
                // name then replaces that slug in the title.
                if (byDeepLink) restaurants.firstOrNull()?.cityName?.let { binding.resultsToolbar.title = it }
            }
        }
        // the link's search answers apart; its results are held as the others are, so that they sort
        viewModel.cityRestaurantsResults.observe(viewLifecycleOwner) { result ->
            if (result.status == ResourceStatus.SUCCESS) viewModel.setRestaurantResults(result)
        }
        // Coming back from details, or after recreation, reuses the results the view model already
        // holds instead of searching again.
        if (viewModel.restaurantResultsLiveData().value == null) search()
        return binding.root
    }

    /** Searches the place with the applied facets (a link's place through its own search). */
    private fun search() {
        // Uses the device's language, for example "fr", for the results' texts.
        val language = Locale.getDefault().language
        if (byDeepLink) {
            viewModel.getRestaurantsForDeepLink(viewModel.currentPlace, language, RESULTS_LIMIT)
        } else {
            viewModel.getRestaurants(language, RESULTS_LIMIT, userId(), viewModel.defaultRadius, false)
        }
    }

    /** Searches around the map's centre, within the view model's distance, with the applied facets. */
    private fun searchThisArea(centre: LatLng) {
        // A place centred on the camera target, with its search distance taken from the view
        // model's distance limit. It keeps the current place's name and carries the opposite pair
        // of final flags to the near-me place built in placeOf.
        val area = CityResponseModel(viewModel.currentPlace?.name ?: "", centre.latitude, centre.longitude, null, null, null, null, null, null,
            null, null, ScreenName.NEARBY.screenName, 0, false, true).apply { setRadius(viewModel.getDistanceLimit()) }
        viewModel.getSearchRestaurantsInThisArea(Locale.getDefault().language, RESULTS_LIMIT, area, userId())
    }

    /** The signed-in user, whose lists mark the results. */
    private fun userId(): String? = requireContext().let { if (PreferenceHelper.isLoggedIn(it)) PreferenceHelper.getUserId(it) else null }

    /**
     * A restaurant opens its details only for restaurant rows. Other row types are ignored.
     */
    private fun onResultSelected(type: Int, restaurant: RestaurantModel?) {
        // the list's last row ("view all") has nothing more to show here
        if (type == RestaurantAdapter.TYPE_RESTAURANT && restaurant != null) {
            navigateSafely(R.id.action_global_restaurant_details, bundleOf("BUNDLE_RESTAURANT_ID" to restaurant.id))
        }
    }

    /** The facet chips (a chip opens its values, saved values search again) and the sort choice. */
    @OptIn(ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    private fun FiltersAndSort() {
        // Collected only while the fragment is at least started, so a hidden screen does not
        // recompose.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        var sortExpanded by remember { mutableStateOf(false) }
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The chips are rebuilt from the applied facets on every state change, so a saved or
            // cleared filter changes how its chip shows.
            FilterChipContent(set = chipsOf(uiState.selectedFacetEntities), onFilterClicked = viewModel::selectChip)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.weight(1f).clickable { sortExpanded = !sortExpanded }, verticalAlignment = Alignment.CenterVertically) {
                    // Shows the header alone, or the header and the first selected sort joined by
                    // ": ".
                    Text(listOfNotNull(stringResource(R.string.hotel_filter_sort_header), uiState.currentSortSelection.firstOrNull()?.name?.asString()).joinToString(": "))
                    showDropdownMenu(
                        menuItems = uiState.sortOptions,
                        selectedItems = uiState.currentSortSelection,
                        expanded = sortExpanded,
                        onToggleDropdown = { sortExpanded = !sortExpanded },
                        onOptionSelected = { viewModel.updateSelectedOption(it); sortExpanded = false },
                    )
                }
                TextButton(onClick = viewModel::toggleMapView) {
                    // The button is labelled with the view it switches to, not the one shown.
                    Text(stringResource(if (uiState.isMap) R.string.home_restaurants_show_list else R.string.home_restaurants_show_map))
                }
            }
        }
        if (uiState.displayBottomSheet) {
            // On save the selection is applied before search() runs, so the new search uses the
            // new facets. Clear resets the selection in the sheet without searching.
            FilterBottomSheetContent(
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                onDismiss = viewModel::closeBottomSheet,
                onItemClicked = viewModel::toggleEntitySelection,
                checkboxItems = uiState.currentFacets,
                selectedFacets = uiState.tempSelectedFacetEntities,
                onSave = { viewModel.applyFilterToSelected(it); search() },
                onClear = viewModel::applyEntityFilter,
                chipViewData = uiState.currentChipViewData,
            )
        }
    }

    /** The results on a map (a marker opens its details) centred on the place, or on the first result. */
    @androidx.compose.runtime.Composable
    private fun ResultsMap() {
        val place = viewModel.currentPlace
        // Centres on the place when it has both coordinates. Otherwise it centres on the first
        // result; region, country and deep-link places have no coordinates. With neither, nothing
        // is drawn until mapResults changes and triggers a recomposition.
        val centre = place?.getLat()?.let { lat -> place.getLng()?.let { LatLng(lat, it) } }
            ?: mapResults.firstOrNull()?.let { LatLng(it.lat, it.lng) } ?: return
        // A new camera state only when the centre changes, so the user's panning survives
        // recompositions with the same centre.
        val camera = remember(centre) { CameraPositionStateProvider(centre)() }
        Box(Modifier.fillMaxSize()) {
            GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = camera) {
                mapResults.forEach { restaurant ->
                    key(restaurant.id, restaurant.lat, restaurant.lng) {
                        // Returning true consumes the click, so the map's default reaction to a
                        // marker click does not run.
                        Marker(state = rememberMarkerState(position = LatLng(restaurant.lat, restaurant.lng)),
                            onClick = { onResultSelected(RestaurantAdapter.TYPE_RESTAURANT, restaurant); true })
                    }
                }
            }
            // Hidden while a search runs. A click searches around the camera's current target, not
            // the place's centre.
            AnimatedVisibility(visible = !searching, modifier = Modifier.align(Alignment.TopCenter).padding(16.dp)
                .clickable { searchThisArea(camera.position.target) }, content = MapListComposables.lambda)
        }
    }

    /** The chips whose facets the view model fetches, each shown selected while one of its values is applied. */
    private fun chipsOf(selected: Set<RestaurantFilter>): Set<FilterOption> = setOf(
        FilterOption.DistinctionFilter(selected = selected.any { it is RestaurantFilter.RatingFilter }),
        FilterOption.OpenDaysFilter(selected = selected.any { it is RestaurantFilter.DaysOpenFilter }),
        FilterOption.CuisineFilter(selected = selected.any { it is RestaurantFilter.CuisineFilter }),
        FilterOption.OnlineReservationsFilter(selected = selected.any { it is RestaurantFilter.BookingProviderFilter }),
        FilterOption.PriceFilter(selected = selected.any { it is RestaurantFilter.PriceFilter }),
        FilterOption.FacilitiesAndServicesFilter(selected = selected.any { it is RestaurantFilter.FacilityFilter }),
    )

    private companion object {
        // The most results each search asks for.
        const val RESULTS_LIMIT = 1000
    }
}
