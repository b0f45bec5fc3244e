package com.telsavel.android.gm21.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import com.telsavel.android.gm21.R
import app.databinding.FragmentHotelBinding
import app.hotel.deeplink.HotelSearchDeepLinkModel
import app.hotel.deeplink.HotelSearchWithFilterDeepLinkModel
import app.util.DateRangeListener
import app.util.formatDateTime
import app.util.navigateSafely
import app.util.parseDateTime
import app.util.showDatePicker
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import hotel.HotelListViewCallbacks
import hotel.InjectableFragment
import hotel.search.DestinationsOrHotelsResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import java.util.Locale
import com.telsavel.android.gm21.ui.hotel.map.HotelMapFragment
import ui.hotel.list.HotelListFragment

/**
 * The hotels map-and-list screen: the results of a destination search that the hotels home (or a
 * hotel search link) opens. Its binding (layout fragment_hotel_map_list_hybrid) shows the
 * destination, the dates and the guests from [HotelMapListViewModel], which runs the search. It
 * also holds the update request that other screens post for its list (sign-out asks for a
 * list-only refresh). Its results are shown by its list (HotelListFragment) and its map
 * (HotelMapFragment), child screens that share its [HotelMapListViewModel].
 */
@AndroidEntryPoint
class HotelMapListHybridFragment : InjectableFragment(), DateRangeListener {

    /** The hotels graph's, shared with the list and the map; Hilt's factory makes it. */
    private val viewModel: HotelMapListViewModel by navGraphViewModels(R.id.hotel_navigation) { defaultViewModelProviderFactory }

    /** Whether this screen has searched: the view model outlives it, and its view. */
    private var searched = false

    /** The filter screen's choices, shared with it through the activity. */
    private val filterViewModel: HotelFilterViewModel by activityViewModels()

    /**
     * The header's buttons, as the binding calls them: the location button toggles map and list,
     * the date button opens the date picker, the filter card opens the filters over these results,
     * the back button leaves. The zoom button has no screen to open here yet.
     */
    private val presenter = object : HotelListViewCallbacks {
        override fun onStart() {
            viewModel.toggleMapView()
            showMapOrList(requireView())
        }

        override fun onStop() {
            filterViewModel.applyFilters(viewModel.getHotelFilters(), viewModel.getHotels().orEmpty())
            navigateSafely(R.id.hotelFilterFragment)
        }

        override fun onDestroy() = showDatePicker(this@HotelMapListHybridFragment, this@HotelMapListHybridFragment, true)

        override fun bindView(view: View) {}

        override fun clearResources() {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHotelBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.presenter = presenter
        // The list and the map of the results are HotelListFragment's and HotelMapFragment's, in
        // place of the bare included layouts.
        binding.mapInclude.root.visibility = View.GONE
        binding.listInclude.root.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        if (childFragmentManager.findFragmentById(R.id.hotel_list_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.hotel_list_container, HotelListFragment()).commitNow()
        }
        showMapOrList(view)
        // A search already made by this screen (or kept by the view model through a restart) is
        // not repeated for a re-created view.
        if (!searched && (savedInstanceState == null || viewModel.getHotels() == null)) {
            searched = true
            readStay()
            search()
        } else if (filterViewModel.hotels.isNotEmpty()) {
            // back from the filters: their choices narrow and order these results
            viewModel.applyFilters(filterViewModel.selectedFilters)
        }
    }

    /** The map (made when first asked for) or the list, as the map button stands. */
    private fun showMapOrList(view: View) {
        val onMap = viewModel.mapToggle.get()
        if (onMap && childFragmentManager.findFragmentById(R.id.hotel_map_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.hotel_map_container, HotelMapFragment()).commitNow()
        }
        view.findViewById<View>(R.id.hotel_map_container).visibility = if (onMap) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.hotel_list_container).visibility = if (onMap) View.GONE else View.VISIBLE
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { findNavController().navigateUp() }
        })
    }

    /** The stay the hotels home stored: dates and guests. */
    private fun readStay() {
        val context = requireContext()
        val arrival = PreferenceHelper.get(context, "HOTEL_ARRIVING_DATE", PreferenceHelper.ValueType.STRING) as String?
        val departure = PreferenceHelper.get(context, "HOTEL_LEAVING_DATE", PreferenceHelper.ValueType.STRING) as String?
        viewModel.setCheckInDate(parseDateTime(arrival))
        viewModel.setCheckOutDate(parseDateTime(departure))
        viewModel.updateDateRangeText(Locale.getDefault().language)
        viewModel.setAdultCount(PreferenceHelper.get(context, "HOTEL_ADULT_COUNT", PreferenceHelper.ValueType.INT) as Int)
        viewModel.setChildCount(PreferenceHelper.get(context, "HOTEL_CHILDREN_COUNT", PreferenceHelper.ValueType.INT) as Int)
        viewModel.updateGuestsText()
    }

    /**
     * Searches what the arguments name: a chosen destination is searched at once; a search link
     * (with or without filters) first looks its query up among the suggestions.
     */
    private fun search() {
        val context = requireContext()
        val args = arguments ?: Bundle()
        val query = args.getString("BUNDLE_HOTEL_SEARCH_SEARCH_QUERY")
        val language = Locale.getDefault().language
        val currency = PreferenceHelper.getCurrency(context)
        val userId = if (PreferenceHelper.isLoggedIn(context)) PreferenceHelper.getUserIdLong(context) else null
        val selected = args.getParcelable<DestinationsOrHotelsResponseModel>("BUNDLE_HOTEL_SUGGESTION_SELECTED")
        val deepLink = args.getParcelable<HotelSearchDeepLinkModel>("BUNDLE_HOTEL_SEARCH_DEEP_LINK_MODEL")
        val filterLink = args.getParcelable<HotelSearchWithFilterDeepLinkModel>("BUNDLE_HOTEL_SEARCH_WITH_FILTER_DEEP_LINK_MODEL")
        if (selected != null) {
            viewModel.applySearchParams(query, selected, null, currency, "", language, null, userId, null)
        } else if (deepLink != null || filterLink != null) {
            viewModel.fetchSuggestions(query ?: deepLink?.searchQuery, deepLink, filterLink, null, currency, "", language, userId, null)
        }
    }

    /** New dates from the picker: stored for the hotels home as well, then searched again. */
    override fun onDateRangeChanged(rangeStart: Date, rangeEnd: Date) {
        val context = requireContext()
        PreferenceHelper.put(context, "HOTEL_ARRIVING_DATE", formatDateTime(rangeStart))
        PreferenceHelper.put(context, "HOTEL_LEAVING_DATE", formatDateTime(rangeEnd))
        viewModel.setCheckInDate(Date(rangeStart.time))
        viewModel.setCheckOutDate(Date(rangeEnd.time))
        val language = Locale.getDefault().language
        viewModel.updateDateRangeText(language)
        val userId = if (PreferenceHelper.isLoggedIn(context)) PreferenceHelper.getUserIdLong(context) else null
        viewModel.searchTerm(arguments?.getString("BUNDLE_HOTEL_SEARCH_SEARCH_QUERY"), null, PreferenceHelper.getCurrency(context), "", language, userId, null)
    }

    /** A pending update of the hybrid list; the screen reads [state] when it shows. */
    class UpdateEvent {
        private val mutableState = MutableStateFlow<String?>(null)
        val state: StateFlow<String?> = mutableState

        fun update(value: String) {
            mutableState.value = value
        }

        enum class Type(val value: String) {
            HOTEL_HYBRID_LIST_UPDATE_ONLY("hotel_hybrid_list_update_only"),
            /** The filters changed, so the list is shown again from the view model's results. */
            NEED_REFRESH("need_refresh"),
        }
    }

    companion object {
        @JvmStatic
        val hybridListUpdate = UpdateEvent()
    }
}
