/*
 * Hotel search home screen. It lets the user pick a destination, stay dates and guest counts, then
 * opens a stay list or hotel details. Dates and guest counts are kept in PreferenceHelper and
 * mirrored into HotelsHomeViewModel, which pushes the date label and any upcoming booking back
 * through LiveData observers. onViewCreated runs initViews and then setupListeners. It then goes
 * through one chain of deep-link sources in a fixed order, and at most one of them navigates.
 * After the chain, a pending hotel id from the companion is handled on its own. Companion fields
 * are shared by every instance in the process, so they outlive a single fragment view.
 */
package com.telsavel.android.gm21.ui.hotel.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelsHomeBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import app.hotel.home.HotelsHomeViewModel
import app.hotel.home.HotelsHomeBaseFragment
import app.hotel.deeplink.HotelSearchDeepLinkModel
import app.hotel.deeplink.HotelSearchWithFilterDeepLinkModel
import app.hotel.deeplink.SearchDetails
import app.hilt2.EditorialFragment
import app.repository.EditorialType
import app.ui.base.viewBinding
import app.util.DateRangeListener
import app.util.EventType
import app.hotel.details.HotelAvailabilityCache
import app.util.NavigationEvent
import app.util.SuggestionType
import app.util.showInformationDialog
import app.util.showDatePicker
import app.util.navigateSafely
import app.util.setOnSafeClick
import app.util.toCalendar
import app.util.logEvent
import app.util.isValidPartySize
import app.util.parseDateTime
import app.util.formatDateTime
import app.util.formatCalendar
import app.util.getDeviceLanguage
import app.util.logScreenName
import app.util.setAirshipScreen
import app.util.hotelSearchBundle
import app.util.hotelIdFromBundle
import app.util.hotelDetailsFromBundle
import app.util.hotelSearchParams
import hotel.search.DestinationsOrHotelsResponseModel
import hotel.upcoming.UpcomingHotelBookingFragment
import hotel.upcoming.UpcomingHotelBookingModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.Days
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Acts as the DateRangeListener for the date picker it opens, so the picked range comes back
 * through onDateRangeChanged.
 */
class HotelsHomeFragment : HotelsHomeBaseFragment(R.layout.fragment_hotels_home), DateRangeListener {

    companion object {
        /**
         * Child-fragment tags, so the editorial and upcoming-booking fragments can be looked up
         * and are not added twice.
         */
        const val EDITORIAL_TAG = "HotelsHomeFragment.FRAGMENT_EDITORIAL_HOTEL_TAG"
        const val UPCOMING_TAG = "HotelsHomeFragment.FRAGMENT_UPCOMING_HOTEL_TAG"

        /**
         * Hotel id that onViewCreated opens in details and then nulls, whichever deep-link branch
         * ran before it.
         */
        var pendingHotelId: String? = null

        /**
         * Companion flags that stay set for the process lifetime, so a deep link already handled
         * is not replayed when the fragment is recreated.
         */
        var searchDeepLinkHandled: Boolean = false

        var stayListDeepLinkHandled: Boolean = false

        /**
         * Search model that the last deep-link branch of onViewCreated sends to the stay list when
         * its searchQuery is non-empty; that branch then clears it.
         */
        var pendingSearchModel: HotelSearchDeepLinkModel? = null

        /** Whether a reservation tap is pending; the dashboard clears it when it is created. */
        val onReservClick = MutableStateFlow(false)
    }

    val binding by viewBinding(FragmentHotelsHomeBinding::bind)
    private val viewModel: HotelsHomeViewModel by viewModels()

    /**
     * Per-instance deep-link inputs read by the branch chain in onViewCreated; each branch nulls
     * or blanks the fields it used after navigating.
     */
    var pendingArrivalDate: String? = null
    var pendingLeavingDate: String? = null
    var pendingDestination: String? = null
    var pendingDeepLinkHotelId: String? = null
    var deepLinkHotelModel: SearchDetails? = null
    var pendingSearchQuery: String? = null
    var pendingFilterQuery: String? = null
    var deepLinkSearchModel: HotelSearchDeepLinkModel? = null
    var filteredSearchModel: HotelSearchWithFilterDeepLinkModel? = null
    var deepLinkUrl: String? = null
    private var deepLinkConsumed = false

    /**
     * Adds the editorial fragment into recommendationsFrame, with EditorialType.HOTEL as the
     * editorial_type argument.
     */
    private fun showEditorialFragment() {
        if (childFragmentManager.findFragmentByTag(EDITORIAL_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.recommendationsFrame, EditorialFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("editorial_type", EditorialType.HOTEL)
                    }
                }, EDITORIAL_TAG)
                .commit()
        } else {
            // The tagged fragment is already in the child manager, for example when the view is
            // created again. It is shown with commitNow instead of adding a second copy.
            childFragmentManager.findFragmentByTag(EDITORIAL_TAG)
                ?.let { fragment -> childFragmentManager.beginTransaction().show(fragment).commitNow() }
        }
    }

    fun openHotelDetails(bundle: Bundle) {
        navigateSafely(R.id.action_hotel_home_fragment_to_hotel_details, bundle)
    }

    /**
     * Opens details for a hotel suggestion, using the first element of its hotelId list as the
     * details id.
     */
    fun openHotelDetailsFromSuggestion(destinationModel: DestinationsOrHotelsResponseModel) {
        navigateSafely(
            R.id.action_hotel_home_fragment_to_hotel_details, Bundle().apply {
                putString("BUNDLE_HOTEL_DETAILS_HOTEL_ID", destinationModel.hotelId?.get(0).toString())
            })
    }

    /**
     * Driven by the hotelReservation observer. A booking puts UpcomingHotelBookingFragment in
     * bottomFrame, and null hides the frame.
     */
    fun showUpcomingBooking(hotelBooking: UpcomingHotelBookingModel?) {
        if (hotelBooking != null) {
            binding.bottomFrame.visibility = View.VISIBLE
            // replace, not add, so each new emission swaps the previous booking fragment instead
            // of stacking another one.
            childFragmentManager.beginTransaction()
                .replace(R.id.bottomFrame, UpcomingHotelBookingFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("UpcomingHotelBookingFragment.ARGUMENT_UPCOMING_BOOKING", hotelBooking)
                    }
                }, UPCOMING_TAG)
                .commit()
        } else {
            binding.bottomFrame.visibility = View.GONE
        }
    }

    /**
     * Range picked in the date picker. Stays longer than 31 nights are rejected with a dialog, and
     * nothing is saved.
     */
    override fun onDateRangeChanged(startDate: Date, endDate: Date) {
        val dateTimeMin = DateTime(startDate)
        val dateTimeMax = DateTime(endDate)
        // Joda counts whole days between the two instants. Day 1 to day 32 gives 31 and passes;
        // day 1 to day 33 gives 32 and shows the error.
        val dateDifference = Days.daysBetween(dateTimeMin, dateTimeMax)
        if (dateDifference.days > 31) {
            showInformationDialog(
                requireContext(),
                title = resources.getString(R.string.err_unable_complete_request),
                message = resources.getString(R.string.err_maximum_nights),
                icon = R.drawable.ic_error,
                btnOneTitle = resources.getString(R.string.button_ok),
                cancelable = true
            )
        } else {
            val arrivalDate = formatCalendar(startDate.toCalendar())
            val leavingDate = formatCalendar(endDate.toCalendar())
            // Clear cache immediately when dates are successfully selected
            HotelAvailabilityCache.clear()
            // The view model saves the formatted pair; the label refreshes through the
            // getDateRange observer.
            viewModel.saveStayDates(requireContext(), arrivalDate, leavingDate)
        }
    }

    fun isDeepLinkEnabled(): Boolean = false

    /**
     * The search button needs both a chosen place and a non-empty date label. Called whenever
     * either of them changes.
     */
    fun updateSearchButtonState() {
        val destination = viewModel.currentPlace
        binding.actionButton.isEnabled =
            destination != null && binding.valueView.text.isNotEmpty()
    }

    /**
     * Asks the view model for the user's hotel reservations in the device and stored languages;
     * the result arrives through the hotelReservation observer.
     */
    fun updateLocation() {
        viewModel.loadHotelReservations(
            getDeviceLanguage(requireContext()),
            PreferenceHelper.getStoredLanguage(requireContext())
        )
    }

    fun updateRoomCount(roomsCount: Int) {
        binding.captionView.text = roomsCount.toString()
    }

    /**
     * Date labels from the view model land here, so the button state is re-checked each time.
     */
    private fun showDateRange(dateRange: String) {
        binding.valueView.text = dateRange
        updateSearchButtonState()
    }

    /**
     * Restores the stored dates and guest counts and wires every click handler. onViewCreated
     * calls it before setupListeners.
     */
    override fun initViews() {
        showEditorialFragment()
        updateSearchText()

        // Stored stay dates go back into the view model first, so the date label exists once the
        // date observer is attached.
        val arDate = PreferenceHelper.get(
            requireContext(),
            "HOTEL_ARRIVING_DATE",
            PreferenceHelper.ValueType.STRING
        ) as String?
        val leDate = PreferenceHelper.get(
            requireContext(),
            "HOTEL_LEAVING_DATE",
            PreferenceHelper.ValueType.STRING
        ) as String?
        viewModel.saveStayDates(requireContext(), arDate, leDate)
        // Guest counts are read as non-null Int. setOccupancy turns them into the room count shown
        // in captionView.
        val adultCount = PreferenceHelper.get(
            requireContext(),
            "HOTEL_ADULT_COUNT",
            PreferenceHelper.ValueType.INT
        ) as Int
        val childCount = PreferenceHelper.get(
            requireContext(),
            "HOTEL_CHILDREN_COUNT",
            PreferenceHelper.ValueType.INT
        ) as Int
        val roomCount = viewModel.setOccupancy(adultCount, childCount)
        updateRoomCount(roomCount)
        binding.labelView.setHint("")
        binding.labelView.setHint(requireContext().resources.getString(R.string.component_search))
        // Opens the search screen. Its pick comes back through the HotelsSearchFragment.RESULT
        // listener in setupListeners.
        binding.labelView.setOnClickListener {
            navigateSafely(
                R.id.action_hotel_home_fragment_to_hotels_search_fragment
            )

        }

        // Makes sure a check-in/check-out pair is stored before the picker opens. It uses the
        // saved pair when both parse, and otherwise one night a week out.
        binding.valueView.setOnClickListener {
            val startDate = PreferenceHelper.get(
                requireContext(),
                "HOTEL_ARRIVING_DATE",
                PreferenceHelper.ValueType.STRING
            ) as String?
            val endDate = PreferenceHelper.get(
                requireContext(),
                "HOTEL_LEAVING_DATE",
                PreferenceHelper.ValueType.STRING
            ) as String?

            val checkInCalendar: Calendar
            val checkOutCalendar: Calendar
            // Check if we already have saved dates
            if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
                // Set both to 1 week from today
                checkInCalendar = Calendar.getInstance(Locale.getDefault())
                // Default example: opened on day 0, check-in is day 7 and check-out day 8, a
                // one-night stay.
                checkInCalendar.add(Calendar.DATE, 7)

                checkOutCalendar = Calendar.getInstance(Locale.getDefault())
                checkOutCalendar.add(Calendar.DATE, 8)
            } else {
                checkInCalendar = Calendar.getInstance(Locale.getDefault())
                checkOutCalendar = Calendar.getInstance(Locale.getDefault())
                checkInCalendar.timeZone = TimeZone.getDefault()
                checkOutCalendar.timeZone = TimeZone.getDefault()
                // Parsing may give null for a malformed stored string; that case falls through to
                // the week-out default below.
                val checkInDate = parseDateTime(startDate)
                val checkOutDate = parseDateTime(endDate)
                if (checkInDate != null && checkOutDate != null) {
                    checkInCalendar.time = checkInDate
                    checkOutCalendar.time = checkOutDate
                } else {
                    // Saved dates could not be parsed, fall back to 1 week from today
                    checkInCalendar.add(Calendar.DATE, 7)
                    checkOutCalendar.add(Calendar.DATE, 8)
                }
            }

            // The resolved pair is written back, so the preferences always hold formatted dates
            // before showDatePicker runs.
            PreferenceHelper.put(
                requireContext(),
                "HOTEL_ARRIVING_DATE",
                formatDateTime(checkInCalendar.time)
            )
            PreferenceHelper.put(
                requireContext(),
                "HOTEL_LEAVING_DATE",
                formatDateTime(checkOutCalendar.time)
            )

            // forBooking is true, and this fragment is the listener, so the result arrives in
            // onDateRangeChanged.
            showDatePicker(
                fragment = this,
                listener = this,
                forBooking = true
            )
        }
        // Opens the guest dialog that edits the adult and child counts.
        binding.headerRelative.setOnClickListener {
            showGuestsDialog()
        }
        // Sends the user on according to the category of the chosen place. A destination goes to
        // the stay list, a hotel goes to details, and any other category or no place does nothing.
        binding.actionButton.setOnClickListener {
            val destination = viewModel.currentPlace
            destination?.let { selectedDestination -> // Use let to ensure destination is not null
                if (selectedDestination.category == SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value) {
                    // The stay list gets the whole suggestion, plus its search query only when
                    // that query is non-empty.
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "BUNDLE_HOTEL_SUGGESTION_SELECTED",
                        viewModel.currentPlace
                    )
                    destination.searchQuery?.let { query ->
                        if (query.isNotEmpty()) {
                            bundle.putString(
                                "BUNDLE_HOTEL_SEARCH_SEARCH_QUERY",
                                destination.searchQuery
                            )
                        }
                    }
                    navigateSafely(
                        graphId = R.id.action_hotel_home_fragment_to_hotel_stay_list_fragment,
                        args = bundle
                    )
                } else if (selectedDestination.category == SuggestionType.HOTEL_SUGGESTION_TYPE_HOTEL.value) {
                    // A hotel suggestion skips the list and opens details directly.
                    openHotelDetailsFromSuggestion(destinationModel = selectedDestination)

                }
            }
        }
        updateLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this)
    }

    /**
     * Observers use viewLifecycleOwner, so they end with the view and are not stacked again when
     * the view is recreated.
     */
    override fun setupListeners() {

        viewModel.getDateRange().observe(viewLifecycleOwner) { dateRange ->
            showDateRange(dateRange)
        }

        // Result from the search screen. The chosen suggestion becomes the current place, and the
        // button and label are refreshed from it.
        setFragmentResultListener("HotelsSearchFragment.RESULT") { _, bundle ->
            val hotelSuggestion =
                bundle.getParcelable<DestinationsOrHotelsResponseModel>("BUNDLE_HOTEL_SUGGESTION_SELECTED")
            viewModel.currentPlace = hotelSuggestion

            updateSearchButtonState()
            updateSearchText()
        }
        // Each reservation emission, null included, goes to showUpcomingBooking.
        viewModel.hotelReservation.observe(viewLifecycleOwner) { hotelBooking ->
            showUpcomingBooking(hotelBooking = hotelBooking)

        }
    }

    /**
     * Leaves the label as it is when no place has been chosen yet.
     */
    fun updateSearchText() {
        viewModel.currentPlace?.let { destination -> binding.labelView.text = destination.label }
    }

    /**
     * Wires the collapsing header and the chat button, logs the screen, and builds the views. It
     * then goes through the deep-link sources, and the first matching branch is the only one that
     * navigates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locals captured by the offset listener; each view instance starts with its own pair.
        var isShow = false
        var scrollRange = -1
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (scrollRange == -1) {
                    // The scroll range is read once, on the first offset callback, and kept for
                    // later callbacks.
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The offset goes from 0 down to minus the scroll range, so a sum of zero means
                // fully collapsed. With range 300, an offset of -300 collapses; any other offset
                // counts as not collapsed.
                if (scrollRange + verticalOffset == 0) {
                    binding.subtitleView.text = getString(R.string.shopjoy_card_title)
                    binding.fourthRelative.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                    val params = binding.fourthRelative.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = 0
                    binding.fourthRelative.layoutParams = params
                    isShow = false
                } else if (!isShow) {
                    // isShow stops the expanded layout from being reapplied on every offset tick;
                    // collapsing resets it.
                    binding.subtitleView.text = " "
                    val params = binding.fourthRelative.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = resources.getDimensionPixelOffset(R.dimen.layout_margin_88)
                    binding.fourthRelative.layoutParams = params
                    binding.fourthRelative.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                    isShow = true
                }

            })
        // Chat opens through the nav controller of the tapped view, with 1000 passed to
        // setOnSafeClick.
        binding.ivHotelsHomeChat.setOnSafeClick(1000) { chatView ->
            chatView.findNavController().navigate(R.id.action_hotels_home_fragment_to_chat_fragment)
        }
        logScreenName(HotelsHomeFragment::class.java.simpleName)
        logEvent(requireContext(), EventType.HOTEL_START_CONTENT.value)
        setActivityColor(ContextCompat.getColor(requireContext(), R.color.carlson_red), requireActivity())
        // initViews must come before setupListeners, because the date and result handlers call
        // into views and state that it sets up.
        initViews()
        setupListeners()
        // Launch intent of the host activity. An ACTION_VIEW intent with data counts as an
        // incoming deep link.
        val intent = requireActivity().intent
        val uri = requireActivity().intent.data

        val isDeepLinkPresent =
            intent.action == android.content.Intent.ACTION_VIEW && intent.data != null

        // Consume deepLinkUrl so it runs only once
        val currentDeepLink = deepLinkUrl
        // The stay-list deep link has first priority. It runs only while the process-wide handled
        // flag is still unset.
        if (currentDeepLink != null && currentDeepLink.isNotEmpty() && !stayListDeepLinkHandled) {
            val stayBundle = Bundle().apply {
                putString("BUNDLE_DEEP_LINK_HOTEL_STAY_LIST_ID", currentDeepLink)
            }
            // The flag is set and deepLinkUrl nulled, so a later view creation does not navigate
            // to the booking screen again.
            stayListDeepLinkHandled = true
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_booking_fragment, stayBundle)
            deepLinkUrl = null
            deepLinkConsumed = true
        } else if (isDeepLinkPresent && uri.toString().contains("hotels-stays")) {
            // A hotels-stays link with hotelId= opens details with the bundle built from the URI.
            // It navigates only when that bundle yields a non-empty hotel id.
            if (uri != null && intent.data.toString().contains("hotelId=")) {
                val deepLinkDetailBundle = hotelSearchBundle(uri)
                if (!hotelIdFromBundle(deepLinkDetailBundle).isNullOrEmpty()) {

                    deepLinkHotelModel = hotelDetailsFromBundle(deepLinkDetailBundle)
                    deepLinkDetailBundle.putParcelable(
                        "BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL",
                        deepLinkHotelModel
                    )
                    navigateSafely(
                        graphId = R.id.action_hotel_home_fragment_to_hotel_details,
                        args = deepLinkDetailBundle
                    )
                    deepLinkHotelModel = null
                    pendingDestination = null
                    pendingDeepLinkHotelId = null
                }
            } else if (uri != null && uri.toString().contains("q=")) {
                // A hotels-stays link with q= but no hotelId= becomes a search model and opens the
                // stay list.
                val bundle = Bundle()
                deepLinkSearchModel = hotelSearchParams(uri)
                bundle.putParcelable("BUNDLE_HOTEL_SEARCH_DEEP_LINK_MODEL", deepLinkSearchModel)
                navigateSafely(R.id.action_hotel_home_fragment_to_hotel_stay_list_fragment, bundle)
                pendingSearchQuery = null
            }
            // Clearing the intent data stops the same link from matching again when this view is
            // next created.
            requireActivity().intent.data = null
        } else if (pendingArrivalDate != null && !pendingArrivalDate.isNullOrEmpty() && pendingDestination != null && !pendingDestination.isNullOrEmpty() && pendingLeavingDate != null && !pendingLeavingDate.isNullOrEmpty() && isDeepLinkEnabled()) {
            val bundle = Bundle()
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_stay_list_fragment, bundle)
            pendingSearchQuery = null
        } else if (isDeepLinkEnabled() && ((!pendingArrivalDate.isNullOrEmpty()) || !pendingLeavingDate.isNullOrEmpty())
            && pendingDestination != null && !pendingDestination.isNullOrEmpty() && pendingDeepLinkHotelId != null && !pendingDeepLinkHotelId.isNullOrEmpty() && !searchDeepLinkHandled) {
            searchDeepLinkHandled = true
            pendingArrivalDate = ""
            pendingLeavingDate = ""
            deepLinkHotelModel = null
            pendingDestination = null
            pendingDeepLinkHotelId = null
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_details, Bundle())

        } else if (pendingDestination != null && !pendingDestination.isNullOrEmpty() && pendingDeepLinkHotelId != null && !pendingDeepLinkHotelId.isNullOrEmpty() && isDeepLinkEnabled()) {
            val bundle = Bundle().apply {
                putParcelable(
                    "BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL",
                    deepLinkHotelModel
                )
            }

            navigateSafely(
                graphId = R.id.action_hotel_home_fragment_to_hotel_details,
                args = bundle
            )
            deepLinkHotelModel = null
            pendingDestination = null
            pendingDeepLinkHotelId = null
        } else if (pendingSearchQuery != null && !pendingSearchQuery.isNullOrEmpty() && isDeepLinkEnabled()) {
            val bundle = Bundle()
            bundle.putParcelable(
                "BUNDLE_HOTEL_SEARCH_DEEP_LINK_MODEL",
                deepLinkSearchModel
            )
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_stay_list_fragment, bundle)
            pendingSearchQuery = null
        } else if (pendingSearchModel != null && !pendingSearchModel?.searchQuery.isNullOrEmpty()) {
            // Reached only when no branch above matched. Sends the companion search model and its
            // query to the stay list.
            val bundle = Bundle()
            bundle.putParcelable(
                "BUNDLE_HOTEL_SEARCH_DEEP_LINK_MODEL",
                pendingSearchModel
            )
            bundle.putString(
                "BUNDLE_HOTEL_SEARCH_SEARCH_QUERY",
                pendingSearchModel?.searchQuery
            )
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_stay_list_fragment, bundle)
            // Cleared after navigating, so the search is not repeated on the next view creation.
            pendingSearchModel = null
        } else if (pendingFilterQuery != null && !pendingFilterQuery.isNullOrEmpty()
            && isDeepLinkEnabled()
        ) {
            val bundle = Bundle()
            bundle.putParcelable(
                "BUNDLE_HOTEL_SEARCH_WITH_FILTER_DEEP_LINK_MODEL",
                filteredSearchModel
            )
            bundle.putString(
                "BUNDLE_HOTEL_SEARCH_SEARCH_QUERY",
                (filteredSearchModel?.hotelSearchFilterQuery)
            )
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_stay_list_fragment, bundle)
            pendingFilterQuery = null
        }

        // Checked outside the branch chain, so this can navigate even after a deep-link branch
        // above already did.
        if (!pendingHotelId.isNullOrEmpty()) {
            val hotelIdBundle = bundleOf("BUNDLE_HOTEL_DETAILS_HOTEL_ID" to pendingHotelId)
            navigateSafely(R.id.action_hotel_home_fragment_to_hotel_details, hotelIdBundle)
            pendingHotelId = null
        }
        setAirshipScreen(NavigationEvent.HOTEL_START_SCREEN)

    }

    /**
     * Shows the layout when isValidPartySize accepts the view model's current counts, and hides it
     * when not.
     */
    private fun updateVisibility(layout: RelativeLayout) {
        if (isValidPartySize(viewModel.getRoomCount(), viewModel.getChildCount())) {
            layout.visibility = View.VISIBLE
        } else layout.visibility = View.GONE
    }

    /**
     * Modal guest editor. The view model counts change on every tap; Done saves them, and Cancel
     * re-applies the counts captured when the dialog opened.
     */
    private fun showGuestsDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        var dialog: AlertDialog? = null
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.hotel_guests, null)
        builder.setView(dialogView)
        // Not cancelable, so the dialog only closes through Done or Cancel and one of their
        // handlers always runs.
        builder.setCancelable(false)

        val minusAdult = dialogView.findViewById<ImageView>(R.id.minus_adult)
        val adultCountTextView = dialogView.findViewById<TextView>(R.id.adult_text)
        val plusAdult = dialogView.findViewById<ImageView>(R.id.plus_adult)
        val minusChild = dialogView.findViewById<ImageView>(R.id.plus_room)
        val childCountTextView = dialogView.findViewById<TextView>(R.id.child_text)
        val plusChild = dialogView.findViewById<ImageView>(R.id.minus_child)
        val parentLayout = dialogView.findViewById<RelativeLayout>(R.id.layout_error_dynamic)
        parentLayout.visibility = View.GONE
        val doneButton = dialogView.findViewById<Button>(R.id.done_button)
        val cancelButton = dialogView.findViewById<Button>(R.id.cancel_button)

        // Snapshot taken before any edit; Cancel passes it back to setOccupancy.
        val originalAdultCount = viewModel.getRoomCount()
        val originalRoomCount = viewModel.getChildCount()


        // Update UI with the current values
        adultCountTextView.text = originalAdultCount.toString()
        childCountTextView.text = originalRoomCount.toString()
        // Adults stay within 1..9 and children within 0..5. A button at a bound is disabled; at 9
        // adults, plus is off and minus is on.
        minusAdult.isEnabled = originalAdultCount != 1
        plusAdult.isEnabled = originalAdultCount != 9
        minusChild.isEnabled = originalRoomCount != 0
        plusChild.isEnabled = originalRoomCount != 5

        // Set click listeners for adult count
        plusAdult.setOnClickListener {
            // The view model returns the new count, and the bounds and layout visibility are
            // re-checked against it.
            val newAdultCount = viewModel.incrementRoomCount()

            adultCountTextView.text = newAdultCount.toString()

            minusAdult.isEnabled = newAdultCount != 1
            plusAdult.isEnabled = newAdultCount != 9

            updateVisibility(parentLayout)
        }

        minusAdult.setOnClickListener {

            // Same bound check as plus, after the view model lowers the count.
            val newAdultCount = viewModel.decrementRoomCount()

            adultCountTextView.text = newAdultCount.toString()

            minusAdult.isEnabled = newAdultCount != 1
            plusAdult.isEnabled = newAdultCount != 9
            updateVisibility(parentLayout)

        }


        // Set click listeners for child count
        plusChild.setOnClickListener {
            // Child count goes up in the view model; the button states then follow the 0..5
            // bounds.
            val newRoomCount = viewModel.incrementChildCount()
            childCountTextView.text = newRoomCount.toString()

            minusChild.isEnabled = newRoomCount != 0
            plusChild.isEnabled = newRoomCount != 5
            updateVisibility(parentLayout)
        }

        minusChild.setOnClickListener {
            val newRoomCount = viewModel.decrementChildCount()
            childCountTextView.text = newRoomCount.toString()

            plusChild.isEnabled = newRoomCount != 5
            minusChild.isEnabled = newRoomCount != 0
            updateVisibility(parentLayout)
        }

        // Handle the Done button click
        doneButton.setOnClickListener {
            // dialog was assigned by builder.create() before show, so it is non-null by the time
            // any button can be tapped.
            dialog?.dismiss()
            val adultCount = viewModel.getRoomCount()
            val childCount = viewModel.getChildCount()
            val roomsCount = viewModel.setOccupancy(adultCount, childCount)
            updateRoomCount(roomsCount)
            // Counts are written to the same keys initViews reads, and cached availability is
            // dropped because it was fetched for the old party.
            PreferenceHelper.put(requireContext(), "HOTEL_ADULT_COUNT", adultCount)
            PreferenceHelper.put(requireContext(), "HOTEL_CHILDREN_COUNT", childCount)
            // Clear cache when guest count changes
            HotelAvailabilityCache.clear()
        }

        // Handle the Cancel button click
        cancelButton.setOnClickListener {

            dialog?.dismiss()
            // The occupancy from when the dialog opened is re-applied. Nothing is written to
            // preferences on this path.
            val roomsCount = viewModel.setOccupancy(originalAdultCount, originalRoomCount)

            updateRoomCount(roomsCount)
        }

        updateVisibility(parentLayout)

        // Created only after every listener is set, so the handlers see the dialog through the
        // captured variable.
        dialog = builder.create()
        dialog.show()

        // Window width is set after show(), once the dialog window exists. The transparent
        // background lets the inflated layout supply its own shape.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = resources.getDimensionPixelSize(R.dimen.hotel_guests_dialog_width)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes = params
        dialogView.invalidate()

    }
}
