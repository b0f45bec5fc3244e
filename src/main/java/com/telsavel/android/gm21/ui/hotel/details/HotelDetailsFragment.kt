/*
 * onViewCreated resolves the hotel id, wires views and observers, and requests the hotel through
 * HotelDetailsViewModel. Each successful result binds the header and rooms, and the first result
 * for a hotel also starts the lovers, availability-calendar and stay-list loads. The stay lists
 * live in StayListsViewModel. Every love or unlove success, and every result from the save screen,
 * fetches them again, and each fetched set redraws the love and save buttons and republishes the
 * fragment result. Saving takes two steps: a flag is set, the lists are fetched, and the save or
 * create screen opens only when that fetch succeeds.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.hotel.details.HiltHotelDetailsFragment
import app.hotel.details.HotelAvailabilityCache
import app.hotel.details.HotelAvailabilityCalendarData
import app.hotel.rooms.HotelRoomSectionAdapter
import app.hotellist.HotelListHotels
import app.hotellist.HotelStayListResponse
import app.injection.ListsMapper
import app.restaurantdetails.PeopleLikeGalleryModel
import app.result.ResourceStatus
import app.ui.base.startRegistration
import app.usermapping.UserListItem
import app.util.DateRangeListener
import app.util.ScreenName
import app.util.buildFilterData
import app.util.formatCalendar
import app.util.navigateSafely
import app.util.navigateUp
import app.util.setIndicators
import app.util.showDatePicker
import app.util.toCalendar
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel
import com.telsavel.android.gm21.ui.lists.hotels.StayListsViewModel
import dagger.hilt.android.AndroidEntryPoint
import hilt.fragment.PeopleLikeGalleryAdapter
import hilt.fragment.RestaurantGalleryPagerAdapter
import hotel.HotelDetailsToCreateHotelList
import hotel.HotelDetailsToSaveIntoList
import hotel.model3.HotelDetails
import hotel.model3.KeyTypeFinder.findKeyType
import java.util.Date
import java.util.Locale

/**
 * The hotel-details screen: loads the hotel named by the arguments for the stay the hotels home
 * stored (dates, guests) and shows its photos, name, distinction and address, the stay's dates
 * (the picker shows the hotel's availability calendar; new dates reload the rates), its rooms and
 * rates, the people who love it, and the pages it opens: guest reviews, amenities, sustainability,
 * members-only privileges and partner rates. Signed in, the hotel is loved (the default list) or
 * saved into the user's stay lists; the state goes back to a stay list that opened it
 * (HotelDetailsFragment.RESULT). Also keeps whether it was opened from a deep link (set by the
 * editorial web view, cleared at sign-out).
 */
@AndroidEntryPoint
class HotelDetailsFragment : HiltHotelDetailsFragment(R.layout.fragment_hotel_details), DateRangeListener {
    /**
     * Scoped to this fragment, so the details, date range, lovers and calendar it holds go away
     * with the fragment.
     */
    private val viewModel: HotelDetailsViewModel by viewModels()
    /**
     * Also fragment-scoped: it holds the user's stay lists and the outcomes of love and unlove
     * calls, and the observers answer each of these with a new fetch.
     */
    private val stayListsViewModel: StayListsViewModel by viewModels()
    /**
     * Activity-scoped, so the data put here in openSaveScreen is still there for the save or
     * create-list screen reached by navigation.
     */
    private val navigationViewModel: HotelNavigationViewModel by activityViewModels()

    /**
     * Built on first use, which is the first successful details result; only then is it attached
     * to the rooms list.
     */
    private val adapter by lazy { HotelRoomSectionAdapter(this) }
    /**
     * Row taps in the lovers' strip go to openProfile.
     */
    private val loversAdapter by lazy { PeopleLikeGalleryAdapter(::openProfile) }

    /**
     * Set in onViewCreated from the arguments. It is compared as text with each list item's
     * propertyId and parsed to a Long for the save screen.
     */
    private var hotelId = ""
    /**
     * The last hotel bound. Each new result's hotelId is compared with it, so the extra loads run
     * once per hotel and not on every rate reload after a date change.
     */
    private var hotel: HotelDetails? = null

    /** The user's stay lists, the default (loved) one first; null until they are loaded. */
    private var stayLists: ArrayList<HotelStayListResponse>? = null
    /**
     * Set by saveIntoLists so that the next successful list fetch opens the save screen. It is
     * cleared on that success or on an error, so a later fetch caused by a love toggle does not
     * open the screen.
     */
    private var saveRequested = false

    override fun initViews() {
        val view = requireView()
        view.findViewById<Toolbar>(R.id.hotel_details_toolbar).setNavigationOnClickListener { navigateUp() }
        // Back and the toolbar's navigation icon both leave through navigateUp.
        registerBackCallback()
        view.findViewById<RecyclerView>(R.id.hotel_rooms_list).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<View>(R.id.hotel_reviews_button).setOnClickListener {
            navigateSafely(R.id.action_hotel_details_to_rating_and_review, bundleOf("BUNDLE_HOTEL_DETAILS_HOTEL_ID" to hotelId))
        }
        // The fragment is both the host and the DateRangeListener, so a chosen range comes back
        // through onDateRangeChanged.
        view.findViewById<View>(R.id.hotel_dates_button).setOnClickListener { showDatePicker(this, this, false) }
        view.findViewById<View>(R.id.hotel_partner_rate_button).setOnClickListener {
            navigateSafely(R.id.action_hotel_details_to_partner_rate)
        }
        view.findViewById<View>(R.id.hotel_lovers_button).setOnClickListener {
            // hotel is null until the first details result is bound, so a tap before then sends a
            // null title.
            navigateSafely(R.id.action_hotel_details_to_lovers, bundleOf(
                "BUNDLE_LOVE_BY_USERS_LIST_ID" to hotelId,
                "BUNDLE_LOVE_BY_USERS_LIST_TYPE" to "hotel",
                "BUNDLE_LOVE_BY_USERS_LIST_TITLE" to hotel?.hotelName,
            ))
        }
        view.findViewById<View>(R.id.hotel_love_button).setOnClickListener { toggleLove() }
        view.findViewById<View>(R.id.hotel_save_button).setOnClickListener { saveIntoLists() }
        // the lists chosen on the save screen: their state is read again
        setFragmentResultListener("SaveIntoHotelStayListFragment.LIST_RESULTS") { _, _ -> fetchStayLists() }
    }

    override fun initObservers() {
        viewModel.getHotelDetails().observe(viewLifecycleOwner) { result ->
            val details = result.data?.hotelDetailsModel
            // Loading and error results change nothing on screen; only a success that carries a
            // details model rebinds.
            if (result.status == ResourceStatus.SUCCESS && details != null) {
                bindHotel(details)
                adapter.updateSections(result.data.hotelRoomData, details)
                // Attached once the sections are set: the adapter has no rows before that.
                requireView().findViewById<RecyclerView>(R.id.hotel_rooms_list).adapter = adapter
                // The check runs before hotel is replaced. For example, the first result finds
                // hotel null and loads the extras, while a reload after new dates returns the same
                // hotelId and skips them.
                if (hotel?.hotelId != details.hotelId) loadHotelExtras(details)
                hotel = details
            }
        }
        // The range text from the view model becomes the dates button's label.
        viewModel.getDateRange().observe(viewLifecycleOwner) {
            requireView().findViewById<Button>(R.id.hotel_dates_button).text = it
        }
        viewModel.getUsersListsWhoLovedHotel().observe(viewLifecycleOwner) { result ->
            if (result.status != ResourceStatus.SUCCESS) return@observe
            // Null names are dropped before joining, so a user with only a first name gets that
            // name alone with no trailing space. A null result gives an empty list.
            val users = result.data?.results.orEmpty().map {
                UserListItem(it.userId, listOfNotNull(it.firstName, it.lastName).joinToString(" "), null, false, it.imagePath)
            }
            loversAdapter.setPeopleLikeGalleryModelList(viewModel.buildVisibleItems(resources, users))
            // Attached once the people are set: the adapter has no rows before that.
            requireView().findViewById<RecyclerView>(R.id.hotel_lovers_list).adapter = loversAdapter
            // With no lovers the button is hidden; any lover shows it.
            requireView().findViewById<View>(R.id.hotel_lovers_button).visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.getHotelAvailabilityCalendar().observe(viewLifecycleOwner) { result ->
            val calendar = result.data
            if (result.status == ResourceStatus.SUCCESS && calendar != null) {
                // Only a success with data reaches the shared cache, storing the pair's first and
                // second parts around this hotel's id.
                HotelAvailabilityCache.setData(HotelAvailabilityCalendarData(calendar.first, hotelId, calendar.second))
            }
        }
        stayListsViewModel.getHotelStayLists().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    // A null payload becomes an empty list, which leaves both buttons in their
                    // unselected state.
                    stayLists = ListsMapper.sortStaysPinnedFirst(result.data ?: arrayListOf())
                    bindListState()
                    // The flag is cleared before navigating, so this fetch opens the save screen
                    // only once.
                    if (saveRequested) {
                        saveRequested = false
                        openSaveScreen()
                    }
                }
                // A failed fetch drops a pending save, so the save button has to be tapped again.
                ResourceStatus.ERROR -> saveRequested = false
                else -> {}
            }
        }
        // a love added or taken away: the lists are read again
        stayListsViewModel.getHotelDetailsList().observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) fetchStayLists()
        }
        // Each success refetches the lists, and that fetch's success redraws the buttons.
        stayListsViewModel.getHotelLoveStatus().observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) fetchStayLists()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // a hotel's link (action_global_hotel_details) names the hotel in its deep-link model
        hotelId = arguments?.getString("BUNDLE_HOTEL_DETAILS_HOTEL_ID")
            ?: arguments?.getParcelable<app.hotel.deeplink.SearchDetails>("BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL")?.hotelId ?: return
        // Reached only when one of the two arguments named a hotel; without one, the screen is
        // left unwired and nothing loads.
        initViews()
        initObservers()
        val context = requireContext()
        // The stored dates go to the view model first; loadDetails then reads the same preferences
        // for the request.
        viewModel.saveStayDates(context, stayDate("HOTEL_ARRIVING_DATE"), stayDate("HOTEL_LEAVING_DATE"))
        loadDetails()
    }

    /**
     * The cast passes a null stored value through as null.
     */
    private fun stayDate(key: String) = PreferenceHelper.get(requireContext(), key, PreferenceHelper.ValueType.STRING) as String?

    private fun registerBackCallback() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }

    private fun loadDetails() {
        val context = requireContext()
        // Guest counts default to 1 adult and 0 children when the preference is missing or is not
        // an Int; the literal 1 and the empty string are passed as they stand.
        viewModel.loadHotelDetails(
            context, hotelId,
            stayDate("HOTEL_ARRIVING_DATE"),
            stayDate("HOTEL_LEAVING_DATE"),
            PreferenceHelper.get(context, "HOTEL_ADULT_COUNT", PreferenceHelper.ValueType.INT) as? Int ?: 1,
            PreferenceHelper.get(context, "HOTEL_CHILDREN_COUNT", PreferenceHelper.ValueType.INT) as? Int ?: 0,
            1,
            PreferenceHelper.getCurrency(context),
            Locale.getDefault().language,
            ""
        )
    }

    /** Once a hotel: the people who love it, its availability calendar, and the user's lists. */
    private fun loadHotelExtras(details: HotelDetails) {
        val context = requireContext()
        viewModel.loadUsersListsWhoLovedHotel(hotelId)
        // The calendar is requested only when the flag is 1; for any other value the cache keeps
        // whatever it already held.
        if (details.supportsAvailabilityCalendar == 1) {
            viewModel.loadHotelAvailabilityCalendar(
                context, hotelId, stayDate("HOTEL_ARRIVING_DATE"), stayDate("HOTEL_LEAVING_DATE"),
                PreferenceHelper.get(context, "HOTEL_ADULT_COUNT", PreferenceHelper.ValueType.INT) as? Int ?: 1,
                PreferenceHelper.get(context, "HOTEL_CHILDREN_COUNT", PreferenceHelper.ValueType.INT) as? Int ?: 0,
                1, PreferenceHelper.getCurrency(context), Locale.getDefault().language, "", Date()
            )
        }
        // Signed out, no lists are fetched and both buttons keep their layout state.
        if (PreferenceHelper.isLoggedIn(context)) fetchStayLists()
    }

    private fun bindHotel(details: HotelDetails) {
        val view = requireView()
        view.findViewById<TextView>(R.id.hotel_name).text = details.hotelName
        // findKeyType turns the distinction name, or null, into the indicator set drawn in the
        // icon row.
        view.findViewById<LinearLayout>(R.id.hotel_distinction_icons).setIndicators(findKeyType(details.distinctionValue?.name))
        view.findViewById<TextView>(R.id.hotel_distinction).text = details.distinctionValue?.label.orEmpty()
        // Address parts are followed by the formatted location and joined with commas; for
        // example, address [a, b] plus location [c] gives "a, b, c".
        view.findViewById<TextView>(R.id.hotel_address).text = (details.address.orEmpty() + details.formatLocation()).joinToString(", ")
        view.findViewById<Button>(R.id.hotel_reviews_button).text =
            getString(R.string.hotel_reviews_count, details.numReviews.toInt())
        val pager = view.findViewById<ViewPager>(R.id.hotel_gallery_pager)
        // The gallery is built only once, so reloads after a date change keep the first pager
        // adapter and its images.
        if (pager.adapter == null) {
            pager.adapter = RestaurantGalleryPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).apply {
                setGalleryModels(viewModel.mapGalleryImages(details.imagesList.orEmpty()).orEmpty())
            }
        }
        // Built at bind time, so the click handler sends the amenities of the most recently bound
        // hotel.
        val amenities = buildFilterData(details.hotelAmenitiesList)
        view.findViewById<View>(R.id.hotel_amenities_button).apply {
            visibility = if (details.hotelAmenitiesList.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                navigateSafely(R.id.action_hotel_details_to_amenities, bundleOf("BUNDLE_HOTEL_DETAILS_AMENITIES_LIST" to amenities))
            }
        }
        view.findViewById<View>(R.id.hotel_sustainability_button).apply {
            visibility = if (details.hotelSustainability == null) View.GONE else View.VISIBLE
            setOnClickListener {
                navigateSafely(R.id.action_hotel_details_to_sustainability, bundleOf("BUNDLE_HOTEL_DETAILS_SUSTAINABILITY" to details.hotelSustainability))
            }
        }
        val privileges = details.plusAmenitiesValue.privileges
        view.findViewById<View>(R.id.hotel_member_privilege_button).apply {
            // Shown only for plus-enabled hotels with at least one privilege.
            visibility = if (details.isPlusEnabled && privileges.isNotEmpty()) View.VISIBLE else View.GONE
            setOnClickListener {
                navigateSafely(R.id.action_hotel_details_to_member_only_privilege, bundleOf("BUNDLE_HOTEL_DETAILS_MEMBER_ONLY_PRIVILEGE_TEXT" to privileges))
            }
        }
    }

    /** A user of the lovers' strip: their public profile and lists. */
    private fun openProfile(user: PeopleLikeGalleryModel) {
        navigateSafely(R.id.action_hotel_details_to_customer_profile, bundleOf(
            "BUNDLE_OTHER_PROFILE_USER_ID" to user.id,
            "BUNDLE_LOVE_BY_USERS_LIST_TYPE" to user.type,
        ))
    }

    override fun onDateRangeChanged(rangeStart: Date, rangeEnd: Date) {
        // The picked range is saved as formatted Calendars, then the details reload. The extras do
        // not reload, because the hotel id is unchanged.
        viewModel.saveStayDates(requireContext(), formatCalendar(rangeStart.toCalendar()), formatCalendar(rangeEnd.toCalendar()))
        loadDetails()
    }

    private fun fetchStayLists() {
        // Fetched for the stored user id; the result arrives in the getHotelStayLists observer.
        stayListsViewModel.fetchHotelStayLists(PreferenceHelper.getUserId(requireContext()))
    }

    /**
     * Found by its flag rather than its position, so list order does not matter. The result is
     * null before the lists load or when none is marked default.
     */
    private fun defaultList() = stayLists?.firstOrNull { it.isDefaultValue }

    /**
     * If a list holds the hotel more than once, the last match wins.
     */
    private fun itemIn(list: HotelStayListResponse?): HotelListHotels? = list?.hotelsList?.lastOrNull { it.propertyId.toString() == hotelId }

    /** The love and save controls show the lists' state, which also goes back to a list screen that opened the hotel. */
    private fun bindListState() {
        val loved = itemIn(defaultList())
        // Bookmarked means the hotel is in some list other than the default one; a hotel that is
        // only in the default list counts as loved, not saved.
        val bookmarked = stayLists.orEmpty().any { !it.isDefaultValue && itemIn(it) != null }
        // The lists can arrive after the view is gone; in that case nothing is drawn and no result
        // is sent.
        val view = view ?: return
        view.findViewById<Button>(R.id.hotel_love_button).apply {
            isSelected = loved != null
            setText(if (loved != null) R.string.hotel_details_loved else R.string.hotel_details_love)
        }
        view.findViewById<Button>(R.id.hotel_save_button).apply {
            isSelected = bookmarked
            setText(if (bookmarked) R.string.hotel_details_saved else R.string.hotel_details_save)
        }
        // Sent on every list read, so a listening list screen always gets the latest loved item
        // and flags.
        setFragmentResult("HotelDetailsFragment.RESULT", bundleOf(
            "HotelDetailsFragment.PROPERTY_ID" to hotelId,
            "HotelDetailsFragment.HOTEL_LIST_ITEM" to loved,
            "HotelDetailsFragment.IS_LOVED" to (loved != null),
            "HotelDetailsFragment.BOOKMARKED" to bookmarked,
        ))
    }

    /** Signed out, the registration; else the hotel goes into the default list, or out of it. */
    private fun toggleLove() {
        // Signed out, registration opens with this screen's name and nothing else happens.
        if (!PreferenceHelper.isLoggedIn(requireContext())) return requireContext().startRegistration(ScreenName.HOTEL_DETAILS.value)
        // Before the lists have loaded, or when there is no default list, a tap only fetches them;
        // the user must tap again once they arrive.
        val list = defaultList() ?: return fetchStayLists()
        val item = itemIn(list)
        // Removing needs the existing item, while adding needs only the hotel id; the leading 0 is
        // passed as is.
        if (item != null) stayListsViewModel.unLoveHotelOnListOnHotelDetails(0, list.idValue, item)
        else stayListsViewModel.loveHotelOnListOnHotelDetails(0, list.idValue, hotelId)
    }

    /** Signed out, the registration; else the user's lists are read and the save screen opens. */
    private fun saveIntoLists() {
        if (!PreferenceHelper.isLoggedIn(requireContext())) return requireContext().startRegistration(ScreenName.HOTEL_DETAILS.value)
        // The flag is set before the fetch so that the success observer sees it.
        saveRequested = true
        fetchStayLists()
    }

    /**
     * The lists other than the default (loved) one: with some, the save screen ticks those that
     * hold the hotel; with none, a new list is made for it.
     */
    private fun openSaveScreen() {
        // The save screen gets only the non-default lists, while the names include every list, the
        // default one too.
        val lists = ArrayList(stayLists.orEmpty().filter { !it.isDefaultValue })
        val names = ArrayList(stayLists.orEmpty().mapNotNull { it.name })
        // A one-element array; hotelId must parse as a Long.
        val ids = longArrayOf(hotelId.toLong())
        val city = hotel?.cityLabel
        if (lists.isNotEmpty()) {
            // The primary slot carries the lists, the names and the loved item for the save
            // screen.
            navigationViewModel.updatePrimaryData(HotelDetailsToSaveIntoList(ids, city, stayDate("HOTEL_ARRIVING_DATE"),
                stayDate("HOTEL_LEAVING_DATE"), lists, names, null, itemIn(defaultList())))
            navigateSafely(R.id.action_hotel_details_to_save_into_list)
        } else {
            // When there is no list besides the default one, the create-list screen gets the
            // existing names in the secondary slot.
            navigationViewModel.updateSecondaryData(HotelDetailsToCreateHotelList(ids, city, stayDate("HOTEL_ARRIVING_DATE"),
                stayDate("HOTEL_LEAVING_DATE"), names))
            navigateSafely(R.id.action_hotel_details_to_create_list)
        }
    }

    companion object {
        private var openedFromDeepLink = false

        /**
         * Lets Java callers reach the setter as a static method on HotelDetailsFragment.
         */
        @JvmStatic
        fun setOpenedFromDeepLink(value: Boolean) {
            openedFromDeepLink = value
        }
    }
}
