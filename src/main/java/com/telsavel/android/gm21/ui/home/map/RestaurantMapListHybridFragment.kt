/*
 * Shows restaurant search results as pins on a Google map, with a scrolling result list and a
 * details card for the selected pin. onCreate turns the navigation arguments into a SearchLocation
 * that it stores in SearchStateStore and the view model. onViewCreated builds the Compose header
 * and filter UI and requests the map; onMapReady then configures the map, attaches listeners and
 * observers, and loads restaurants from cached search state or from a nearby query. Results arrive
 * through LiveData observers that redraw markers, move the camera and feed the adapter. Selection
 * and camera state sit partly in companion fields shared across instances, and like or wishlist
 * taps made while logged out are parked in PendingAction and resumed after login.
 */
package com.telsavel.android.gm21.ui.home.map

import app.restaurants.RestaurantClickListener
import adapters.RestaurantsAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import auth.PendingAction
import base.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel
import com.telsavel.android.gm21.ui.home.RestaurantsViewModel
import com.telsavel.android.gm21.ui.lists.GlobalListsViewModel
import com.telsavel.android.gm21.utils.toPriceCategory
import components.FilterChipsRow
import components.FiltersBottomSheet
import components.SearchFilterBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRestaurantsMapBinding
import entities.ResultsMeta
import extensions.openLogin
import extensions.viewBinding
import filters.FilterHeaderView
import helpers.ApiErrorCode
import helpers.EventSource
import helpers.LoginSource
import helpers.RestaurantViewType
import app.util.ScreenName
import helpers.SearchType
import helpers.areaPinIcon
import helpers.bindCuisineType
import helpers.bindPriceRange
import helpers.getLanguageCode
import helpers.getListNames
import helpers.hasLocationPermission
import helpers.isNetworkAvailable
import helpers.limitRestaurants
import helpers.loadImage
import helpers.logError
import helpers.logFavoriteEvent
import helpers.logScreen
import helpers.navigate
import helpers.navigateBack
import helpers.observeSingle
import helpers.openDirections
import helpers.restaurantMarkerIcon
import helpers.roundToPx
import helpers.searchPinIcon
import helpers.setOnDebouncedClickListener
import helpers.showErrorDialog
import helpers.trackScreen
import helpers.zoomForDistance
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lists.ListRestaurant
import lists.RestaurantIdBody
import lists.UserList
import locations.SearchLocation
import managers.ListHelper
import managers.RefreshFlags
import models.RestaurantModel
import navigation.ListDetailsArgs
import navigation.RestaurantDetailsArgs
import network.Resource
import network.Status
import search.SearchSuggestion
import store.SearchState
import store.SearchStateStore
import app.theme.AppTypography
import theme.PrimaryBackground
import theme.SecondaryText
import timber.log.Timber

@AndroidEntryPoint
class RestaurantMapListHybridFragment :
    BaseFragment(R.layout.fragment_restaurants_map),
    OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveCanceledListener, FilterHeaderView.Listener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener, RestaurantClickListener {
    /**
     * User lists from the view model: sorted by ListHelper in handleSearchResponse, or taken as
     * delivered by the userLists flow in initObservers.
     */
    private var filterList: ArrayList<UserList>? = null
    /**
     * List that favorite taps add to or remove from; it is set to the first list the userLists
     * flow delivers, and while it is null addToSelectedList and removeFromSelectedList return
     * without doing anything.
     */
    private var selectedFilter: UserList? = null
    /**
     * Assigned in onMapReady and null before that, so map calls throughout use safe calls or
     * return early.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Last camera update built by any placement routine; moveCameraToTarget replays it, so
     * whichever routine wrote it last decides where a replay lands.
     */
    private var cameraUpdate: CameraUpdate? = null
    /**
     * Address of the searched location, read in readArguments and handed to openDirections by the
     * locate button.
     */
    private var searchName: String? = null

    /**
     * Collects every marker position added by addRestaurantMarker; between clearBounds and the
     * next resetBoundsBuilder or configureMap it is null and positions are not collected.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null

    /**
     * Search pin icons, rebuilt on every updateUserMarker call that has a searchLocation.
     */
    private var activeMarkerIcon: BitmapDescriptor? = null
    /**
     * Pin drawn at searchLocation; updateActiveMarker removes and re-adds it rather than moving
     * it.
     */
    private var positionMarker: Marker? = null

    private var cameraMoveHandled: Boolean = false

    /**
     * Read from the RETURN_FROM_SEARCH argument; it decides whether leaveScreen goes to the search
     * screen or pops back, and it is forwarded to the details screen.
     */
    private var returnFromSearch: Boolean = false
    private var savedFilter: SearchLocation? = null
    /**
     * Set only when SearchState marks the results as coming from a search and its location has
     * both coordinates; when present, the search pin and locate button are used instead of the
     * area pin.
     */
    private var searchLocation: LatLng? = null
    private var inactiveMarkerIcon: BitmapDescriptor? = null
    /**
     * Flipped by every updateUserMarker call in the search-pin branch, so consecutive calls
     * alternate the search pin between the active and inactive icon.
     */
    private var iconToggle: Boolean = false
    /**
     * Coordinates drawn as the area pin when there is no searchLocation; set from the current
     * location in readArguments and moved to the map centre by searchThisArea.
     */
    private var fallbackLocation: LatLng? = null
    private var fallbackActiveIcon: BitmapDescriptor? = null
    private var fallbackInactiveIcon: BitmapDescriptor? = null
    private var fallbackMarker: Marker? = null
    private var pendingLoad: Boolean = false
    /**
     * Result metadata paired with restaurantList when loadRestaurantsForUser falls back to the
     * in-memory list.
     */
    private var restaurantListState: ResultsMeta? = null

    /**
     * User id string at the last load; when it differs from the current id, loadRestaurantsForUser
     * treats the user as changed.
     */
    private var lastUserId: String? = null
    private var hasResults: Boolean = false
    private var userChanged: Boolean = false
    private var errorDialog: AlertDialog? = null
    /**
     * Radius for the fallback load in loadRestaurantsForUser, raised to at least 50,000 meters
     * before use.
     */
    private var searchRadius: Int = 0
    /**
     * Set by searchThisArea; once true, moveCameraTo, moveCameraToTarget, moveToSavedPosition and
     * the pin camera moves in updateUserMarker no longer move the camera. onCreate resets it.
     */
    private var userMovedMap: Boolean = false

    /**
     * First visible list position and its top offset in pixels, captured when scrolling goes idle
     * and replayed by restoreListPosition.
     */
    var scrollIndex: Int = 0
    var scrollOffset: Int = 0
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Most recent camera snapshot; moveToSavedPosition falls back to it, and selectMarker reads
     * its zoom when centring on a marker.
     */
    private var lastMapPosition: CameraPosition? = null
    private var targetLocation: LatLng? = null
    /**
     * Camera at the start of a user gesture; onCameraIdle compares zoom against it to detect
     * zooming out.
     */
    private var previousCameraPosition: CameraPosition? = null
    /**
     * Scroll value saved in onPause and written back by setScrollOffset after filtered results
     * arrive; null is treated as 0.
     */
    private var scrollY: Int? = 0

    private val binding: FragmentRestaurantsMapBinding by viewBinding(FragmentRestaurantsMapBinding::bind)
    private val restaurantsViewModel: RestaurantsViewModel by viewModels()
    private val globalListsViewModel: GlobalListsViewModel by activityViewModels()
    private val navigationViewModel: RestaurantNavigationViewModel by activityViewModels()

    /**
     * Markers for the drawn restaurants, each tagged with its RestaurantModel; like, wishlist and
     * selection updates walk this list to reach the model objects.
     */
    private var restaurantMarkers = ArrayList<Marker>()
    /**
     * Positions of the drawn restaurants, used for the visibility checks and the nearest-marker
     * lookup.
     */
    private var restaurantPositions = ArrayList<LatLng>()

    /**
     * Flipped by every updateUserMarker call in the area-pin branch; its value after the flip
     * picks the area pin icon when the pin is selected.
     */
    private var fallbackIconToggle: Boolean = true
    /**
     * True after markers are drawn for a non-empty list; false while loading, after an error and
     * for empty results. areAllMarkersOutside reads it when nothing is drawn.
     */
    private var resultsReady: Boolean = true
    private var searchQuery: String = ""
    /**
     * Current results; like, wishlist and selection flags are mirrored into these objects
     * alongside the marker tags.
     */
    private var restaurantList: ArrayList<RestaurantModel> = ArrayList()

    /**
     * Companion fields belong to the class, so every instance shares them and they keep their
     * values when this fragment is recreated in the same process.
     */
    companion object {
        // While above zero, moveToSavedPosition restores a saved camera once and sets it back to
        // zero; this class only ever assigns zero.
        var pendingZoom: Int = 0
        // Raised by readArguments, searchInArea, refreshNearby and leaveScreen;
        // loadRestaurantsForUser consumes it to discard cached results and force a fresh load, and
        // onPause clears it.
        var cameraLocked: Boolean = false
        // Camera snapshot taken in onPause and when opening details; while non-null,
        // showRestaurantMarkers does not refit the camera to all markers.
        var savedCameraPosition: CameraPosition? = null
        var selectedMarker: Marker? = null
        // Id of the selected restaurant; addRestaurantMarker uses it to re-mark that restaurant as
        // selected when markers are redrawn.
        var selectedRestaurantId: String? = null
        // Index of the selected restaurant in restaurantList, -1 for none; card taps substitute 0
        // when it is -1 or lower.
        var selectedIndex: Int = -1
        var viewMode: String = "MAP"

        // Restaurant the guest tried to like before logging in, if it can be resumed
        fun findActiveRestaurant(context: Context): RestaurantModel? {
            // The result stays null unless all hold: a pending action exists, the user is now
            // logged in, the action type is a love on the result list, and a restaurant was stored
            // with a position of 0 or more.
            var restaurant: RestaurantModel? = null
            if (isLoggedInWithWishlist(context)) {
                if (PendingAction.type == PendingAction.Type.LOVE_ON_RESTAURANT_RESULT_LIST) {
                    val pending = PendingAction.restaurant
                    val position = PendingAction.position
                    if (pending != null && position > -1) {
                        restaurant = pending
                    }
                }
            }
            return restaurant
        }

        fun isLoggedInWithWishlist(context: Context): Boolean {
            // Both conditions are required: a parked action from before login, and a logged-in
            // user now.
            return PendingAction.isPending && PreferenceHelper.isLoggedIn(context)
        }
    }

    /**
     * Receives the timeout event started by updateUserMarker in the area-pin branch; it stops the
     * timeout and, when it fired, shows the search-this-area button. Failures are logged instead
     * of thrown.
     */
    private val loadingObserver = Observer<Boolean> { timedOut ->
        restaurantsViewModel.stopTimeout()
        if (timedOut) {
            try {
                setEmptyViewVisible(true)
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * Handler for nearby-result loads; showInstructions is true, so an empty result produces the
     * no-results dialog with its instructions link visible.
     */
    private val resultsObserver = Observer<Resource<List<RestaurantModel>>?> { state ->
        handleRestaurantsState(state = state, showInstructions = true)
    }

    /**
     * Receives the filter output as (nearby matches, all matches, single-filter flag).
     */
    private val filtersObserver =
        Observer<Triple<List<RestaurantModel>, List<RestaurantModel>, Boolean>?> { result ->
            handleFilterResult(result = result)
        }

    /**
     * Handler for area-search results; same path as nearby results except that the no-results
     * dialog hides its instructions link.
     */
    private val savedObserver = Observer<Resource<List<RestaurantModel>>?> { state ->
        handleRestaurantsStateAfterSearch(state = state)
    }

    /**
     * Handles the result of adding to or removing from a list. On success it pushes the returned
     * liked and wishlisted flags into the list, markers, card and adapter; if the restaurant is
     * the one parked before login, its marker is re-selected. Lists are then flagged as changed
     * and the pending action cleared.
     */
    private val listUpdateObserver =
        Observer<Resource<Triple<RestaurantModel, Int, ArrayList<UserList>>>> { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val restaurant: RestaurantModel? = response.data?.first
                    // A missing restaurant yields an empty id, so the state updates below match
                    // only entries whose id is empty.
                    val restaurantId: String = restaurant?.restaurantId ?: ""
                    showApiError(
                        restaurantId,
                        restaurant?.isLiked ?: false,
                        restaurant?.isWishlisted ?: false
                    )
                    val active_restaurant_by_map: RestaurantModel? = findActiveRestaurant(requireContext())
                    // Re-selection happens only when the parked restaurant equals the one the
                    // server just returned.
                    if (active_restaurant_by_map != null && active_restaurant_by_map == restaurant && restaurant != null) {
                        val marker = findMarkerOf(restaurant = restaurant)
                        if (marker != null) {
                            if (marker.tag is RestaurantModel) {
                                selectMarker(marker = marker, updateCamera = true)
                            }
                        } else {
                            val current = selectedMarker
                            if (current != null && current.tag is RestaurantModel && current.tag == restaurant) {
                                selectMarker(marker = current, updateCamera = true)
                            }
                        }
                    }
                    RefreshFlags.setListsChanged(true)
                    PendingAction().clear()
                }

                // On failure only the parked action is dropped; no UI state changes.
                Status.ERROR -> PendingAction().clear()
                else -> {}
            }
        }

    /**
     * Receives wishlist toggle results, which may navigate away to list or details screens.
     */
    private val wishlistObserver =
        Observer<Resource<Pair<RestaurantModel, ArrayList<UserList>>>> { response ->
            handleSearchResponse(response = response)
        }

    /**
     * The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
     * destroyed; back presses run leaveScreen instead of a plain pop, which also clears search
     * state.
     */
    private fun registerBackHandler() {
        try {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    leaveScreen()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Applies a results Resource to the map. LOADING marks results as not ready and shows the
     * loader; SUCCESS redraws markers, restores the list, places pins and selection, and may show
     * the empty button or the no-results dialog; ERROR hides the loader. Both SUCCESS and ERROR
     * detach resultsObserver, so later emissions are not handled until observeNearbyResults
     * registers it again.
     */
    private fun handleRestaurantsState(state: Resource<List<RestaurantModel>>?, showInstructions: Boolean) {
        if (state != null) when (state.status) {
            Status.LOADING -> {
                resultsReady = false
                progressLoader().show()
            }

            Status.SUCCESS -> {
                // The copy keeps restaurantList apart from the list object held by the view model.
                restaurantList = ArrayList(state.data ?: ArrayList())
                val isEmpty: Boolean = state.data.isNullOrEmpty()
                // Only a non-empty result wipes and redraws the map, restarts the filter pipeline
                // through restoreListPosition(false) and shows the card of the restaurant flagged
                // as selected.
                if (!isEmpty) {
                    resetMapState()
                    showRestaurantMarkers(state.data)
                    restoreListPosition(false)
                    showSelectedRestaurantCard()
                }
                // Runs for empty results too, so a pending saved camera is still restored.
                moveToSavedPosition()
                if (restaurantList.isNotEmpty()) hasResults = true
                iconToggle = false
                fallbackIconToggle = true
                // Passing isEmpty means the camera jumps to the pin only when there are no
                // results; otherwise the marker fitting done by showRestaurantMarkers stays in
                // place.
                updateUserMarker(isEmpty, true)

                // Selection priority: the previously selected restaurant marker, then the search
                // pin, then the area pin. The toggle resets above fix which icon each pin shows
                // after this call.
                val marker = selectedMarker
                if (marker != null) {
                    selectMarker(marker, updateCamera = true)
                } else {
                    val current = positionMarker
                    if (current != null) {
                        iconToggle = false
                        selectMarker(current, updateCamera = true)
                    } else {
                        fallbackIconToggle = true
                        fallbackMarker?.let { selectMarker(it, updateCamera = true) }
                    }
                }

                // An empty near-me search offers the search-this-area button.
                if (state.data != null && state.data!!.isEmpty() && restaurantsViewModel.searchOptions.isNearMe) {
                    setEmptyViewVisible(true)
                }

                // Empty results with no search pin expand the filters and show the no-results
                // dialog; with a search pin neither happens.
                if (state.data?.isEmpty() == true && searchLocation == null) {
                    restaurantsViewModel.setFiltersExpanded(true)
                    showNoResultsDialog(showInstructions)
                }

                removeResultsObserver()
                progressLoader().hide()
            }

            // No dialog on error; resultsReady goes false, so areAllMarkersOutside returns true
            // while nothing is drawn.
            Status.ERROR -> {
                progressLoader().hide()
                removeResultsObserver()
                resultsReady = false
            }

            else -> {}
        }
    }

    private fun handleRestaurantsStateAfterSearch(state: Resource<List<RestaurantModel>>?) {
        handleRestaurantsState(state, showInstructions = false)
    }

    /**
     * Builds the adapter rows from filter output. With the single-filter flag, nearby matches come
     * first (or a no-matches header when there are none), followed by a more-matches header and
     * all matches when any exist. Example: no nearby and 3 others gives 5 rows: two headers plus 3
     * restaurants. Without the flag only the nearby matches are shown. A null result empties and
     * hides the list.
     */
    private fun handleFilterResult(result: Triple<List<RestaurantModel>, List<RestaurantModel>, Boolean>?) {
        if (result != null) {
            val restaurant_list: ArrayList<RestaurantModel> = ArrayList()
            val nearby_restaurants: List<RestaurantModel> = result.first
            val all_restaurants: List<RestaurantModel> = result.second
            val single_filter: Boolean = result.third
            // A title for the adapter is passed only with the single-filter flag, taken from the
            // current location's name.
            val search_name: String? = if (single_filter)
                restaurantsViewModel.currentLocation?.name else null
            if (single_filter) {
                if (nearby_restaurants.isNotEmpty()) {
                    restaurant_list.addAll(nearby_restaurants)
                } else {
                    // Placeholder model whose last argument selects the header view type instead
                    // of a restaurant row.
                    restaurant_list.add(
                        RestaurantModel(
                            "0", "", "", "", "", null, null, null, 0.0, 0.0, 0.0, "-1", false, null,
                            0, null, null, null, null, false, false, null, "", null, null, null,
                            RestaurantViewType.HEADER_MO_MATCHES_FOUND.type
                        )
                    )
                }
                if (all_restaurants.isNotEmpty()) {
                    restaurant_list.add(
                        RestaurantModel(
                            "0", "", "", "", "", null, null, null, 0.0, 0.0, 0.0, "-1", false, null,
                            0, null, null, null, null, false, false, null, "", null, null, null,
                            RestaurantViewType.MORE_MATCHES_NEARBY_VIEW_TYPE.type
                        )
                    )
                    restaurant_list.addAll(all_restaurants)
                }
            } else {
                restaurant_list.addAll(nearby_restaurants)
            }
            binding.rvRestaurants.visibility = View.VISIBLE
            (binding.rvRestaurants.adapter as? RestaurantsAdapter)?.submitRestaurants(restaurant_list, search_name)
            // A love parked before login is pushed into the view model and its card and index
            // shown; otherwise a parked wishlist action is resumed instead.
            val active_restaurant_by_map: RestaurantModel? = findActiveRestaurant(requireContext())
            if (active_restaurant_by_map != null) {
                restaurantsViewModel.updatePendingRestaurant(active_restaurant_by_map, restaurant_list, null)
                showRestaurantDetails(active_restaurant_by_map)
                updateSelectedIndex(active_restaurant_by_map)
            } else {
                resumePendingWishlist()
            }
            updateBottomCard()
            (selectedMarker?.tag as? RestaurantModel)?.let {
                showRestaurantDetails(it)
            }
            // Restores the scroll saved in onPause now that rows exist to scroll over.
            setScrollOffset(pixels = scrollY)
        } else {
            binding.rvRestaurants.visibility = View.GONE
            (binding.rvRestaurants.adapter as? RestaurantsAdapter)?.submitRestaurants(ArrayList(), null)
            // Without results the saved scroll is reset so an earlier value is not applied to a
            // later list.
            scrollY = 0
            setScrollOffset(pixels = scrollY)
        }
        updateBottomCard()
    }

    /**
     * Handles a wishlist toggle result. On success the returned lists go to the shared lists view
     * model; if the restaurant is also in lists other than the first sorted one, the app navigates
     * to the details-search screen with those lists, and otherwise to the list-details screen with
     * the restaurant id. Errors only clear the result and the parked action.
     */
    private fun handleSearchResponse(response: Resource<Pair<RestaurantModel, ArrayList<UserList>>>) {
        when (response.status) {
            Status.LOADING -> logError(null)
            Status.SUCCESS -> {
                restaurantsViewModel.resetWishlistResult()
                val restaurant_list_response: RestaurantModel? = response.data?.first
                val restaurant_filter_list: ArrayList<UserList>? = response.data?.second
                globalListsViewModel.updateUserLists(restaurant_filter_list)
                val list_names: ArrayList<String> = getListNames(restaurant_filter_list)
                if (restaurant_filter_list != null && restaurant_filter_list.isNotEmpty()) {
                    val sortedLists: ArrayList<UserList> = ListHelper.sortLists(restaurant_filter_list)
                    filterList = sortedLists
                    // The first sorted list is excluded; for example, 3 lists leave 2 in
                    // otherLists and 1 list leaves none.
                    val otherLists: ArrayList<UserList> = if (sortedLists.size > 1) {
                        ArrayList(sortedLists.subList(1, sortedLists.size))
                    } else {
                        ArrayList()
                    }
                    if (otherLists.size >= 1 && restaurant_list_response != null) {
                        // Every list is scanned without stopping, so the last matching entry found
                        // wins.
                        var sharedEntry: ListRestaurant? = null
                        otherLists.forEach { list ->
                            list.restaurants.forEach {
                                if (it.restaurantId == restaurant_list_response.restaurantId.toString()) {
                                    sharedEntry = it
                                }
                            }
                        }
                        // When no list holds the restaurant, an entry is built from its id and its
                        // liked and wishlisted flags.
                        val entry: ListRestaurant = sharedEntry ?: ListRestaurant(
                            0L, 0L, (restaurant_list_response.restaurantId ?: 0).toString(), "",
                            restaurant_list_response.isLiked, restaurant_list_response.isWishlisted,
                            false, false, note = null
                        )
                        val filter_args = RestaurantDetailsArgs()
                        filter_args.restaurant = entry
                        filter_args.listNames = list_names
                        filter_args.query = ""
                        filter_args.lists = otherLists
                        navigationViewModel.setRestaurantDetailsArgs(filter_args)
                        PendingAction().clear()
                        navigate(this, R.id.action_MainMapHybridFragment_to_RestaurantDetailsSearchFragment)
                        // Returns here so the list-details navigation below does not run after
                        // navigating to details.
                        return
                    }
                    val restaurant_list_ids: ArrayList<Long> = ArrayList()
                    restaurant_list_response?.restaurantId?.let { restaurant_list_ids.add(it.toLong()) }
                    showListResultsFromSearch(restaurant_list_ids, list_names)
                    return
                }
                // Reached when there are no user lists; it takes the same list-details route as
                // the single-list case.
                val restaurant_list_ids: ArrayList<Long> = ArrayList()
                restaurant_list_response?.restaurantId?.let { restaurant_list_ids.add(it.toLong()) }
                showListResultsFromSearch(restaurant_list_ids, list_names)
            }

            Status.ERROR -> {
                restaurantsViewModel.resetWishlistResult()
                PendingAction().clear()
            }

            else -> {}
        }
    }

    /**
     * Until resetBoundsBuilder or configureMap builds a new one, markers added are not counted in
     * the camera bounds.
     */
    fun clearBounds() {
        boundsBuilder = null
    }

    /**
     * Sets map padding from the gradient dimensions so camera fitting keeps pins inside the padded
     * area, turns off zoom controls and the toolbar, and shows the my-location dot only when
     * permission is held, without its button. It ends with a fresh bounds builder.
     */
    @SuppressLint("MissingPermission")
    fun configureMap() {
        val vert_pad: Int = resources.getDimensionPixelOffset(R.dimen.map_gradient_vertical_padding)
        val horiz_pad: Int = resources.getDimensionPixelOffset(R.dimen.map_gradient_horizontal_padding)
        googleMap?.setPadding(horiz_pad, vert_pad, horiz_pad, vert_pad)
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        if (hasLocationPermission(requireContext())) {
            googleMap?.isMyLocationEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        }
        boundsBuilder = LatLngBounds.Builder()
    }

    /**
     * Routes an already known list through the same nearbyResults path a network load uses, so
     * resultsObserver draws it. Clearing the cached restaurants in SearchState keeps a later load
     * from reusing them.
     */
    fun displayRestaurants(
        restaurants: ArrayList<RestaurantModel>?, state: ResultsMeta?
    ) {
        val f: SearchState = SearchStateStore.get()

        hasResults = true
        observeNearbyResults()
        restaurantsViewModel.setNearbyResults(Resource.success(restaurants))
        f.restaurants = null
        restaurantList = restaurants ?: ArrayList()
        SearchStateStore.save(f)
        updateBottomCard()
    }

    /**
     * Unless skipped, filterResults is replaced with a new LiveData and filtersObserver bound to
     * it before applyFilters emits, so the result reaches this screen. The saved list position is
     * then replayed; when the layout manager is not linear the scroll is skipped.
     */
    fun restoreListPosition(skipFilterObserver: Boolean) {
        if (!skipFilterObserver) {
            restaurantsViewModel.filterResults = MutableLiveData()
            observeSingle(restaurantsViewModel.filterResults, viewLifecycleOwner, filtersObserver)
            restaurantsViewModel.applyFilters(restaurantsViewModel.selectedFilters)
        }
        try {
            if (scrollIndex >= 0) {
                (binding.rvRestaurants.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(scrollIndex, scrollOffset)
            }
        } catch (e: Exception) {
            logError(e)
        }
        progressLoader().hide()
    }

    /**
     * Clears the parked action, hands the restaurant ids and list names to the navigation view
     * model, then navigates to list details.
     */
    fun showListResultsFromSearch(
        restaurant_list_ids: ArrayList<Long>,
        list_names: ArrayList<String>
    ) {
        PendingAction().clear()
        val list_args = ListDetailsArgs()
        list_args.restaurantIds = restaurant_list_ids.toLongArray()
        list_args.listNames = list_names
        navigationViewModel.setListDetailsArgs(list_args)
        navigate(this, R.id.action_RestaurantMapListHybridFragment_to_RestaurantListDetailsFragment)
    }

    /**
     * Clears the whole map, search and area pins included, then adds a marker for each restaurant
     * whose id is not "-1". With a nearby location that has coordinates, the camera fits the
     * restaurants returned by limitRestaurants(list, 20); otherwise it fits all markers unless a
     * saved camera exists. An empty or null list shows the search-this-area button instead.
     */
    fun showRestaurantMarkers(restaurants: List<RestaurantModel>?) {
        googleMap?.clear()
        // requireContext throws IllegalStateException when the fragment is detached, which stops
        // the method before any markers are added.
        requireContext()
        if (!restaurants.isNullOrEmpty()) {
            val list = restaurants as ArrayList<RestaurantModel>
            restaurantPositions.clear()
            restaurantMarkers.clear()
            for (restaurant in list) {
                if (restaurant.restaurantId != "-1") {
                    addRestaurantMarker(restaurant)
                }
            }
            val bounds: LatLngBounds? = boundsBuilder?.build()
            val location = restaurantsViewModel.currentLocation
            if (location != null && location.isNearby && location.latitude != null && location.longitude != null) {
                val nearestBuilder = LatLngBounds.Builder()
                for (restaurant in limitRestaurants(list, 20)) {
                    nearestBuilder.include(LatLng(restaurant.latitude, restaurant.longitude))
                }
                moveCameraToBounds(nearestBuilder.build())
            } else if (bounds != null && savedCameraPosition == null) {
                moveCameraToBounds(bounds)
            }
            // Without a saved camera the last built update is replayed and its resulting position
            // recorded.
            if (savedCameraPosition == null) {
                moveCameraToTarget()
                googleMap?.cameraPosition?.let {
                    lastMapPosition = it
                }
            }
            resultsReady = true
        } else {
            setEmptyViewVisible(true)
            resultsReady = false
            restaurantMarkers.clear()
            restaurantPositions.clear()
        }
    }

    /**
     * Controls only the search-this-area button's visibility.
     */
    fun setEmptyViewVisible(visible: Boolean) {
        binding.btnSearchThisArea.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Great-circle distance in kilometers between two points. Example: two points on one meridian
     * one degree of latitude apart give 12742 × asin(sin(0.5°)) ≈ 12742 × 0.008727 ≈ 111.2 km.
     * Equal points return 0 without any trigonometry.
     */
    fun LatLng.haversineDistance(latLng: LatLng): Double {
        if (this == latLng) {
            return 0.0
        }
        val lat1 = Math.toRadians(latitude)
        val lon1 = Math.toRadians(longitude)
        val lat2 = Math.toRadians(latLng.latitude)
        val lon2 = Math.toRadians(latLng.longitude)

        // 12742 km is the Earth's diameter
        return abs(
            12742.0 * asin(
                sqrt(
                    sin((lat2 - lat1) / 2.0).pow(2.0) +
                            cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2.0).pow(2.0)
                )
            )
        )
    }

    /**
     * If the map fragment was already looked up, onMapReady is re-run with the existing map so
     * setup repeats; otherwise the fragment is found and the map requested asynchronously. Errors
     * are logged.
     */
    fun loadMapAsync() {
        try {
            if (::mapFragment.isInitialized) {
                googleMap?.let { onMapReady(it) }
            } else {
                loadMapFragment()
            }
        } catch (e: Throwable) {
            logError(e)
        }
    }

    /**
     * Clears any previous wishlist result and binds wishlistObserver before starting the toggle,
     * so the handler sees this request's result.
     */
    fun addToWishlist(restaurant: RestaurantModel) {
        val lists: ArrayList<UserList> = globalListsViewModel.getUserLists()
        restaurantsViewModel.resetWishlistResult()
        observeSingle(restaurantsViewModel.wishlistResult, viewLifecycleOwner, wishlistObserver)
        restaurantsViewModel.toggleWishlist(restaurant, lists)
    }

    /**
     * Dismisses and forgets any earlier dialog so only one is tracked, then builds the no-results
     * dialog. with_link shows the instructions link and the no-results-found title; without it the
     * link is hidden and the other title used. Tapping the link clears cached results and reruns
     * the area search for the current location. Cancelling or the bottom button leaves the screen.
     */
    fun showNoResultsDialog(with_link: Boolean) {
        try {
            val dialog = errorDialog
            if (dialog != null && dialog.isShowing) {
                errorDialog?.dismiss()
            }
            errorDialog = null
        } catch (e: Exception) {
            logError(e)
        }
        val alert_dialog_builder = AlertDialog.Builder(requireContext())
        alert_dialog_builder.setCancelable(true)
        val v: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_laworiginalerror_no_results_2, null)
        alert_dialog_builder.setView(v)
        val dialog_title: TextView = v.findViewById(R.id.dialogLaWorriginalNoResultsTitle)
        val dialog_logo: ImageView = v.findViewById(R.id.dialogLaWorriginalNoResultsImage)

        val dialog_text: TextView = v.findViewById(R.id.dialogLaWorriginalNoResultsCaption)
        dialog_text.visibility = View.VISIBLE
        dialog_text.text = getString(R.string.no_results_description)

        dialog_logo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.laworiginal))

        val text_instructions: TextView =
            v.findViewById(R.id.dialogLaWorriginalNoResultsInstructions)
        if (with_link) {
            text_instructions.visibility = View.VISIBLE
            dialog_title.text = getString(R.string.no_results_found)
        } else {
            text_instructions.visibility = View.GONE
            dialog_title.text = getString(R.string.no_results_title)
        }

        text_instructions.text = getString(R.string.no_results_instructions)
        text_instructions.setOnClickListener {
            val state: SearchState = SearchStateStore.get()
            state.restaurants = ArrayList()
            state.resultsMeta = null
            SearchStateStore.save(state)
            restaurantsViewModel.currentLocation?.let { searchInArea(it) }
            errorDialog?.dismiss()
        }
        alert_dialog_builder.setOnCancelListener { d -> onDialogCancel(d) }
        val line_text: TextView = v.findViewById(R.id.dialogLaWorriginalNoResultsButton)
        line_text.text = getString(R.string.no_results_try_search)
        line_text.setOnClickListener {
            onDialogDismissClick(it)
        }
        errorDialog = alert_dialog_builder.create()
        errorDialog?.show()
        // Window attributes are adjusted after show(): the width is fixed to a dimension, the
        // height wraps content, and the background is transparent.
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(errorDialog?.window?.attributes)
        lp.width = resources.getDimensionPixelSize(R.dimen.dialog_mym_api_error_width)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        errorDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog?.window?.attributes = lp
        v.invalidate()
    }

    /**
     * Leaving via the button also clears search state through leaveScreen.
     */
    private fun onDialogDismissClick(v: View) {
        errorDialog?.dismiss()
        leaveScreen()
    }

    private fun onDialogCancel(dialog: DialogInterface) {
        errorDialog?.dismiss()
        leaveScreen()
    }

    /**
     * Chooses where results come from. A logged-in user whose id changed, or cameraLocked, forces
     * an empty list; otherwise cached SearchState restaurants are used, then the in-memory list.
     * Example: id "12" becomes "34" while logged in, so userChanged is set, the list is emptied
     * and a radius load of at least 50,000 meters starts. A guest with cached restaurants shows
     * them directly.
     */
    fun loadRestaurantsForUser() {
        val current_user: String = PreferenceHelper.getUserId(requireContext()).toString()
        if (lastUserId != current_user) {
            pendingLoad = true
            if (PreferenceHelper.isLoggedIn(requireContext())) {
                userChanged = true
            } else {
                userChanged = false
                restaurantList = ArrayList()
            }
            lastUserId = current_user
        } else {
            userChanged = false
        }

        val filter: SearchState = SearchStateStore.get()
        val loggedIn: Boolean = PreferenceHelper.isLoggedIn(requireContext())

        // && binds tighter than ||, so cameraLocked alone is enough to discard cached results, and
        // it is consumed here.
        val source: Pair<ArrayList<RestaurantModel>, ResultsMeta?> = if (loggedIn && userChanged || cameraLocked) {
            cameraLocked = false
            restaurantList = ArrayList()
            Pair(ArrayList(), null)
        } else if (!filter.restaurants.isNullOrEmpty()) {
            Pair(filter.restaurants ?: ArrayList(), filter.resultsMeta)
        } else {
            Pair(restaurantList, restaurantListState)
        }
        val (results, state) = source

        // Cached results are cleared from SearchState before display so they are used once.
        if (results.isNotEmpty()) {
            filter.restaurants = null
            filter.resultsMeta = null
            val restaurant_list: ArrayList<RestaurantModel> = restaurantsViewModel.prepareRestaurants(results)
            SearchStateStore.save(filter)
            restaurantsViewModel.setLoggedIn(false)

            if (PreferenceHelper.isLoggedIn(requireContext())) {
                val old_results: ArrayList<UserList>? = restaurantsViewModel.userLists.value?.data
                // When user lists are already loaded and nothing is pending in RefreshFlags, like
                // and wishlist flags are recomputed locally from those lists; otherwise the flags
                // are reset and lists reloaded for the current user.
                if (!old_results.isNullOrEmpty() && !RefreshFlags.hasPendingChanges()) {
                    val userLists: ArrayList<UserList>? = restaurantsViewModel.userLists.value?.data
                    for (restaurant in restaurant_list) {
                        val status: Pair<Boolean, Boolean> =
                            ListHelper.getListStatus(userLists, restaurant.restaurantId.toString())
                        restaurant.isLiked = status.first
                        restaurant.isWishlisted = status.second
                    }
                    displayRestaurants(restaurants = restaurant_list, state = state)
                } else {
                    RefreshFlags.resetLikes()
                    RefreshFlags.resetWishlist()
                    RefreshFlags.resetLists()
                    observeNearbyResults()
                    restaurantsViewModel.loadUserLists(current_user, restaurant_list)
                }
            } else {
                displayRestaurants(restaurants = restaurant_list, state = state)
            }
        } else if (restaurantList.isEmpty()) {
            observeNearbyResults()
            // Example: a searchRadius of 0 becomes 50000, while 80000 stays as is.
            if (searchRadius < 50000) searchRadius = 50000
            loadRestaurantsInRadius(searchRadius, false)
        }
    }

    /**
     * Starts a search around the given location: clears the selection, sets cameraLocked, resets
     * scroll, binds area results to savedObserver and clears the query first. Without network it
     * shows the no-internet error dialog and changes nothing.
     */
    fun searchInArea(filter: SearchLocation) {
        if (isNetworkAvailable(requireContext())) {
            selectedMarker = null
            selectedRestaurantId = null
            cameraLocked = true
            scrollY = 0
            restaurantsViewModel.resetAreaResults()
            observeSingle(restaurantsViewModel.areaResults, viewLifecycleOwner, savedObserver)
            restaurantsViewModel.setSearchQuery("")
            restaurantsViewModel.searchArea(getLanguageCode(requireContext()), 1000, filter, null)
        } else {
            showErrorDialog(
                requireContext(),
                MichelinGuideAPIException(ApiErrorCode.NO_INTERNET_CONNECTION.code, null)
            )
        }
    }

    /**
     * Stores the radius on the current location and in the view model, then loads nearby
     * restaurants, passing a user id only when logged in. reset also drops the saved camera so the
     * new markers get fitted. Without network the results observer is detached and an error dialog
     * shown.
     */
    fun loadRestaurantsInRadius(radius_in_meters: Int, reset: Boolean) {
        val user: String? =
            if (PreferenceHelper.isLoggedIn(requireContext())) PreferenceHelper.getUserId(requireContext())
                .toString() else null
        if (isNetworkAvailable(requireContext())) {
            restaurantsViewModel.currentLocation?.radius = radius_in_meters
            restaurantsViewModel.radius = radius_in_meters
            if (reset) savedCameraPosition = null
            restaurantsViewModel.loadNearbyRestaurants(
                getLanguageCode(requireContext()), 1000, user, radius_in_meters, reset
            )
        } else {
            removeResultsObserver()
            showErrorDialog(
                requireContext(),
                MichelinGuideAPIException(ApiErrorCode.NO_INTERNET_CONNECTION.code, null)
            )
        }
    }

    /**
     * Returns the closest position in list to the given point, but only when it lies within one
     * fortieth of the visible region's diagonal; otherwise null. Example: a 20 km diagonal allows
     * up to 0.5 km. An empty list makes minBy throw, which is caught and gives null.
     */
    fun findNearestMarkerPosition(list: List<LatLng>, position: LatLng): LatLng? {
        try {
            val map = googleMap ?: return null
            val northeast: LatLng = map.projection.visibleRegion.latLngBounds.northeast
            val southwest: LatLng = map.projection.visibleRegion.latLngBounds.southwest
            val d: Double = northeast.haversineDistance(southwest)
            val nearestMarkerPosition: LatLng = list.minBy { position.haversineDistance(it) }
            if (position.haversineDistance(nearestMarkerPosition) < d / 40) {
                return nearestMarkerPosition
            }
            return null
        } catch (e: Throwable) {
            logError(e)
            return null
        }
    }

    /**
     * Binds the card for one restaurant: data-binding fields, image, price, cuisine, heart and
     * wishlist icons, and click handlers. Taps use selectedIndex, or 0 when none is set, as the
     * position. The card container is made visible last; errors are logged and the card left as it
     * was.
     */
    fun showRestaurantDetails(restaurant: RestaurantModel) {
        try {
            binding.restaurant = restaurant
            binding.position = ObservableInt(selectedIndex)
            binding.listener = this
            val card_height: Int = roundToPx(
                requireContext().resources.getDimension(R.dimen.gold_bookmark_card_vertical_padding)
            )
            val card_width: Int = roundToPx(
                requireContext().resources.getDimension(R.dimen.gold_bookmark_card_vertical_padding)
            )
            // Example: a non-empty image URL "img" becomes "img?w=W&h=H" with the two pixel sizes
            // computed above; an empty URL is passed through unchanged.
            val tmp_result = if (restaurant.imageUrl.length > 0) {
                restaurant.imageUrl + "?w=" + card_width + "&h=" + card_height
            } else {
                restaurant.imageUrl
            }
            val glide_request = Glide.with(requireContext())
            val places_image: ImageView = binding.restaurantCard.imgRestaurantImage
            val image_loader: ImageView = binding.restaurantCard.imgRestaurantImageLoader
            val image_loader_layout: RelativeLayout = binding.restaurantCard.rlRestaurantImageLoader
            loadImage(places_image, glide_request, tmp_result, null, null, image_loader, image_loader_layout)
            bindPriceRange(restaurant.priceRange, restaurant.currency, binding.restaurantCard.tvRestaurantPrice)
            bindCuisineType(
                restaurant.priceRange,
                restaurant.currency,
                restaurant.cuisineType,
                binding.restaurantCard.tvRestaurantCuisineType,
                false
            )
            if (restaurant.isLiked)
                binding.restaurantCard.ivIconHeart.setImageResource(R.drawable.star_icon_active)
            else
                binding.restaurantCard.ivIconHeart.setImageResource(
                    R.drawable.ic_mymichelin_favorite_inactive_24_px
                )
            if (restaurant.isWishlisted) {
                binding.restaurantCard.ivIconWishlist.setImageResource(R.drawable.ic_mymichelin_wishlist_active_24_px)
            } else {
                binding.restaurantCard.ivIconWishlist.setImageResource(R.drawable.ic_mymichelin_wishlist_inactive_24_px)
            }

            binding.restaurantCard.clRestaurantCard.setOnClickListener {
                onRestaurantSelected(restaurant, true)
            }
            // The heart goes through setOnDebouncedClickListener with 1000, unlike the wishlist
            // icon, which uses a plain listener.
            setOnDebouncedClickListener(binding.restaurantCard.ivIconHeart, 1000) {
                val position: Int = if (selectedIndex > -1) selectedIndex else 0
                onFavoriteClick(restaurant, position, true)
            }
            binding.restaurantCard.ivIconWishlist.setOnClickListener {
                val index = selectedIndex
                onWishlistClick(restaurant, if (index <= -1) 0 else index, true)
            }
            binding.executePendingBindings()
            binding.restaurantCardContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * The index is looked up in restaurantList before the card is bound, so the card's taps carry
     * the new position.
     */
    fun updateSelectedIndex(restaurant: RestaurantModel) {
        selectedIndex = restaurantsViewModel.indexOfRestaurant(restaurant, restaurantList)
        showRestaurantDetails(restaurant)
    }

    fun showRestaurantCard() {
        binding.restaurantCardContainer.visibility = View.VISIBLE
    }

    /**
     * Marks restaurants as changed, then applies the liked and wishlisted flags to every copy this
     * screen holds.
     */
    private fun showApiError(restaurant_id: String, is_liked: Boolean, is_in_wishlist: Boolean) {
        RefreshFlags.setRestaurantsChanged(true)
        applyLikedState(restaurant_id, is_liked)
        applyWishlistState(restaurant_id, is_in_wishlist)
    }

    /**
     * Sets the RecyclerView's own View.scrollY; null becomes 0.
     */
    fun setScrollOffset(pixels: Int?) {
        try {
            binding.rvRestaurants.scrollY = pixels ?: 0
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * The locate icon shows only when there is a search pin and the filters are expanded; in that
     * case the chips lose their end alignment, and in every other case they are aligned to the
     * parent end.
     */
    fun updateBottomCard() {
        if (searchLocation != null) {
            if (restaurantsViewModel.uiState.value.filtersExpanded) {
                binding.ivLocate.visibility = View.VISIBLE
                val btn_params = binding.composeFilterChips.layoutParams as RelativeLayout.LayoutParams
                btn_params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            } else {
                binding.ivLocate.visibility = View.GONE
                val btn_params = binding.composeFilterChips.layoutParams as RelativeLayout.LayoutParams
                btn_params.addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        } else {
            binding.ivLocate.visibility = View.GONE
            val btn_params = binding.composeFilterChips.layoutParams as RelativeLayout.LayoutParams
            btn_params.addRule(RelativeLayout.ALIGN_PARENT_END)
        }
    }

    /**
     * Logged-in users toggle the restaurant in selectedFilter: removed if liked, added and logged
     * as a favorite event otherwise. Guests have the action parked in PendingAction and are sent
     * to login; findActiveRestaurant and listUpdateObserver resume it afterward.
     */
    override fun onFavoriteClick(item: RestaurantModel, position: Int, use_last_filter: Boolean) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            if (item.isLiked) {
                removeFromSelectedList(item, position)
            } else {
                logFavoriteEvent(
                    requireActivity(),
                    EventSource.RESTAURANT_SEARCH_RESULTS.value,
                    item.restaurantId,
                    true
                )
                addToSelectedList(item, position)
            }
        } else {
            PendingAction.isPending = true
            PendingAction.type = PendingAction.Type.LOVE_ON_RESTAURANT_RESULT_LIST
            PendingAction.restaurant = item
            PendingAction.position = position
            openLogin(requireContext(), LoginSource.HOTEL_BOOKING_SCREEN.value)
        }
    }

    /**
     * Skipped once the user has moved the map; the update is kept in cameraUpdate for later
     * replays.
     */
    fun moveCameraTo(f: Float, target: LatLng) {
        if (!userMovedMap) {
            val update = CameraUpdateFactory.newLatLngZoom(target, f)
            cameraUpdate = update
            googleMap?.moveCamera(update)
        }
    }

    /**
     * Worked value: 50000 / 500 = 100, log2(100) ≈ 6.64, 16 − 6.64 ≈ 9.36, truncated to zoom 9.
     */
    fun defaultZoom(): Int {
        val distance = 50000
        val meters = distance / 500
        val zoomLevel = 16 - Math.log(meters.toDouble()) / Math.log(2.0)
        return zoomLevel.toInt()
    }

    /**
     * Only hides the restaurant card; the bounds builder is not touched.
     */
    fun resetBounds() {
        binding.restaurantCardContainer.visibility = View.GONE
    }

    /**
     * A new builder is made only once the map exists.
     */
    fun resetBoundsBuilder() {
        if (googleMap != null) {
            try {
                boundsBuilder = LatLngBounds.Builder()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * getMapAsync calls onMapReady on this fragment when the map is ready.
     */
    fun loadMapFragment() {
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Copies the SearchState location into the view model, derives the search pin from it when the
     * state is marked as from search, and the area pin from the current location's coordinates.
     * The shared selection and camera state is reset whether or not arguments exist.
     */
    fun readArguments() {
        if (arguments != null) {
            returnFromSearch = arguments?.getBoolean("RETURN_FROM_SEARCH", false) ?: false
            val filter: SearchState = SearchStateStore.get()
            savedFilter = filter.location
            restaurantsViewModel.currentLocation = savedFilter

            searchLocation = if (filter.isFromSearch && filter.location != null) {
                val lat: Double? = filter.location?.latitude
                val lng: Double? = filter.location?.longitude
                if (!filter.location?.address.isNullOrEmpty()) {
                    searchName = filter.location?.address
                }
                if (lat != null && lng != null) LatLng(lat, lng) else null
            } else {
                null
            }
            val current: SearchLocation? = restaurantsViewModel.currentLocation
            val currentLat: Double? = current?.latitude
            val currentLng: Double? = current?.longitude
            if (currentLat != null && currentLng != null) {
                fallbackLocation = LatLng(currentLat, currentLng)
            }
        }
        cameraLocked = true
        selectedIndex = -1
        viewMode = "MAP"
        savedCameraPosition = null
        scrollY = 0

        setFragmentResultListener("SaveIntoRestaurantListFragment.RESULTS") { _, _ -> }
        setFragmentResultListener("SaveIntoRestaurantListFragment.ON_DETAILS_RESULTS") { _, _ -> }
    }

    override fun onRestaurantSelected(restaurant: RestaurantModel, update: Boolean) {
        openRestaurantDetails(restaurant = restaurant, update = update)
    }

    /**
     * Installs a vertical adapter with this fragment as listener. Change animations are turned
     * off, and on every idle scroll the first visible position and its offset are saved. Example:
     * a first child whose top is 140 with padding 20 stores offset 120, which
     * scrollToPositionWithOffset later replays.
     */
    fun setupList() {
        returnFromSearch = arguments?.getBoolean("RETURN_FROM_SEARCH", false) ?: false
        binding.rvRestaurants.setHasFixedSize(false)
        binding.rvRestaurants.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvRestaurants.adapter = RestaurantsAdapter(listener = this)
        binding.rvRestaurants.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        (binding.rvRestaurants.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvRestaurants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val lm = recyclerView.layoutManager as? LinearLayoutManager
                        if (lm != null) {
                            val pos = lm.findFirstVisibleItemPosition()
                            var offset = 0
                            try {
                                val childAt = recyclerView.getChildAt(0)
                                if (childAt != null) {
                                    offset = childAt.top - recyclerView.paddingTop
                                }
                            } catch (e: Exception) {
                            }
                            scrollIndex = pos
                            scrollOffset = offset
                        }
                    } catch (e: Exception) {
                        logError(e)
                    }
                }
            }
        })
    }

    // True when none of the restaurant pins is inside the visible map region
    fun areAllMarkersOutside(): Boolean {
        // Without a map the answer is false.
        val map = googleMap ?: return false
        // When either list is empty the answer is true if positions exist or results are not
        // ready. Example: both empty and resultsReady false gives true; both empty after a
        // successful draw gives false.
        if (restaurantList.isEmpty() || restaurantPositions.isEmpty()) {
            return restaurantPositions.isNotEmpty() or !resultsReady
        }
        var result = false
        try {
            val visible_bounds = map.projection.visibleRegion.latLngBounds
            var position_is_outside_to_bounds = true
            restaurantPositions.forEach {
                if (visible_bounds.contains(it)) {
                    position_is_outside_to_bounds = false
                }
            }
            result = position_is_outside_to_bounds
        } catch (exception: Exception) {
        }
        return result
    }

    /**
     * True only when a map, results and positions all exist and the selected marker lies outside
     * the visible bounds; no selected marker gives false.
     */
    fun isSelectedMarkerOutside(): Boolean {
        val map = googleMap
        var should_show_button = false
        if (map != null && restaurantList.isNotEmpty() && restaurantPositions.isNotEmpty()) {
            try {
                val visible_bounds = map.projection.visibleRegion.latLngBounds
                val marker_position: LatLng = selectedMarker?.position ?: return false
                should_show_button = !visible_bounds.contains(marker_position)
            } catch (exception: Exception) {
            }
        }
        return should_show_button
    }

    /**
     * Same check as isLoggedInWithWishlist, using this fragment's context.
     */
    fun hasPendingLoginAction(): Boolean {
        return PendingAction.isPending && PreferenceHelper.isLoggedIn(requireContext())
    }

    /**
     * Redraws one pin. With searchLocation, the search pin alternates between active and inactive
     * icons on each call and, if asked and the user has not moved the map, the camera zooms to it
     * for 3000 via zoomForDistance. Otherwise the area pin is drawn at fallbackLocation; with
     * update_camera the camera zooms to defaultZoom and a 3000 ms timeout is started whose event
     * reaches loadingObserver. Without either location nothing happens.
     */
    fun updateUserMarker(update_camera: Boolean, isSelected: Boolean) {
        val location = searchLocation
        if (location != null) {
            try {
                activeMarkerIcon = searchPinIcon(requireContext(), true)
                inactiveMarkerIcon = searchPinIcon(requireContext(), false)
                val position = LatLng(location.latitude, location.longitude)

                val wasToggled = iconToggle
                iconToggle = !wasToggled
                // Example: iconToggle false draws the active icon and sets the flag true, so the
                // next call draws the inactive icon.
                updateActiveMarker(if (!wasToggled) activeMarkerIcon else inactiveMarkerIcon, position)

                if (update_camera && !userMovedMap) {
                    try {
                        val update = CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude),
                            zoomForDistance(3000.0)
                        )
                        cameraUpdate = update
                        googleMap?.moveCamera(update)
                    } catch (e: Exception) {
                        logError(e)
                    }
                }
            } catch (e: Exception) {
                logError(e)
            }
        } else {
            val fallback = fallbackLocation ?: return
            try {
                fallbackActiveIcon = areaPinIcon(requireContext(), true)
                fallbackInactiveIcon = areaPinIcon(requireContext(), false)
                val position = LatLng(fallback.latitude, fallback.longitude)

                // The flip happens before the icon is chosen: starting from true it becomes false,
                // so a selected pin gets the active icon; unselected pins always get the inactive
                // icon.
                fallbackIconToggle = !fallbackIconToggle
                val icon = if (isSelected) {
                    if (fallbackIconToggle) fallbackInactiveIcon else fallbackActiveIcon
                } else {
                    fallbackInactiveIcon
                }
                updateFallbackMarker(icon, position)

                if (update_camera) {
                    try {
                        if (!userMovedMap) {
                            val update = CameraUpdateFactory.newLatLngZoom(position, defaultZoom().toFloat())
                            cameraUpdate = update
                            googleMap?.moveCamera(update)
                        }
                        // The timeout starts even when the camera move above was skipped because
                        // the user moved the map.
                        observeSingle(restaurantsViewModel.timeoutEvent, viewLifecycleOwner, loadingObserver)
                        restaurantsViewModel.startTimeout(3000L)
                    } catch (e: Exception) {
                        logError(e)
                    }
                }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    /**
     * Sets the wishlisted flag on every matching restaurant in the list and in marker tags,
     * re-binds the card if the selected marker matches, then updates the adapter rows.
     */
    fun applyWishlistState(id: String, is_wishlist: Boolean) {
        for (restaurant in restaurantList) {
            if (restaurant.restaurantId == id) {
                restaurant.isWishlisted = is_wishlist
            }
        }
        for (marker in restaurantMarkers) {
            val restaurant_by_marker = marker.tag
            if (restaurant_by_marker is RestaurantModel && restaurant_by_marker.restaurantId == id) {
                restaurant_by_marker.isWishlisted = is_wishlist
            }
        }
        val tag = selectedMarker?.tag
        if (tag != null && tag is RestaurantModel) {
            if (tag.restaurantId == id) {
                tag.isWishlisted = is_wishlist
                selectedMarker?.tag = tag
                showRestaurantDetails(tag)
            }
        }
        (binding.rvRestaurants.adapter as? RestaurantsAdapter)?.updateWishlistState(id, is_wishlist)
    }

    /**
     * Same propagation as applyWishlistState, for the liked flag.
     */
    fun applyLikedState(id: String, is_liked: Boolean) {
        for (restaurant in restaurantList) {
            if (restaurant.restaurantId == id) {
                restaurant.isLiked = is_liked
            }
        }
        for (marker in restaurantMarkers) {
            val restaurant_by_marker = marker.tag
            if (restaurant_by_marker is RestaurantModel && restaurant_by_marker.restaurantId == id) {
                restaurant_by_marker.isLiked = is_liked
            }
        }
        val tag = selectedMarker?.tag
        if (tag != null && tag is RestaurantModel) {
            if (tag.restaurantId == id) {
                tag.isLiked = is_liked
                selectedMarker?.tag = tag
                showRestaurantDetails(tag)
            }
        }
        (binding.rvRestaurants.adapter as? RestaurantsAdapter)?.updateLikedState(id, is_liked)
    }

    /**
     * Saves the camera into both snapshots so the map can be restored on return, records whether
     * the last filter should be reused, clears cached restaurants, and picks the details route by
     * whether the results came from search.
     */
    fun openRestaurantDetails(restaurant: RestaurantModel, update: Boolean) {
        googleMap?.cameraPosition?.let {
            lastMapPosition = it
            savedCameraPosition = it
        }
        val arguments = Bundle()
        arguments.putString("BUNDLE_RESTAURANT_ID", restaurant.restaurantId)
        arguments.putBoolean("RETURN_FROM_SEARCH", returnFromSearch)
        val f: SearchState = SearchStateStore.get()
        f.useLastFilter = update
        f.restaurants = ArrayList()
        f.resultsMeta = null
        SearchStateStore.save(f)
        if (f.isFromSearch) {
            navigate(this, R.id.action_SearchResults_to_RestaurantDetails, arguments)
        } else {
            navigate(this, R.id.action_MainMapFragment_to_RestaurantDetails, arguments)
        }
    }

    /**
     * Wires back handling, the list and the toolbar, then sets the Compose header: the search bar,
     * and, only when filters are collapsed, a results count with a spinner while loading. The
     * composition is disposed with the view tree lifecycle. loadMapAsync runs last, once the views
     * it touches exist.
     */
    override fun initViews() {
        registerBackHandler()
        setupList()
        binding.toolbar.setNavigationOnClickListener {
            leaveScreen()
        }
        binding.composeHeader.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = restaurantsViewModel.uiState.collectAsStateWithLifecycle().value
                Column(modifier = Modifier.background(PrimaryBackground)) {
                    SearchFilterBar(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .background(PrimaryBackground),
                        uiState.searchBarState,
                        { leaveScreen() }
                    )
                    if (!uiState.filtersExpanded) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(PrimaryBackground)
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .height(32.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = pluralStringResource(
                                    R.plurals.restaurants_found,
                                    uiState.resultCount,
                                    uiState.resultCount
                                ),
                                style = AppTypography.subtitle.copy(color = SecondaryText)
                            )
                            AnimatedVisibility(visible = uiState.isLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    strokeWidth = 2.dp
                                )
                            }
                        }
                    }
                }
            }
        }
        loadMapAsync()
    }

    /**
     * Unlike openRestaurantDetails, this neither saves the camera nor clears cached restaurants;
     * it only stores the last-filter flag before navigating.
     */
    override fun onRestaurantClick(item: RestaurantModel, index: Int, use_last_filter: Boolean) {
        val args1 = Bundle()
        args1.putString("BUNDLE_RESTAURANT_ID", item.restaurantId)
        args1.putBoolean("RETURN_FROM_SEARCH", returnFromSearch)
        val f: SearchState = SearchStateStore.get()
        f.useLastFilter = use_last_filter
        SearchStateStore.save(f)
        if (f.isFromSearch) {
            navigate(this, R.id.action_SearchResults_to_RestaurantDetails, args1)
        } else {
            navigate(this, R.id.action_MainMapFragment_to_RestaurantDetails, args1)
        }
    }

    /**
     * Converts the touch point to map coordinates and runs the nearest-marker lookup for it;
     * without a map it returns at once.
     */
    fun onMapTouch(event: MotionEvent) {
        val projection = googleMap?.projection ?: return
        val position: LatLng? = projection.fromScreenLocation(Point(event.x.toInt(), event.y.toInt()))
        if (position != null) {
            findNearestMarkerPosition(restaurantPositions, position)
        }
    }

    /**
     * Toggles the expanded filters in the view model and re-aligns the locate icon and chips to
     * match.
     */
    override fun onModifySearchClick() {
        binding.filterContainer.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        restaurantsViewModel.setFiltersExpanded(!restaurantsViewModel.uiState.value.filtersExpanded)
        updateBottomCard()
    }

    /**
     * Makes a marker the selection. The old restaurant marker gets its normal icon and zIndex 0. A
     * restaurant marker gets the selected icon and zIndex size + 2, above the area pin at size + 1
     * and below the search pin at size + 3; with 10 restaurants that is 11, 12 and 13. Selection
     * flags in markers and restaurantList are then synced to the chosen id.
     */
    fun selectMarker(marker: Marker, updateCamera: Boolean) {
        // The search pin or the area pin was tapped
        if (positionMarker == marker || fallbackMarker == marker && updateCamera) {
            updateUserMarker(false, updateCamera)
            resetBounds()
        }
        val previous = selectedMarker
        if (previous != null && previous != marker) {
            val last_selected = selectedMarker?.tag
            if (last_selected != null && last_selected is RestaurantModel) {
                last_selected.isSelected = false
                val new_icon_mark_descriptor: BitmapDescriptor = restaurantMarkerIcon(
                    toPriceCategory(last_selected.price), requireContext(), false
                )
                selectedMarker?.tag = last_selected
                selectedMarker?.zIndex = 0f
                selectedMarker?.setIcon(new_icon_mark_descriptor)
            }
        }
        val selected_restaurant = marker.tag
        if (selected_restaurant != null && selected_restaurant is RestaurantModel) {
            // Selecting a restaurant with camera update puts both user pins back to their inactive
            // icons.
            if (updateCamera && (positionMarker != marker || fallbackMarker != marker)) {
                fallbackLocation?.let {
                    fallbackIconToggle = false
                    updateFallbackMarker(fallbackInactiveIcon, LatLng(it.latitude, it.longitude))
                }
                searchLocation?.let {
                    iconToggle = true
                    updateActiveMarker(inactiveMarkerIcon, it)
                }
            }

            selected_restaurant.isSelected = true
            val marker_icon: BitmapDescriptor = restaurantMarkerIcon(
                toPriceCategory(selected_restaurant.price), requireContext(), true
            )
            marker.tag = selected_restaurant
            marker.setIcon(marker_icon)
            marker.zIndex = (restaurantList.size + 2).toFloat()
            selectedMarker = marker
            marker.tag = selected_restaurant
            selectedRestaurantId = selected_restaurant.restaurantId
            updateSelectedIndex(selected_restaurant)
            // Without camera update, the map centres on the marker while keeping the last known
            // zoom.
            if (!updateCamera) {
                googleMap?.cameraPosition?.let {
                    lastMapPosition = it
                }
                selectedMarker?.position?.let { pos ->
                    lastMapPosition?.let {
                        moveCameraTo(it.zoom, pos)
                    }
                }
            }

            restaurantMarkers.forEach { current ->
                if (current.tag is RestaurantModel) {
                    val new_restaurant_selection = current.tag as RestaurantModel
                    new_restaurant_selection.isSelected =
                        new_restaurant_selection.restaurantId == selected_restaurant.restaurantId
                }
            }
            restaurantList.forEach {
                it.isSelected = it.restaurantId == selected_restaurant.restaurantId
            }
        }
    }

    /**
     * Removes the old search pin, then adds a new one anchored at bottom centre so its tip sits on
     * the position, drawn above all restaurant markers.
     */
    fun updateActiveMarker(marker: BitmapDescriptor?, position: LatLng) {
        positionMarker?.let {
            try {
                it.remove()
            } catch (e: Exception) {
                logError(e)
            }
        }

        val marker_options = MarkerOptions()
            .icon(marker)
            .position(position)
        positionMarker = googleMap?.addMarker(marker_options)
        positionMarker?.setAnchor(0.5f, 1f)
        positionMarker?.zIndex = (restaurantList.size + 3).toFloat()
    }

    /**
     * Searches around the map centre. The radius is half the width of the visible top edge in
     * meters, at least 50,000: a 140,000 m edge gives 70000, a 30,000 m edge gives 50000. The
     * camera is recentred before userMovedMap is set, so that move still happens; afterwards
     * automatic camera moves stop and the area pin is drawn at the centre before searchInArea
     * runs.
     */
    fun searchThisArea() {
        val map = googleMap ?: return
        resetBounds()
        val target: LatLng = map.cameraPosition.target
        val results = FloatArray(1)
        val farLeft: LatLng = map.projection.visibleRegion.farLeft
        val farRight: LatLng = map.projection.visibleRegion.farRight
        Location.distanceBetween(farLeft.latitude, farLeft.longitude, farRight.latitude, farRight.longitude, results)
        val halfWidth = results[0] / 2
        var radius = 50000
        if (halfWidth.toInt() >= 50000) {
            radius = halfWidth.roundToInt()
        }
        Timber.d("SEARCH_THIS_AREA_RADIUS = %d", radius)
        cameraUpdate = CameraUpdateFactory.newLatLng(target)
        targetLocation = target
        savedCameraPosition = null
        moveCameraToTarget()
        googleMap?.cameraPosition?.let {
            lastMapPosition = it
        }
        // The new location is a nearby-type search with the computed radius, and it replaces the
        // view model's current location.
        val location = SearchLocation(
            "", target.latitude, target.longitude, "", "", "", "", "",
            "", "", "", SearchType.NEARBY.value, 0, false, true, radius
        )
        restaurantsViewModel.currentLocation = location
        val lat: Double? = location.latitude
        val lng: Double? = location.longitude
        if (lat != null && lng != null) {
            fallbackLocation = LatLng(lat, lng)
        }
        setEmptyViewVisible(false)
        clearMapMarkers()
        clearBounds()
        resetBoundsBuilder()
        userMovedMap = true
        updateUserMarker(true, false)
        searchInArea(location)
    }

    /**
     * Shows the search-this-area button when all markers are off-screen or the user zoomed out,
     * and hides it otherwise or without a map. Example: a marker visible and zoom increased keeps
     * it hidden; zoom unchanged or lower shows it. The card is hidden when the selected marker is
     * off-screen.
     */
    override fun onCameraIdle() {
        val currentZoom: Float? = googleMap?.cameraPosition?.zoom
        val previousZoom: Float? = previousCameraPosition?.zoom

        Timber.d("ZOOM LEVEL MAX= %f", googleMap?.maxZoomLevel)
        Timber.d("ZOOM LEVEL MIN = %f", googleMap?.minZoomLevel)
        Timber.d("ZOOM LEVEL NOW = %f", googleMap?.cameraPosition?.zoom)

        // Equal zoom counts as zooming out, so a pan at constant zoom also qualifies.
        val isZoomingOutward =
            currentZoom != null && previousZoom != null && currentZoom <= previousZoom

        if (!areAllMarkersOutside() && !isZoomingOutward || googleMap == null) {
            setEmptyViewVisible(false)
        } else {
            setEmptyViewVisible(true)
        }
        if (isSelectedMarkerOutside()) {
            resetBounds()
        } else if (selectedMarker != null) {
            showRestaurantCard()
        }
    }

    /**
     * While the camera moves, the card follows whether the selected marker is still on screen.
     */
    override fun onCameraMove() {
        if (isSelectedMarkerOutside()) {
            resetBounds()
        } else if (selectedMarker != null) {
            showRestaurantCard()
        }
    }

    override fun onCameraMoveCanceled() {
        if (isSelectedMarkerOutside()) {
            resetBounds()
        } else if (selectedMarker != null) {
            showRestaurantCard()
        }
    }

    /**
     * Only gesture-driven moves record the starting camera; animated or API moves leave
     * previousCameraPosition unchanged.
     */
    override fun onCameraMoveStarted(i: Int) {
        if (!cameraMoveHandled && i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            googleMap?.cameraPosition?.let {
                previousCameraPosition = it
            }
            cameraMoveHandled = false
        }
    }

    /**
     * Builds a SearchLocation from SEARCH_BY_KEY: city, near me, city deeplink, region or country.
     * Each saves it as a new SearchState and sets the view model location; the deeplink also
     * starts a search by city slug. Then instance and shared state is reset and readArguments
     * applied. lastUserId is seeded from preferences so the first load for the same user is not
     * treated as a user change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            when (it.getString("SEARCH_BY_KEY")) {
                "SEARCH_BY_CITY" -> {
                    restaurantsViewModel.setSearchTitle(
                        it.getString("CITY_NAME_KEY", "") + ", " + it.getString("LOCATION_LABEL_KEY", "")
                    )
                    val l = SearchLocation(
                        it.getString("CITY_NAME_KEY", ""),
                        it.getFloat("LATITUDE_KEY").toDouble(),
                        it.getFloat("LONGITUDE_KEY").toDouble(),
                        it.getString("CITY_SLUG_KEY"),
                        it.getString("CITY_NAME_KEY"),
                        it.getString("REGION_SLUG_KEY"),
                        null,
                        it.getString("COUNTRY_CODE_KEY"),
                        null, null, null,
                        SearchSuggestion.Type.CITY.value, 0, false, true, null, false
                    )
                    SearchStateStore.save(SearchState(l))
                    restaurantsViewModel.currentLocation = l
                }

                "SEARCH_BY_NEAR_ME" -> {
                    restaurantsViewModel.setSearchTitle(getString(R.string.near_me_location_captionMax))
                    val l = SearchLocation(
                        getString(R.string.near_me_location_captionMax),
                        it.getDouble("LATITUDE_KEY"),
                        it.getDouble("LONGITUDE_KEY"),
                        null, null, null, null, null, null, null, null,
                        SearchType.NEARBY.value, 0, true, true, 50000, false
                    )
                    SearchStateStore.save(SearchState(l))
                    restaurantsViewModel.currentLocation = l
                }

                "SEARCH_BY_CITY_DEEPLINK" -> {
                    val l = SearchLocation(
                        it.getString("CITY_NAME_KEY", ""),
                        null, null,
                        it.getString("CITY_SLUG_KEY"),
                        null,
                        it.getString("REGION_SLUG_KEY"),
                        null, null, null, null, null,
                        SearchSuggestion.Type.CITY.value, 0, false, true, null, false
                    )
                    SearchStateStore.save(SearchState(l))
                    restaurantsViewModel.currentLocation = l
                    restaurantsViewModel.searchByCitySlug(l, getLanguageCode(requireContext()), 1000)
                }

                "SEARCH_BY_REGION" -> {
                    restaurantsViewModel.setSearchTitle(it.getString("REGION_NAME_KEY", ""))
                    val l = SearchLocation(
                        it.getString("REGION_NAME_KEY", ""),
                        null, null, null, null,
                        it.getString("REGION_SLUG_KEY"),
                        it.getString("REGION_NAME_KEY"),
                        it.getString("COUNTRY_CODE_KEY"),
                        null, null, null,
                        SearchSuggestion.Type.REGION.value, 0, false, true
                    )
                    SearchStateStore.save(SearchState(l))
                    restaurantsViewModel.currentLocation = l
                }

                "SEARCH_BY_COUNTRY" -> {
                    restaurantsViewModel.setSearchTitle(it.getString("COUNTRY_NAME_KEY", ""))
                    val l = SearchLocation(
                        it.getString("COUNTRY_NAME_KEY", ""),
                        null, null, null, null, null, null,
                        it.getString("COUNTRY_CODE_KEY"),
                        it.getString("COUNTRY_NAME_KEY"),
                        null, null,
                        SearchSuggestion.Type.COUNTRY.value, 0, false, true
                    )
                    SearchStateStore.save(SearchState(l))
                    restaurantsViewModel.currentLocation = l
                }
            }
        }
        pendingZoom = 0
        scrollIndex = 0
        scrollOffset = 0
        scrollY = 0
        searchRadius = 0
        restaurantList = ArrayList()
        hasResults = false
        userChanged = false
        selectedMarker = null
        selectedRestaurantId = null
        filterList = ArrayList()
        userMovedMap = false
        try {
            pendingLoad = true
            searchQuery = arguments?.getString("BUNDLE_RESTAURANT_QUERY_FROM_SEARCH", "") ?: ""
            restaurantsViewModel.initialized = true
            restaurantsViewModel.setSearchQuery(searchQuery)
            readArguments()
            lastMapPosition = null
            savedCameraPosition = null
        } catch (e: Exception) {
        }
        lastUserId = null
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            val user: Long = PreferenceHelper.getUserId(requireContext())
            // An id of 0 leaves lastUserId null.
            if (user != 0L) lastUserId = user.toString()
        }
    }

    /**
     * Stores the map and clears it, sets the map click to hide the card, wires the
     * search-this-area button, and shows the locate icon only with a search pin. Listeners are
     * removed before being re-added so none is attached twice. Observers are set up before the pin
     * is drawn and restaurants are loaded.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        if (activity != null) {
            MapsInitializer.initialize(requireActivity())
        }
        this.googleMap = googleMap
        resetMapState()
        val map = this.googleMap ?: return
        map.setOnMapClickListener { resetBounds() }
        binding.btnSearchThisArea.setOnClickListener {
            // A new area search starts with no selected index.
            selectedIndex = -1
            viewMode = "MAP"
            searchThisArea()
        }

        if (searchLocation != null) {
            binding.ivLocate.visibility = View.VISIBLE
            binding.ivLocate.setImageResource(R.drawable.ic_gps)
            binding.ivLocate.setOnClickListener {
                onLocateClick()
            }
        } else {
            binding.ivLocate.visibility = View.GONE
        }
        configureMap()
        resetBoundsBuilder()
        removeMapListeners()
        addMapListeners()
        initObservers()
        updateUserMarker(true, false)
        resetBounds()
        loadRestaurantsForUser()
    }

    /**
     * Directions are opened only when a search pin exists, using the searched address.
     */
    private fun onLocateClick() {
        if (searchLocation != null) {
            openDirections(this, searchName)
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour of centring and
     * showing an info window does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        selectMarker(marker = marker, updateCamera = true)
        return true
    }

    /**
     * Saves the camera into both snapshots and the list scroll before pausing. Clearing
     * cameraLocked lets the next load reuse cached results instead of forcing a fresh query.
     */
    override fun onPause() {
        cameraLocked = false
        googleMap?.cameraPosition?.let {
            lastMapPosition = it
            savedCameraPosition = it
        }
        try {
            scrollY = binding.rvRestaurants.scrollY
            progressLoader().hide()
        } catch (e: Exception) {
            logError(e)
        }
        super.onPause()
    }

    /**
     * If the view model was recreated without being initialized, the query and arguments are
     * applied again here. The filter bar is hidden while filters are expanded. Compose hosts the
     * chips row and the filter sheet; applying the sheet hides it and reloads nearby results
     * through refreshNearby. initViews runs last and starts the map load.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen(RestaurantMapListHybridFragment::class.java.simpleName)
        if (!restaurantsViewModel.initialized) {
            restaurantsViewModel.initialized = true
            restaurantsViewModel.setSearchQuery(searchQuery)
            readArguments()
            lastMapPosition = null
        }
        binding.ivLocate.visibility = View.GONE
        updateBottomCard()
        binding.listener = this
        binding.viewModel = restaurantsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        binding.filterContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        if (restaurantsViewModel.uiState.value.filtersExpanded) {
            binding.filterContainer.visibility = View.GONE
            binding.filterDivider.visibility = View.GONE
        } else {
            binding.filterContainer.visibility = View.VISIBLE
            binding.filterDivider.visibility = View.VISIBLE
        }
        val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding.composeFilterChips.setViewCompositionStrategy(strategy)
        binding.composeFilterChips.setContent {
            val uiState = restaurantsViewModel.uiState.collectAsStateWithLifecycle().value
            FilterChipsRow(
                uiState.activeFilters,
                uiState.availableFilters,
                uiState.hasActiveFilters,
                { restaurantsViewModel.showFilterSheet() },
                { chip -> restaurantsViewModel.toggleFilter(chip, uiState.activeFilters) },
                Icons.Default.KeyboardArrowDown
            )
        }
        binding.composeFilterSheet.setViewCompositionStrategy(strategy)
        binding.composeFilterSheet.setContent {
            val uiState = restaurantsViewModel.uiState.collectAsStateWithLifecycle().value
            val showSheet = uiState.showFilterSheet
            if (showSheet) {
                val sheetType = uiState.filterSheetType
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                FiltersBottomSheet(
                    sheetState,
                    { restaurantsViewModel.hideFilterSheet() },
                    { restaurantsViewModel.clearFilters() },
                    uiState.sheetOptions,
                    uiState.sortOptions,
                    { option -> restaurantsViewModel.toggleFilterOption(option) },
                    {
                        restaurantsViewModel.hideFilterSheet()
                        refreshNearby()
                    },
                    sheetType
                )
            } else {
                // When the sheet is closed, its host view is set to gone.
                binding.composeFilterSheet.visibility = View.GONE
            }
        }
        // A locked camera starts with the card hidden.
        if (cameraLocked) {
            resetBounds()
        }
        initViews()
        trackScreen(ScreenName.RESTAURANT_SEARCH_RESULTS)
    }

    /**
     * Replaces the area pin at the position with a bottom-centre anchor and zIndex size + 1,
     * between the restaurant markers and the selected one.
     */
    fun updateFallbackMarker(marker: BitmapDescriptor?, position: LatLng) {
        fallbackMarker?.let {
            try {
                it.remove()
            } catch (e: Exception) {
                logError(e)
            }
        }

        val marker_options = MarkerOptions()
            .icon(marker)
            .position(position)
        fallbackMarker = googleMap?.addMarker(marker_options)
        fallbackMarker?.setAnchor(0.5f, 1f)
        fallbackMarker?.zIndex = (restaurantList.size + 1).toFloat()
    }

    /**
     * Detaches all five listeners that addMapListeners installs.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun removeMapListeners() {
        googleMap?.let {
            it.setOnMarkerClickListener(null)
            it.setOnCameraIdleListener(null)
            it.setOnCameraMoveStartedListener(null)
            it.setOnCameraMoveListener(null)
            it.setOnCameraMoveCanceledListener(null)
        }
    }

    /**
     * Adds one restaurant marker. The restaurant is re-marked selected when its id matches the
     * shared selectedRestaurantId, so selection survives redraws. Without a map it returns before
     * recording the position. The position goes into restaurantPositions and the bounds builder;
     * the marker is tagged with the model and, if selected, becomes selectedMarker.
     */
    fun addRestaurantMarker(restaurant: RestaurantModel) {
        val filter: SearchState = SearchStateStore.get()
        if (selectedRestaurantId == restaurant.restaurantId) {
            restaurant.isSelected = true
        }
        SearchStateStore.save(filter)

        val map: GoogleMap = googleMap ?: return
        val markerPosition = LatLng(restaurant.latitude, restaurant.longitude)
        restaurantPositions.add(markerPosition)
        boundsBuilder?.include(markerPosition)
        val icon: BitmapDescriptor = restaurantMarkerIcon(
            toPriceCategory(restaurant.price), requireContext(), restaurant.isSelected
        )
        val marker: Marker? = map.addMarker(
            MarkerOptions()
                .position(markerPosition)
                .icon(icon)
        )
        // If addMarker gives no marker, the position stays recorded but no tagged marker is added.
        marker?.let {
            it.tag = restaurant
            restaurantMarkers.add(it)

            if (restaurant.isSelected) {
                selectedMarker = it
                selectedRestaurantId = restaurant.restaurantId
            }
        }
    }

    /**
     * Detaches the results handler so later emissions of nearbyResults are ignored.
     */
    fun removeResultsObserver() {
        restaurantsViewModel.nearbyResults.removeObserver(resultsObserver)
    }

    /**
     * Resets nearbyResults, then binds resultsObserver to it; callers invoke this before starting
     * a load.
     */
    fun observeNearbyResults() {
        restaurantsViewModel.resetNearbyResults()
        observeSingle(restaurantsViewModel.nearbyResults, viewLifecycleOwner, resultsObserver)
    }

    /**
     * Reloads nearby results after the filter sheet is applied, using the view model's radius and
     * the user id when logged in. Selection, saved camera and zoom state are cleared first and
     * cameraLocked set.
     */
    private fun refreshNearby() {
        val user: String? = if (PreferenceHelper.isLoggedIn(requireContext())) {
            PreferenceHelper.getUserId(requireContext()).toString()
        } else {
            null
        }
        selectedMarker = null
        selectedRestaurantId = null
        cameraLocked = true
        pendingZoom = 0
        selectedIndex = -1
        savedCameraPosition = null
        restaurantsViewModel.resetNearbyResults()
        observeNearbyResults()
        restaurantsViewModel.loadNearbyRestaurants(
            getLanguageCode(requireContext()), 1000, user, restaurantsViewModel.radius, false
        )
    }

    /**
     * Starts three collectors scoped to the view lifecycle: user lists update the shared lists and
     * pick the first as selectedFilter; like events apply liked and wishlisted flags by id; each
     * navigation event binds listUpdateObserver to listResult. Login state is pushed to the view
     * model, then only the list scroll is restored.
     */
    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            restaurantsViewModel.userLists.filterNotNull().collectLatest { response ->
                val lists = response.data
                if (response.status == Status.SUCCESS && lists != null) {
                    globalListsViewModel.updateUserLists(lists)
                    filterList = lists
                    selectedFilter = lists.firstOrNull()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            restaurantsViewModel.likeEvents.filterNotNull().collectLatest { event ->
                showApiError(event.first, event.second, event.third)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            restaurantsViewModel.navigationEvents.collectLatest {
                observeSingle(restaurantsViewModel.listResult, viewLifecycleOwner, listUpdateObserver)
            }
        }
        restaurantsViewModel.setLoggedIn(PreferenceHelper.isLoggedIn(requireContext()))
        restoreListPosition(true)
    }

    /**
     * Builds a bounds update with no extra padding; the map padding from configureMap still
     * applies. When a search pin exists it is replaced by a zoom to that pin, so the pin wins over
     * the bounds. The update is replayed unless the user moved the map, and errors are printed
     * instead of thrown.
     */
    fun moveCameraToBounds(bounds: LatLngBounds) {
        try {
            val mapHeight = resources.displayMetrics.heightPixels
            resources.getDimension(R.dimen.Margin_72)
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            searchLocation?.let {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude), zoomForDistance(3000.0)
                )
            }
            moveCameraToTarget()
            Timber.d("MAP_ZOOM_LEVEL=%s", googleMap?.cameraPosition?.zoom.toString())
            googleMap?.cameraPosition?.let {
                lastMapPosition = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans every marker, so the last one whose tag equals the restaurant is returned; null when
     * none matches.
     */
    fun findMarkerOf(restaurant: RestaurantModel): Marker? {
        var marker_with_restaurant: Marker? = null
        restaurantMarkers.forEach { marker ->
            if (marker.tag == restaurant)
                marker_with_restaurant = marker
        }
        return marker_with_restaurant
    }

    /**
     * Stores the last-filter flag, then toggles the wishlist for logged-in users with a favorite
     * event logged. Guests have the action parked and are sent to login; resumePendingWishlist
     * continues it after login.
     */
    override fun onWishlistClick(restaurant: RestaurantModel, position: Int, use_last_filter: Boolean) {
        val f: SearchState = SearchStateStore.get()
        f.useLastFilter = use_last_filter
        SearchStateStore.save(f)
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            logFavoriteEvent(
                requireActivity(),
                EventSource.RESTAURANT_SEARCH_RESULTS.value,
                restaurant.restaurantId,
                true
            )
            addToWishlist(restaurant)
        } else {
            PendingAction.isPending = true
            PendingAction.type = PendingAction.Type.WISHLIST_ON_RESTAURANT_RESULT_LIST
            PendingAction.restaurant = restaurant
            PendingAction.position = position
            openLogin(requireContext(), LoginSource.HOTEL_BOOKING_SCREEN.value)
        }
    }

    // Continues a wishlist action the guest started before logging in
    fun resumePendingWishlist() {
        // Resumes only a parked wishlist action with a restaurant and a position of 0 or more,
        // replaying the stored last-filter choice.
        if (hasPendingLoginAction()) {
            val restaurant: RestaurantModel? = PendingAction.restaurant
            val position: Int = PendingAction.position
            if (PendingAction.type == PendingAction.Type.WISHLIST_ON_RESTAURANT_RESULT_LIST &&
                restaurant != null && position > -1
            ) {
                onWishlistClick(restaurant, position, SearchStateStore.get().useLastFilter)
            }
        }
    }

    /**
     * Replays cameraUpdate unless the user has moved the map; without an update or map nothing
     * moves, and errors are logged.
     */
    fun moveCameraToTarget() {
        if (!userMovedMap) {
            val map = googleMap
            try {
                val update = cameraUpdate
                if (update != null && map != null) {
                    map.moveCamera(update)
                }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    /**
     * Shows the card of the first restaurant flagged selected and stops. Each unflagged restaurant
     * before it hides the card; an empty list leaves the card as it is.
     */
    fun showSelectedRestaurantCard() {
        for (restaurant in restaurantList) {
            if (restaurant.isSelected) {
                showRestaurantDetails(restaurant)
                return
            }
            resetBounds()
        }
    }

    /**
     * This fragment handles marker clicks and all four camera events.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun addMapListeners() {
        googleMap?.let {
            it.setOnMarkerClickListener(this)
            it.setOnCameraIdleListener(this)
            it.setOnCameraMoveStartedListener(this)
            it.setOnCameraMoveListener(this)
            it.setOnCameraMoveCanceledListener(this)
        }
    }

    /**
     * A one-shot restore, only while pendingZoom is positive and the user has not moved the map.
     * The saved camera is preferred; if it is missing or there is no map, the last map position is
     * used instead.
     */
    fun moveToSavedPosition() {
        if (pendingZoom > 0 && !userMovedMap) {
            pendingZoom = 0
            savedCameraPosition?.let {
                val update = CameraUpdateFactory.newCameraPosition(it)
                cameraUpdate = update
                val map = googleMap
                if (map != null) {
                    map.moveCamera(update)
                    return
                }
            }
            lastMapPosition?.let {
                val update = CameraUpdateFactory.newCameraPosition(it)
                cameraUpdate = update
                googleMap?.moveCamera(update)
            }
        }
    }

    /**
     * Hides the empty button, clears the map and bounds, and reattaches listeners; failures are
     * logged.
     */
    fun resetMapState() {
        try {
            setEmptyViewVisible(false)
            clearMapMarkers()
            clearBounds()
            resetBoundsBuilder()
            removeMapListeners()
            addMapListeners()
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * googleMap.clear removes every marker, search and area pins included. restaurantPositions is
     * replaced, while restaurantMarkers is left as is; showRestaurantMarkers clears that list
     * itself.
     */
    fun clearMapMarkers() {
        try {
            googleMap?.clear()
        } catch (e: Exception) {
        }
        cameraMoveHandled = false
        restaurantPositions = ArrayList()
    }

    /**
     * Without a selected list it does nothing. Otherwise it binds listUpdateObserver, records the
     * change in RefreshFlags with false for an add, and requests the add with the restaurant's id.
     */
    fun addToSelectedList(restaurant: RestaurantModel, position: Int) {
        val filter = selectedFilter ?: return
        val list: ArrayList<RestaurantIdBody> = ArrayList()
        list.add(RestaurantIdBody(restaurant.restaurantId.toString()))
        restaurantsViewModel.resetListResult()
        observeSingle(restaurantsViewModel.listResult, viewLifecycleOwner, listUpdateObserver)
        RefreshFlags.trackListChange(false, filter.listId.toString(), restaurant.restaurantId.toString())
        restaurantsViewModel.addToList(list, filter.listId.toString(), restaurant, position)
    }

    /**
     * Same as addToSelectedList, with true passed to RefreshFlags for a removal.
     */
    fun removeFromSelectedList(restaurant: RestaurantModel, position: Int) {
        val filter = selectedFilter ?: return
        restaurantsViewModel.resetListResult()
        observeSingle(restaurantsViewModel.listResult, viewLifecycleOwner, listUpdateObserver)
        RefreshFlags.trackListChange(true, filter.listId.toString(), restaurant.restaurantId.toString())
        restaurantsViewModel.removeFromList(filter.listId.toString(), restaurant, position)
    }

    /**
     * Drops the pending restaurant and both pin locations, locks the camera and clears the
     * selection before leaving. From search it closes the filters and returns to the search
     * screen; otherwise it marks the return home, clears any search-origin location and pops back.
     */
    private fun leaveScreen() {
        SearchStateStore.get().pendingRestaurant = null
        searchLocation = null
        fallbackLocation = null
        cameraLocked = true
        selectedIndex = -1
        viewMode = "MAP"
        if (returnFromSearch) {
            val state: SearchState = SearchStateStore.get()
            state.openFilters = false
            SearchStateStore.save(state)
            navigate(this, R.id.action_RestaurantMapListHybridFragment_to_SearchFragment)
        } else {
            val state: SearchState = SearchStateStore.get()
            state.returnedToHome = true
            if (state.isFromSearch) {
                state.location = null
                state.isFromSearch = false
            }
            SearchStateStore.save(state)
            navigateBack(this)
        }
    }
}
