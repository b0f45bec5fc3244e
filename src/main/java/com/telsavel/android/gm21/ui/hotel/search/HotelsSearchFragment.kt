/*
 * Runs the hotel search screen: typed text is sent to SearchHotelsViewModel for suggestions, and
 * LiveData observers switch between the suggestion lists, the no-results bar and the
 * recent-searches panel. Picking an item stores it in a per-user recent history in
 * PreferenceHelper, then navigates to the hotel list or to hotel details. The current query lives
 * in the companion object, so it outlives the fragment and is put back into the search box when
 * the view is rebuilt. onViewCreated must run initViews before restoreSearchState, because
 * initViews assigns the lateinit search text field. The wasPaused and isStopped flags, driven by
 * lifecycle callbacks, control how recents and location results are handled.
 */
package com.telsavel.android.gm21.ui.hotel.search

import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.suggestion.BaseHotelsSearchFragment
import app.suggestion.RecentHotelsHelper
import app.result.ResourceStatus
import app.suggestions.ui.CitySuggestionsAdapter
import app.suggestions.ui.HotelSuggestionsAdapter
import app.ui.base.viewBinding
import app.util.SuggestionType
import app.util.hasFineLocationPermission
import app.util.hideKeyboard
import app.util.getDeviceLanguage
import app.util.logException
import app.util.logScreenName
import app.util.navigateSafely
import app.util.navigateUp
import app.util.showApiErrorDialog
import app.util.showInformationDialog
import app.util.showKeyboard
import com.telsavel.android.gm21.R
import hotel.search.DestinationsOrHotelsResponseModel
import app.databinding.BaseMainScreenBinding as FragmentSearchHotelsBinding
import com.telsavel.android.gm21.storage.PreferenceHelper

@AndroidEntryPoint
class HotelsSearchFragment : BaseHotelsSearchFragment(R.layout.fragment_search_hotels),
    SearchView.OnQueryTextListener, HotelSuggestionsAdapter.Listener,
    CitySuggestionsAdapter.Listener, RecentSearchesAdapter.SearchActionListener {

    /**
     * Scoped to this fragment with viewModels(), so LiveData results survive view recreation
     * within the same fragment instance.
     */
    private val viewModel: SearchHotelsViewModel by viewModels()
    private val binding by viewBinding(FragmentSearchHotelsBinding::bind)

    /**
     * The three adapters are created with the fragment, not the view, so their items outlive a
     * view rebuild; restoreSearchState depends on this to show cached suggestions. initViews
     * attaches this one to secondaryList, destinationAdapter to primaryList, and
     * searchResultAdapter to the side panel.
     */
    private var hotelAdapter = HotelSuggestionsAdapter(ArrayList(), this, 10)
    private var destinationAdapter = HotelSuggestionsAdapter(ArrayList(), this, 5)
    private var searchResultAdapter = HotelSuggestionsAdapter(ArrayList(), this, 3)
    /**
     * Set in onPause and read in the empty-text branch of onQueryTextChange. After a pause, the
     * first empty query reloads recents from storage instead of reusing the side-panel list, then
     * clears the flag.
     */
    private var wasPaused = false
    /**
     * Starts true and is false only between onResume and onStop. The placeResult observer ignores
     * location results that arrive outside that window.
     */
    private var isStopped = true

    override fun onResume() {
        super.onResume()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        // Location updates stop with the fragment, so no fix is delivered while the screen is not
        // visible.
        viewModel.stopLocationUpdates()
    }

    /**
     * The order matters: initViews assigns svEditTextDestinationOrHotel and registers the query
     * listener, restoreSearchState then writes into that field, and setupSearchView runs last so
     * its focus request opens the keyboard over the restored state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenName(HotelsSearchFragment::class.java.simpleName)
        setActivityColor(getColor(requireContext(), R.color.colorPrimaryDark), requireActivity())
        hook()
        initViews()
        setupListeners()
        restoreSearchState()
        setupSearchView()
    }

    private fun hook(){}

    /**
     * searchQuery is a companion field, so it can still hold text from a previous visit. Because
     * the query listener is already registered, setText can also trigger onQueryTextChange, which
     * starts a new search when the text is longer than one character.
     */
    private fun restoreSearchState() {
        if (searchQuery.isNotEmpty()) {
            svEditTextDestinationOrHotel.setText(searchQuery)

            // Check if adapters have previous state
            val combinedResults = ArrayList<DestinationsOrHotelsResponseModel>().apply {
                // Destinations go first, then hotels, but showSuggestions splits the list by type
                // again, so the order here does not affect the display.
                addAll(destinationAdapter.suggestions)
                addAll(hotelAdapter.suggestions)
            }

            // The adapters are non-empty only if nothing has hidden the suggestions since they
            // were filled, because setSuggestionsVisible(false) clears both adapters.
            if (combinedResults.isNotEmpty()) {
                // We have cached results, show them immediately
                setResultsVisible(false)
                setDestinationVisible(false)
                setSuggestionsVisible(true)
                showSuggestions(combinedResults)
            } else {
                // No cached results, show the recent searches instead
                loadRecentSearches()
            }
        } else {
            setSuggestionsVisible(false)
            loadRecentSearches()
        }
    }

    override fun setupListeners() {

        // A location fix is labelled with the "current position" string and passed on with
        // isPositionFound = true. That flag keeps the location entry out of the recent history
        // while still navigating to the hotel list.
        viewModel.placeResult.observe(viewLifecycleOwner) { destination ->
            if (!isStopped) {
                viewModel.currentPlace = destination
                destination?.let {
                    it.label = getString(R.string.search_current_position)
                    onDestinationSelected(it, true)
                }
            }
        }

        // When loading ends, the flag is reset in the view model before the dialog is dismissed.
        // Any exception from showing or dismissing the dialog is logged rather than rethrown.
        viewModel.loading.observe(viewLifecycleOwner) { loadFlag ->
            try {
                if (loadFlag) {
                    loadingDialog.show()
                } else {
                    viewModel.resetLoading()
                    loadingDialog.dismiss()
                }
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        // A non-empty SUCCESS shows only the suggestion scroll view. An empty list shows only
        // bottomBar, as a no-results state. A null payload or an ERROR hides all three panels, and
        // an ERROR also opens the API error dialog.
        viewModel.getSuggestionsResult().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                when (data.state) {
                    ResourceStatus.LOADING -> logException(null)
                    ResourceStatus.ERROR -> {
                        setDestinationVisible(false)
                        setResultsVisible(false)
                        setSuggestionsVisible(false)
                        showApiErrorDialog(requireContext(), data.error)
                    }
                    ResourceStatus.SUCCESS -> {
                        val list = data.payload
                        if (list != null) {
                            if (list.isNotEmpty()) {
                                setResultsVisible(false)
                                setDestinationVisible(false)
                                setSuggestionsVisible(true)
                                // The cast requires the payload to be an ArrayList at runtime; any
                                // other List type throws ClassCastException here.
                                showSuggestions(list as ArrayList<DestinationsOrHotelsResponseModel>)
                            } else {
                                setDestinationVisible(false)
                                setSuggestionsVisible(false)
                                setResultsVisible(true)
                            }
                        } else {
                            setDestinationVisible(false)
                            setResultsVisible(false)
                            setSuggestionsVisible(false)
                        }
                    }
                }
            }
        }

        // Recents have their own observer: a non-empty list fills the side-panel adapter and shows
        // topRow. Empty, null or failed results hide everything without showing an error dialog.
        viewModel.getRecentSearchesResult().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                when (data.state) {
                    ResourceStatus.ERROR -> {
                        setDestinationVisible(false)
                        setResultsVisible(false)
                        setSuggestionsVisible(false)
                    }
                    ResourceStatus.LOADING -> logException(null)
                    ResourceStatus.SUCCESS -> {
                        val list = data.payload
                        if (list != null) {
                            if (list.isNotEmpty()) {
                                setResultsVisible(false)
                                setSuggestionsVisible(false)
                                setDestinationVisible(true)
                                showSearchResults(list as ArrayList<DestinationsOrHotelsResponseModel>)
                            } else {
                                setDestinationVisible(false)
                                setSuggestionsVisible(false)
                                setResultsVisible(false)
                            }
                        } else {
                            setDestinationVisible(false)
                            setResultsVisible(false)
                            setSuggestionsVisible(false)
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The back callback is registered against viewLifecycleOwner, so it needs the view to
        // exist and is removed when the view is destroyed.
        registerBackCallback()

        binding.toolbarHeader.toolbar.setNavigationOnClickListener { closeSearchScreen() }
        binding.bottomRow.visibility = View.GONE
        binding.toolbarHeader.titleText.visibility = View.GONE
        binding.hint.text = getString(R.string.hotels).uppercase()
        val cp = binding.toolbarHeader.rootLayout
        val tb = binding.toolbarHeader.toolbar
        val keyColor = getColor(requireContext(), R.color.colorPrimary)
        cp.setBackgroundColor(keyColor)
        tb.setBackgroundColor(keyColor)
        binding.toolbarHeader.imageView.setBackgroundColor(keyColor)


        // The SearchView's inner text field is looked up by its androidx id so its colours, size
        // and cursor can be styled directly.
        svEditTextDestinationOrHotel = binding.filters.searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        svEditTextDestinationOrHotel.setHintTextColor(getColor(requireContext(), R.color.white_smoke))
        svEditTextDestinationOrHotel.setTextColor(getColor(requireContext(), R.color.mainTextColor))
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        svEditTextDestinationOrHotel.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.titleTextSize))

        // textCursorDrawable exists from API 29. Older versions set the private TextView field by
        // reflection; if that fails, the error is logged and the default cursor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Set cursor color using setTextCursorDrawable
            svEditTextDestinationOrHotel.textCursorDrawable = getDrawable(requireContext(), R.drawable.text_cursor)
        } else {
            svEditTextDestinationOrHotel.apply {
                try {
                    TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        .apply { isAccessible = true }
                        .set(this, R.drawable.text_cursor)
                } catch (ex: Exception) {
                    logException(ex)
                }
            }

        }


        // With the fine-location permission, a fix is requested at once and arrives through the
        // placeResult observer. Without it, permissionLauncher asks first and repeats the request
        // if permission is granted.
        binding.footer.setOnClickListener {
            if (hasFineLocationPermission(requireContext())) {
                viewModel.requestCurrentLocation(requireActivity())
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }


        // Each list gets a vertical LinearLayoutManager; setHasFixedSize tells RecyclerView that
        // content changes will not alter the list's own size.
        binding.primaryList.setHasFixedSize(true)
        binding.primaryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.primaryList.adapter = destinationAdapter
        binding.secondaryList.setHasFixedSize(true)
        binding.secondaryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.secondaryList.adapter = hotelAdapter

        binding.filters.searchView.setOnQueryTextListener(this)

        binding.sidePanel.recyclerView.setHasFixedSize(true)
        binding.sidePanel.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.sidePanel.recyclerView.adapter = searchResultAdapter
    }

    private fun setupSearchView() {
        // The keyboard is shown only when focus is gained; any exception from finding the focused
        // child is logged.
        binding.filters.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                try {
                    val focusedView = view.findFocus()
                    focusedView.showKeyboard()
                } catch (ex: Exception) {
                    logException(ex)
                }
            }
        }
        // This focus request triggers the listener above, so the keyboard opens as soon as the
        // screen appears.
        binding.filters.searchView.requestFocus()
    }

    override fun onRecentSearchClicked(destination: DestinationsOrHotelsResponseModel) {
        onDestinationSelected(destination, false)
    }

    /**
     * Saves the destination to recents, posts it to the caller under RESULT_KEY with the same
     * bundle key used for navigation, then leaves the screen.
     */
    override fun onRecentSearchRemoved(destination: DestinationsOrHotelsResponseModel) {
        saveRecentDestination(destination)
        setFragmentResult(RESULT_KEY,
            bundleOf("BUNDLE_HOTEL_SUGGESTION_SELECTED" to destination)
        )
        navigateUp()
    }

    /**
     * isPositionFound = true skips saving to recents, which is how location fixes stay out of
     * history. The category decides the route: destinations go to the hotel list and hotels to
     * details. Any other category only hides the keyboard.
     */
    override fun onDestinationSelected(destination: DestinationsOrHotelsResponseModel, isPositionFound: Boolean) {
        hideKeyboard(requireContext(), svEditTextDestinationOrHotel)
        if (!isPositionFound) {
            saveRecentDestination(destination)
        }
        if (destination.categoryName == SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value) {
            val bundle = Bundle().apply { putParcelable("BUNDLE_HOTEL_SUGGESTION_SELECTED",destination) }
            navigateSafely(R.id.action_hotels_search_to_hotels_list, bundle)
        } else if (destination.categoryName == SuggestionType.HOTEL_SUGGESTION_TYPE_HOTEL.value) {
            openHotelDetails(destination)
        }
    }

    override fun onHotelSelected(hotel: DestinationsOrHotelsResponseModel) {
        hideKeyboard(requireContext(), svEditTextDestinationOrHotel)
        onDestinationSelected(hotel, false)
    }

    /**
     * Unlike onDestinationSelected, this always goes to the hotel list and does not check
     * categoryName.
     */
    override fun onCitySelected(destination: DestinationsOrHotelsResponseModel) {
        hideKeyboard(requireContext(), svEditTextDestinationOrHotel)
        saveRecentDestination(destination)
        val bundle = Bundle().apply { putParcelable("BUNDLE_HOTEL_SUGGESTION_SELECTED",destination) }
        navigateSafely(R.id.action_hotels_search_to_hotels_list, bundle)
    }

    private fun registerBackCallback() {
        try {
            val backManager = requireActivity().onBackPressedDispatcher
            // The callback is created enabled, so while the view exists every back press closes
            // the search screen through closeSearchScreen.
            val backCallBack = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeSearchScreen()
                }
            }
            backManager.addCallback(viewLifecycleOwner, backCallBack)
        } catch (ex: Exception) {
            logException(ex)
        }
    }

    private fun closeSearchScreen() {
        hideKeyboard(requireContext(), binding.filters.searchView)
        navigateUp()
    }

    /**
     * The free text is wrapped in a model with the destination category, so the list screen treats
     * it like a picked destination; the query is also passed separately. True is returned even for
     * a null or empty query, which marks the submit as handled with no default SearchView action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null && query.isNotEmpty()) {
            searchQuery = query
            val destination = DestinationsOrHotelsResponseModel(
                null, SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value,
                "category_label", "", "", "", false, query, "",
                null, ArrayList(), ArrayList(), false, null, null, query
            )
            saveRecentDestination(destination)
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_HOTEL_SUGGESTION_SELECTED",destination)
                putString("BUNDLE_HOTEL_SEARCH_SEARCH_QUERY",query)
            }
            navigateSafely(R.id.action_hotels_search_to_hotels_list, bundle)
            return true
        }
        return true
    }

    /**
     * Example: "R" skips the search and falls through to hide the suggestions and results; "Ro"
     * hides the footer, topRow and bottomBar and fetches suggestions for the device language.
     * Returning false leaves the SearchView's default handling on.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        searchQuery = newText ?: ""
        if (newText != null && newText.isNotEmpty() && newText.length > 1) {
            setClearButtonVisible(false)
            setDestinationVisible(false)
            setResultsVisible(false)
            searchHotels(newText, getDeviceLanguage(requireContext()))
        } else {
            // For empty text the footer comes back. If the side panel already has items and there
            // was no pause, topRow is shown again at once; otherwise recents are reloaded and
            // their observer decides what to show.
            if (newText == null || newText.isEmpty()) {
                setClearButtonVisible(true)
                if (searchResultAdapter.itemCount > 0 && !wasPaused) {
                    setSuggestionsVisible(false)
                    setDestinationVisible(true)
                } else {
                    wasPaused = false
                    setSuggestionsVisible(false)
                    loadRecentSearches()
                }
            }
            // Runs for all text of fewer than two characters, after the empty-text handling above,
            // so topRow is the only panel that can stay visible.
            setSuggestionsVisible(false)
            setResultsVisible(false)
        }
        return false
    }

    /**
     * The query is copied into the companion field before super.onPause so restoreSearchState can
     * put it back. Any exception from reading the field is logged.
     */
    override fun onPause() {
        try {
            wasPaused = true
            searchQuery = svEditTextDestinationOrHotel.text.toString()
        } catch (ex: Exception) {
            logException(ex)
        }
        super.onPause()
    }

    /**
     * The mixed list is split by category in the view model. Each section's header and list are
     * hidden when its part is empty, before both adapters are refilled.
     */
    private fun showSuggestions(suggestions: java.util.ArrayList<DestinationsOrHotelsResponseModel>) {
        val destinations = viewModel.filterSearchesByType(SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value, suggestions)
        val hotels = viewModel.filterSearchesByType(SuggestionType.HOTEL_SUGGESTION_TYPE_HOTEL.value, suggestions)
        if (destinations.isEmpty()) setDestinationsHeaderVisible(false) else setDestinationsHeaderVisible(true)
        if (hotels.isEmpty()) setHotelsHeaderVisible(false) else setHotelsHeaderVisible(true)
        destinationAdapter.updateSuggestions(destinations, "")
        hotelAdapter.updateSuggestions(hotels, "")
    }

    private fun showSearchResults(suggestions: java.util.ArrayList<DestinationsOrHotelsResponseModel>) {
        searchResultAdapter.updateSuggestions(suggestions, "")
    }

    /**
     * History is keyed by user id, with "UNKNOWN_USER" when no one is logged in. It follows a
     * read, update, write cycle and then reads again, so the side panel shows the stored list. A
     * missing map or user entry gives an empty list.
     */
    private fun saveRecentDestination(destination: DestinationsOrHotelsResponseModel) {
        val userID = if (PreferenceHelper.isUserLoggedIn(requireContext()))
            PreferenceHelper.getUserId(requireContext()) else "UNKNOWN_USER"

        var hotelsRecentHistoryMap = PreferenceHelper.getRecentHotels(requireContext())
        hotelsRecentHistoryMap = RecentHotelsHelper.updateRecentHistory(destination, userID, hotelsRecentHistoryMap)
        PreferenceHelper.saveRecentHotels(requireContext(), hotelsRecentHistoryMap)
        hotelsRecentHistoryMap = PreferenceHelper.getRecentHotels(requireContext())

        val recentList = (hotelsRecentHistoryMap ?: HashMap())[userID] ?: ArrayList()

        searchResultAdapter.updateSuggestions(recentList, "")
    }

    /**
     * Recents load asynchronously through the view model; the getRecentSearchesResult observer
     * handles the result.
     */
    private fun loadRecentSearches() {
        val userID = if (PreferenceHelper.isUserLoggedIn(requireContext()))
            PreferenceHelper.getUserId(requireContext()) else "UNKNOWN_USER"
        viewModel.fetchRecentSearches(requireContext(), userID)
    }

    private fun searchHotels(query: String, languageCode: String) {
        viewModel.fetchSuggestions(query, languageCode)
    }

    /**
     * Hiding also empties both suggestion adapters, so cached suggestions do not survive a hide.
     */
    private fun setSuggestionsVisible(visible: Boolean) {
        if (visible) binding.scrollView.visibility = View.VISIBLE
        else {
            binding.scrollView.visibility = View.GONE
            destinationAdapter.updateSuggestions(ArrayList(), "")
            hotelAdapter.updateSuggestions(ArrayList(), "")
        }
    }

    private fun setDestinationsHeaderVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.hint.visibility = View.VISIBLE
            binding.primaryList.visibility = View.VISIBLE
        } else {
            binding.hint.visibility = View.GONE
            binding.primaryList.visibility = View.GONE
        }
    }

    private fun setHotelsHeaderVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.caption.visibility = View.VISIBLE
            binding.secondaryList.visibility = View.VISIBLE
        } else {
            binding.caption.visibility = View.GONE
            binding.secondaryList.visibility = View.GONE
        }
    }

    /**
     * Showing bottomBar hides the footer, but hiding bottomBar does not bring the footer back;
     * only setClearButtonVisible does that.
     */
    private fun setResultsVisible(visible: Boolean) {
        if (visible) {
            binding.bottomBar.visibility = View.VISIBLE
            binding.footer.visibility = View.GONE
        } else binding.bottomBar.visibility = View.GONE
    }

    private fun setDestinationVisible(visible: Boolean) {
        if (visible) binding.topRow.visibility = View.VISIBLE
        else binding.topRow.visibility = View.GONE
    }

    private fun setClearButtonVisible(visible: Boolean) {
        if (visible) binding.footer.visibility = View.VISIBLE
        else binding.footer.visibility = View.GONE
    }

    /**
     * Only the first entry of propertyId is sent, as a string, as the hotel id for the details
     * screen.
     */
    private fun openHotelDetails(hotel: DestinationsOrHotelsResponseModel) {
        val bundle = Bundle().apply {
            putString("BUNDLE_HOTEL_DETAILS_HOTEL_ID", hotel.propertyId?.get(0).toString())
        }
        navigateSafely(R.id.action_hotels_search_to_hotel_details, bundle)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires. If permission is denied and the system would
     * not show a rationale, as after a permanent denial, a dialog points the user to settings.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission())
    { isGranted: Boolean ->
        if (isGranted && hasFineLocationPermission(requireContext())) {
            viewModel.requestCurrentLocation(requireActivity())
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            hideKeyboard(requireContext(), svEditTextDestinationOrHotel)
            showInformationDialog(requireContext(),
                title = resources.getString(R.string.choose_on_map_warning_title),
                message = resources.getString(R.string.choose_on_map_warning_msg),
                icon = R.drawable.ic_settings,
                btnOneTitle = resources.getString(R.string.go_to_settings))
        }
    }
    /**
     * Assigned in initViews. Any access before initViews, such as calling restoreSearchState
     * first, throws UninitializedPropertyAccessException.
     */
    private lateinit var svEditTextDestinationOrHotel: SearchView.SearchAutoComplete

    companion object {
        /**
         * The key under which onRecentSearchRemoved posts the chosen destination back to the
         * previous screen.
         */
        const val RESULT_KEY = "HotelsSearchFragment.RESULT"
        /**
         * Static, so it is shared by all instances and kept for the life of the process rather
         * than the fragment.
         */
        var searchQuery = ""
    }

}
