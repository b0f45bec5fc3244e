/*
 * Shows the hotels of one saved stay list, or of the favorites list, in a tabbed pager, and marks
 * each hotel as loved or bookmarked against the signed-in user's own lists. onCreate copies the
 * navigation data from navigationViewModel.tertiaryData into fields. onViewCreated then either
 * fetches all of the user's lists or calls loadHotels. The data then flows in a chain: the lists
 * fetch, loadStayListById, handleHotelListResponse, setupBottomDates, and a detail fetch for each
 * hotel. Most ViewModel requests are preceded by a reset and an observer registration. The handle
 * methods edit the shared fields hotels, lists, allLists, defaultList and listNames in place. A
 * logged-out user's love or save is parked in the global PendingAction fields and replayed by
 * handlePendingAction after the list reloads.
 */
package com.telsavel.android.gm21.ui.lists.hotels

import ui.hotels.stays.HotelListAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.hilt2.HiltHotelListsDetailsFragment
import com.google.android.material.snackbar.Snackbar
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel
import app.util.ListType
import app.util.ListsDetailsType
import app.util.ScreenName as ScreenType
import common.TrackingSource as SourceType
import app.util.StayListActionListener
import app.util.DialogCallback
import app.util.buildHotelListMessage
import app.util.getLanguageCode as currentLanguage
import app.util.decodeOctalEscapes as decodeText
import app.util.equalsIgnoreCase
import app.util.excludeValue as excludeName
import app.util.formatDateTime
import app.ui.base.logDebug
import app.util.logScreenName
import app.util.navigateUp
import app.util.getDaysBetween as nightsBetween
import app.util.observeFinalResult
import app.util.navigateSafely as safeNavigate
import app.util.sendBranchAddToWishlistEvent
import app.util.shareText
import app.util.showApiErrorDialog
import app.util.showInformationDialog
import app.util.formatDateOnly as toApiDate
import app.util.getNames as toListNames
import dagger.hilt.android.AndroidEntryPoint
import com.telsavel.android.gm21.databinding.FragmentHotelsYouLoveListBinding
import app.ui.base.startRegistration
import app.ui.base.viewBinding
import app.hotellist.HotelListHotels
import app.hotellist.HotelStayListResponse
import hotel.HotelDetailsToCreateHotelList
import hotel.HotelDetailsToSaveIntoList
import pending.PendingAction
import app.result.DataResult
import app.result.ResourceStatus
import app.injection.HotelListNavigationManager
import app.injection.ListsMapper
import org.apache.commons.text.StringEscapeUtils as LaMiaStringUtils
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The adapter's pages call back into this fragment through HotelItemListener. The stay-list
 * actions come through StayListActionListener. The information dialogs report their buttons
 * through DialogCallback, with onPrimary and onSecondary.
 */
@AndroidEntryPoint
class HotelListsDetailsFragment :
    HiltHotelListsDetailsFragment(R.layout.fragment_hotels_you_love_list),
    HotelListAdapter.HotelItemListener,
    StayListActionListener, DialogCallback {
    /**
     * The binding is only usable while the view exists. hotelAdapter reads the pager through it,
     * so every adapter call in this class depends on a created view.
     */
    val binding by viewBinding(FragmentHotelsYouLoveListBinding::bind)

    /**
     * Scoped to this fragment. Each request on it is paired with a reset of the matching LiveData
     * and a new observer registration just before the fetch.
     */
    private val stayListsViewModel: StayListsViewModel by viewModels()

    /**
     * Shared navigation data ViewModel for passing selected stay data.
     */
    private val navigationViewModel: HotelNavigationViewModel by activityViewModels()

    /**
     * Viewmodel for removing the hotels from the lists
     */
    val wishListViewModel: HotelWishListViewModel by activityViewModels()
    /**
     * The list's display name. It is also the name sent when the list is copied or updated, and
     * the name excluded from listNames on update. The create-list fragment result replaces it.
     */
    private var stayListName = ""
    private var stayListDescription = ""
    /**
     * Filled from the navigation field isStayListPublic and defaults to true when that is null.
     * The like menu item only shares the list while this is true. submitSearch forwards it as
     * isListPublic.
     */
    private var isPrivate = true
    /**
     * Header and toolbar text, always stored after unescapeJava has been applied.
     */
    private var title = ""
    /**
     * The lists offered as targets for saving. handleListsLoaded stores them without the first
     * pinned-first list, while allLists keeps every list. Removals edit these lists in place.
     */
    private var lists = ArrayList<HotelStayListResponse>()
    /**
     * Compared only against LISTS_DETAILS_TYPE_LOVE. Any other value is handled as an ordinary
     * stay list.
     */
    private var listsDetailsType: String = ListsDetailsType.LISTS_DETAILS_TYPE_LISTS.value
    /**
     * Zero means no list is known. With zero, loadStayListById, removeHotel and deleteStayList
     * send no request.
     */
    private var stayListId: Long = 0
    private var deepLinked = false
    /**
     * The list flagged isDefaultValue. If several are flagged, the last one in iteration order
     * wins. Love and unlove requests go against its idValue, and it stays null when no list is
     * flagged.
     */
    private var defaultList: HotelStayListResponse? = null
    /**
     * Names handed to the create and save screens. It stays null until navigation data or a lists
     * result sets it.
     */
    private var listNames: ArrayList<String>? = null
    /**
     * The propertyIds of the hotels on screen, rebuilt each time hotels are shown. Hotels without
     * a propertyId are left out. The copy and update menu actions send exactly these ids.
     */
    private var hotelIds = ArrayList<Long>()
    private var hotels = ArrayList<HotelListHotels>()
    /**
     * Every list of the user. handleHotelListResponse scans them to decide which hotels count as
     * loved (default list) or bookmarked (any other list).
     */
    private var allLists = ArrayList<HotelStayListResponse>()
    /**
     * The count from the navigation data. It is shown by initViews until the hotels themselves
     * arrive.
     */
    private var hotelCount: Long = 0
    /**
     * A non-empty value means the page shows another user's list (see hasListOwner). It changes
     * the marking rules, the removal paths and the options menu.
     */
    private var listOwnerId: String? = null
    /**
     * Set in onCreate only for a logged-in user with a non-zero id. onViewCreated leaves the page
     * when this is set but the user is no longer logged in.
     */
    private var currentUserId: String? = null

    /**
     * Observers are held in fields so that the same instance is registered each time a request is
     * repeated. Each one only forwards the result to its handler.
     */
    private val listObserver =
        Observer<DataResult<HotelStayListResponse>> { handleHotelListResponse(it) }

    private val listsObserver =
        Observer<DataResult<ArrayList<HotelStayListResponse>>> { handleListsResponse(it) }

    private val hotelObserver =
        Observer<DataResult<HotelListHotels>> { handleSingleHotelResponse(it) }

    /**
     * The Triple is (position, hotel that was loved, hotels returned by the love request). The
     * first returned hotel replaces the one on screen.
     */
    private val hotelPositionObserver =
        Observer<DataResult<Triple<Int, HotelListHotels, ArrayList<HotelListHotels>>>> {
            handleHotelSelection(
                it
            )
        }

    /**
     * The Triple is (position, hotel, whether the unlove deleted it). Nothing changes locally
     * unless the flag is true.
     */
    private val wishListObserver =
        Observer<DataResult<Triple<Int, HotelListHotels, Boolean>>> {
            handleWishListRemoval(
                it
            )
        }

    /**
     * The Triple is (position, hotel to save, the user's lists). It drives the choice between the
     * save-into screen and the create-list screen.
     */
    private val loveObserver =
        Observer<DataResult<Triple<Int, HotelListHotels, ArrayList<HotelStayListResponse>>>> {
            handleListsLoaded(
                it
            )
        }

    /**
     * Every null field in the navigation data falls back to the field's default. With no
     * tertiaryData at all, the fields keep their initial values, including stayListId 0, which
     * later stops any list fetch. The default list is picked from the passed lists, and deepLinked
     * comes from the fragment arguments.
     */
    private fun readArguments() {
        navigationViewModel.tertiaryData?.let { data ->
            listNames = data.hotelNameList
            listOwnerId = data.otherProfileUserId
            stayListId = data.stayListId ?: 0
            stayListDescription = data.stayListDescription ?: ""
            stayListName = data.stayListName ?: ""
            isPrivate = data.isStayListPublic ?: true
            hotelCount = data.stayListCount ?: 0
            listsDetailsType = data.hotelListDetailsType
                ?: ListsDetailsType.LISTS_DETAILS_TYPE_LISTS.value
            lists = data.stayListLists ?: ArrayList()
            for (stayList in lists) {
                if (stayList.isDefaultValue) {
                    defaultList = stayList
                }
            }
        }
        arguments?.let { bundle ->
            deepLinked = bundle.getBoolean("DEEP_LINKED", false)
        }
    }

    /**
     * Result of fetchHotelStayLists, the first step of the load chain. Success and error both end
     * in loadStayListById, so the list's hotels still load when the lists call fails. In that case
     * they get no marks from the other lists.
     */
    private fun handleListsResponse(
        response: DataResult<ArrayList<HotelStayListResponse>>
    ) {
        when (response.state) {
            ResourceStatus.LOADING -> logDebug(null)
            ResourceStatus.SUCCESS -> {
                loadingHelper().dismiss()
                stayListsViewModel.resetHotelStayLists()
                var loadedLists: ArrayList<HotelStayListResponse>? = null
                // A null or empty payload leaves allLists, lists and defaultList as they were.
                // loadedLists stays null, so listNames is rebuilt from null.
                if ((response.payload?.size ?: 0) > 0) {
                    // Hidden entries are stripped from every list before marking, so a hidden
                    // hotel in another list cannot mark a visible one.
                    response.payload?.forEach {
                        it.hotels = HotelListNavigationManager.removeHiddenRestaurants(it.hotels ?: arrayListOf())
                    }
                    loadedLists = response.payload ?: ArrayList()
                    allLists = loadedLists
                    lists = loadedLists
                    for (stayList in loadedLists) {
                        if (stayList.isDefaultValue) {
                            defaultList = stayList
                        }
                    }
                }
                listNames = toListNames(loadedLists)
                loadStayListById()
            }

            ResourceStatus.ERROR -> {
                loadingHelper().dismiss()
                stayListsViewModel.resetHotelStayLists()
                loadStayListById()
            }

            else -> {}
        }
    }

    /**
     * Result of getHotelsByStayList, the hotels of the page's own list. Marks each hotel, installs
     * the pager, rebuilds hotelIds and the count, and then starts the detail fetch and any pending
     * action. A null payload or null hotel list changes nothing but dismisses the loader.
     */
    private fun handleHotelListResponse(
        response: DataResult<HotelStayListResponse>
    ) {
        when (response.state) {
            ResourceStatus.LOADING -> logDebug(null)
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelsByStayList()
                if ((response.payload?.hotels?.size ?: 0) > 0) {
                    // The field is cleared here, but it is assigned the filtered list further
                    // down. The local val below shadows it until then.
                    hotels.clear()
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                    if (response.payload != null) {
                        response.payload?.hotels =
                            HotelListNavigationManager.removeHiddenRestaurants(
                                response.payload?.hotels ?: arrayListOf()
                            )
                    }
                    val hotels = response.payload?.hotels ?: arrayListOf()
                    // The favorites page and ordinary lists follow the same steps and differ only
                    // in the last pass. On the favorites page every hotel is forced to loved. On a
                    // list page every hotel is forced to bookmarked. Either pass applies only when
                    // the page has no other owner.
                    if (listsDetailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                        // Logged-out users see no marks at all.
                        if (!PreferenceHelper.isLoggedIn(requireContext())) {
                            for (
                                hotel
                                in
                                hotels
                            ) {
                                hotel.loved = false
                                hotel.bookmarked = false
                            }
                        } else {
                            // On another user's favorites, that user's loved flag is dropped
                            // first. Only the viewer's own default list can then set it, in the
                            // scan below.
                            if (hasListOwner()) {
                                for (
                                    hotel
                                    in
                                    hotels
                                ) {
                                    hotel.loved = false
                                }
                            }
                            // Membership is matched by propertyId across all of the viewer's
                            // lists. For example, propertyId 5 found in the default list and in
                            // one other list ends with loved and bookmarked both true.
                            for (
                                hotel
                                in
                                hotels
                            ) {
                                for (
                                    hotelList
                                    in
                                    allLists
                                ) {
                                    if (hotelList.hotels != null) {
                                        for (
                                            savedHotel
                                            in
                                            hotelList.hotels!!
                                        ) {
                                            if (savedHotel.propertyId == hotel.propertyId) {
                                                if (hotelList.isDefaultValue) {
                                                    hotel.loved = true
                                                } else {
                                                    hotel.bookmarked = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // On the viewer's own favorites, every hotel is loved whatever the
                            // scan found.
                            if (!hasListOwner()) {
                                for (
                                    hotel
                                    in
                                    hotels
                                ) {
                                    hotel.loved = true
                                }
                            }
                        }
                    } else {
                        if (!PreferenceHelper.isLoggedIn(requireContext())) {
                            for (
                                hotel
                                in
                                hotels
                            ) {
                                hotel.loved = false
                                hotel.bookmarked = false
                            }
                        } else {
                            // On another user's list, that user's bookmarked flag is dropped, so
                            // only the viewer's own lists set it below.
                            if (hasListOwner()) {
                                for (
                                    hotel
                                    in
                                    hotels
                                ) {
                                    hotel.bookmarked = false
                                }
                            }
                            for (
                                hotel
                                in
                                hotels
                            ) {
                                for (
                                    hotelList
                                    in
                                    allLists
                                ) {
                                    if (hotelList.hotels != null) {
                                        for (savedHotel in hotelList.hotels!!) {
                                            if (savedHotel.propertyId == hotel.propertyId) {
                                                if (hotelList.isDefaultValue) {
                                                    hotel.loved = true
                                                } else {
                                                    hotel.bookmarked = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // On the viewer's own list, every hotel is bookmarked whatever the
                            // scan found.
                            if (!hasListOwner()) {
                                for (
                                    hotel
                                    in
                                    hotels
                                ) {
                                    hotel.bookmarked = true
                                }
                            }
                        }
                    }
                    this.hotels = hotels
                    // The adapter must exist before setupBottomDates. Its detail results are
                    // applied through hotelAdapter, which is null without an adapter, and the
                    // updates would be dropped. handlePendingAction runs last so a replayed love
                    // finds the hotels in place.
                    setHotelAdapter(hotels, false)
                    hotelIds.clear()
                    for (hotel in hotels) {
                        if (hotel.propertyId != null) {
                            hotelIds.add(hotel.propertyId!!)
                        }
                    }
                    // The count uses the size after hidden hotels were removed.
                    updateHotelCount((response.payload?.hotels?.size ?: 0).toLong())
                    setupBottomDates()
                    handlePendingAction()
                } else {
                    // Only an empty, non-null list shows the empty layout. The tabs stay visible,
                    // and the pager is rebuilt with no hotels.
                    if (
                        response.payload?.hotels?.isEmpty() == true
                    ) {
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.viewPager.visibility = View.GONE
                        binding.layoutEmpty.visibility = View.VISIBLE
                        updateHotelCount(0)
                        setHotelAdapter(arrayListOf<HotelListHotels>(), false)
                    }
                }
                loadingHelper().dismiss()
            }

            ResourceStatus.ERROR -> {
                loadingHelper().dismiss()
                showApiErrorDialog(
                    requireContext(),
                    response.error,
                    this
                )
            }

            else -> {}
        }
        // Runs for every state, including LOADING and ERROR.
        binding.layoutContent.invalidate()
    }

    /**
     * Result of fetchHotelDetailsForEachHotel, delivered hotel by hotel. Each successful result
     * replaces the matching hotel inside the adapter. An error resets the detail LiveData, and the
     * adapter keeps the data from the list.
     */
    private fun handleSingleHotelResponse(response: DataResult<HotelListHotels>) {
        when (response.state) {
            ResourceStatus.LOADING -> {
                loadingHelper().dismiss()
                loadingHelper().show()
            }

            ResourceStatus.SUCCESS -> {
                response.payload?.let { hotel ->
                    hotelAdapter?.updateHotel(hotel)
                }
                loadingHelper().dismiss()
            }

            ResourceStatus.ERROR -> {
                loadingHelper().dismiss()
                stayListsViewModel.resetHotelDetails()
            }

            else -> {}
        }
    }

    /**
     * Result of loveHotelOnList. The first returned hotel replaces the selected one through
     * replaceHotel with isLoved true, which also adds it to defaultList. A null or empty returned
     * list changes nothing on screen.
     */
    private fun handleHotelSelection(
        response: DataResult<Triple<Int, HotelListHotels, ArrayList<HotelListHotels>>>
    ) {
        val selectedHotel: HotelListHotels?
        when (response.state) {
            ResourceStatus.LOADING -> logDebug(null)
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelsOnListPage()
                val restaurants = response.payload?.third

                selectedHotel = response.payload?.second

                if (!restaurants.isNullOrEmpty() && selectedHotel != null) {
                    replaceHotel(selectedHotel, restaurants[0], true)
                }
            }
            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelsOnListPage()
            }

            else -> {}
        }
    }

    /**
     * Result of unLoveHotelOnList. Local state changes only when the payload says the hotel was
     * deleted.
     */
    private fun handleWishListRemoval(response: DataResult<Triple<Int, HotelListHotels, Boolean>>) {
        when (response.state) {
            ResourceStatus.LOADING -> logDebug(null)
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelLoveStatus()
                val isDeleted = response.payload?.third
                val hotel = response.payload?.second
                if (isDeleted == true && hotel != null) {
                    if (
                        listsDetailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value
                    ) {
                        // The viewer's own favorites are a null owner or an owner equal to the
                        // stored user id. In that case the hotel leaves the favorites page, and
                        // the count is read back from the adapter. On someone else's favorites it
                        // only loses its loved mark.
                        val savedUserId = PreferenceHelper.getUserId(
                            requireContext()
                        )
                        if (listOwnerId == null || savedUserId.toString() == listOwnerId) {
                            hotelAdapter?.setHotelBookmarked(hotel)
                            refreshAdapter()
                            updateHotelCount(hotelAdapter?.hotelsCount() ?: 0L)
                            if (hotels.contains(hotel)) {
                                hotels.remove(hotel)
                            }
                        } else {
                            hotelAdapter?.setHotelLoved(hotel, false, null)
                            refreshAdapter()
                        }
                        // The lists use contains and remove, which match by the hotel class's
                        // equality. The default list below is pruned by propertyId, so an entry
                        // that is a different object for the same property is removed too.
                        for (list in lists) {
                            if (
                                list.hotels?.contains(hotel) == true
                            ) {
                                list.hotels?.remove(hotel)
                            }
                        }
                        if (
                            hotel.name != null && listNames?.contains(hotel.name) == true
                        ) {
                            listNames?.remove(hotel.name)
                        }

                        // An explicit iterator allows removing while iterating. When defaultList
                        // or its hotels are null, a new empty list is pruned, which has no effect.
                        val savedHotels = defaultList?.hotels ?: arrayListOf()
                        val iterator: MutableIterator<HotelListHotels> =
                            savedHotels.iterator()
                        while (iterator.hasNext()) {
                            val value = iterator.next()
                            if (value.propertyId == hotel.propertyId) {
                                iterator.remove()
                            }
                        }
                    } else {
                        // On an ordinary list page the hotel stays in the list. It only loses its
                        // loved mark and its entry in the default list.
                        val savedHotels = defaultList?.hotels ?: ArrayList()
                        val iterator: MutableIterator<HotelListHotels> =
                            savedHotels.iterator()
                        while (iterator.hasNext()) {
                            val value = iterator.next()
                            if (value.propertyId == hotel.propertyId) {
                                iterator.remove()
                            }
                        }
                        hotelAdapter?.setHotelLoved(hotel, false, null)
                        refreshAdapter()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelLoveStatus()
            }

            else -> {}
        }
    }

    /**
     * Result of fetchHotelStayListsOnList, after the user asked to save a hotel. This decides
     * between the save-into screen and the create-list screen.
     */
    private fun handleListsLoaded(
        response: DataResult<Triple<Int, HotelListHotels, ArrayList<HotelStayListResponse>>>
    ) {
        val hotel: HotelListHotels
        when (response.state) {
            ResourceStatus.LOADING -> logDebug(null)
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelStayListsOnList()
                // At least one list exists: the lists are named, sorted pinned first, and stored
                // whole in allLists before the first one is dropped.
                if (response.payload?.third != null && (response.payload!!.third?.size ?: 0) > 0) {
                    hotel = response.payload!!.second
                    val loadedLists = response.payload!!.third ?: arrayListOf()
                    listNames = toListNames(loadedLists)
                    var sortedLists = ListsMapper.sortStaysPinnedFirst(loadedLists)
                    allLists = sortedLists
                    // The first (pinned) list is left out of the selectable lists
                    if (sortedLists.size > 1) {
                        sortedLists = ArrayList(
                            sortedLists.subList(
                                1,
                                sortedLists.size
                            )
                        )
                    }
                    lists = sortedLists

                    // After the drop, sortedLists and lists are the same list. For example, three
                    // lists leave two, so the save screen opens. Two lists leave one, and the save
                    // screen opens only if that one is not the default list. A single list stays
                    // as it is, and if it is the default list the create-list screen opens
                    // instead.
                    if (sortedLists.size > 1 || (lists.size == 1 && !lists[0].isDefaultValue)) {
                        val hotelDetailsToPass = HotelDetailsToSaveIntoList().apply {
                            val ids = arrayListOf<Long>()
                            // A missing propertyId is sent as 0.
                            ids.add(hotel.propertyId ?: 0L)
                            hotelLists = ids.toLongArray()
                            this.hotelCityName = ""
                            // ids has just been given one element, so the stored arrival and
                            // departure dates are always copied, and missing values become empty
                            // strings.
                            if (ids.isNotEmpty()) {
                                val adate = PreferenceHelper.getValue(
                                    requireContext(),
                                    "HOTEL_ARRIVING_DATE",
                                    PreferenceHelper.PreferenceType.STRING
                                ) as String?
                                val ldate = PreferenceHelper.getValue(
                                    requireContext(),
                                    "HOTEL_LEAVING_DATE",
                                    PreferenceHelper.PreferenceType.STRING
                                ) as String?
                                arrivalDate = adate ?: ""
                                departureDate = ldate ?: ""
                            }
                            hotelNameList = listNames
                            this.stayLists = lists
                        }
                        // The save screen reads this through primaryData, while the create screen
                        // reads secondaryData in submitSearch.
                        navigationViewModel.updatePrimaryData(hotelDetailsToPass)
                        safeNavigate(R.id.action_hotelListsDetails_to_saveIntoHotelStayList)
                    } else {
                        // The hotel's city, not its departure date, prefills the new list's name.
                        submitSearch(arrayListOf(hotel.propertyId ?: 0L), hotel.city ?: "", false, false)
                    }
                } else if (response.payload?.second != null &&
                    ((response.payload!!.third?.size) ?: 0) == 0
                ) {
                    hotel = response.payload!!.second
                    val ids = arrayListOf(hotel.propertyId ?: 0L)
                    listNames = toListNames(null)
                    submitSearch(ids, hotel.city ?: "", false, false)
                }
            }

            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelStayListsOnList()
                showApiErrorDialog(requireContext(), response.error, this)
            }

            else -> {}
        }
    }

    /**
     * A parked action is replayed only once the user is logged in.
     */
    private fun isPendingActionReady(): Boolean =
        PendingAction.isActive && PreferenceHelper.isLoggedIn(requireContext())

    /**
     * Only the two action types for this screen are replayed, with the hotel and list type stored
     * when the action was parked. requestLove and addToWishList call PendingAction().clear() on
     * their logged-in path.
     */
    private fun handlePendingAction() {
        if (isPendingActionReady()) {
            if (PendingAction.type == PendingAction.PendingActionType.LOVE_ON_HOTEL_LIST_DETAILS) {
                val hotel = PendingAction.hotel
                val listType = PendingAction.listType
                if (hotel != null && listType != null) {
                    onHotelLove(hotel, listType)
                }
            } else if (PendingAction.type == PendingAction.PendingActionType.WISHLIST_ON_HOTEL_LIST_DETAILS) {
                val hotel = PendingAction.hotel
                val listType = PendingAction.listType
                if (hotel != null && listType != null) {
                    onWishListAction(hotel, listType)
                }
            }
        }
    }

    /**
     * With isUpdate false and hotels already loaded in this fragment instance, the pager is
     * rebuilt from memory without any request. Otherwise the data is fetched again.
     */
    fun loadHotels(isUpdate: Boolean) {
        if (!hotels.isEmpty() && !isUpdate) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            setHotelAdapter(hotels, false)
            hotelIds.clear()
            for (hotel in
                hotels) {
                hotel.propertyId?.let { hotelIds.add(it) }
            }
            updateHotelCount(hotels.size.toLong())
            handlePendingAction()
        } else {
            // A logged-in user viewing another owner's list, or any forced update, refetches all
            // of the user's own lists. handleListsResponse then continues with loadStayListById.
            if (PreferenceHelper.isLoggedIn(requireContext())) {
                if (hasListOwner() || isUpdate) {
                    val savedUserId = PreferenceHelper.getUserId(requireContext())
                    stayListsViewModel.resetHotelStayLists()
                    stayListsViewModel.getHotelStayLists().observeFinalResult(
                        viewLifecycleOwner,
                        listsObserver
                    )
                    stayListsViewModel.fetchHotelStayLists(savedUserId.toString())
                } else {
                    // On the user's own list without an update, the lists passed through
                    // navigation stand in for allLists.
                    allLists = lists
                    listNames = toListNames(allLists)
                    loadStayListById()
                }
            } else {
                // Logged-out users skip the lists fetch, so handleHotelListResponse clears every
                // mark.
                loadStayListById()
            }
        }
    }

    /**
     * Makes sure stay dates exist, then asks for details of each shown hotel for those dates. The
     * results come back through hotelObserver to handleSingleHotelResponse. The auth token is sent
     * only when logged in.
     */
    fun setupBottomDates() {
        val userToken = if (PreferenceHelper.isLoggedIn(requireContext())) {
            PreferenceHelper.getAuthToken(requireContext())
        } else {
            null
        }
        var adate = PreferenceHelper.getValue(requireContext(), "HOTEL_ARRIVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        var ldate = PreferenceHelper.getValue(requireContext(), "HOTEL_LEAVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        if (adate.isNullOrEmpty() || ldate.isNullOrEmpty()) {
            val calendar1 = Calendar.getInstance(Locale.getDefault())
            val calendar2 = Calendar.getInstance(Locale.getDefault())
            calendar1.add(Calendar.DAY_OF_MONTH, 7)
            calendar2.add(Calendar.DAY_OF_MONTH, 8)
            PreferenceHelper.setValue(
                requireContext(),
                "HOTEL_ARRIVING_DATE",
                formatDateTime(calendar1.time)
            )
            PreferenceHelper.setValue(
                requireContext(),
                "HOTEL_LEAVING_DATE",
                formatDateTime(calendar2.time)
            )
            adate = PreferenceHelper.getValue(requireContext(), "HOTEL_ARRIVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
            ldate = PreferenceHelper.getValue(requireContext(), "HOTEL_LEAVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        }
        // nightsBetween's null result becomes 1. The default dates give one night, from day +7 to
        // day +8.
        val nights = nightsBetween(adate ?: "", ldate ?: "")
        val nightCount = nights?.toInt() ?: 1
        stayListsViewModel.resetHotelDetails()
        stayListsViewModel.getHotelDetails().observe(viewLifecycleOwner, hotelObserver)
        val arrival = toApiDate(adate ?: "") ?: ""
        val departure = toApiDate(ldate ?: "") ?: ""
        // Hotels are sorted by propertyId and duplicates removed by equality before the detail
        // requests. The order of self.hotels is not changed.
        val sortedHotels = hotels.sortedBy { it.propertyId }.distinct()
        stayListsViewModel.fetchHotelDetailsForEachHotel(
            ArrayList(sortedHotels),
            currentLanguage(requireContext()),
            userToken,
            arrival,
            departure,
            nightCount
        )
    }

    /**
     * Fetches the hotels of this page's own list. Its result goes to handleHotelListResponse. With
     * id 0 nothing is fetched and the page keeps whatever it shows.
     */
    fun loadStayListById() {
        if (stayListId != 0L) {
            stayListsViewModel.resetHotelsByStayList()
            stayListsViewModel.getHotelsByStayListLiveData().observeFinalResult(viewLifecycleOwner, listObserver)
            stayListsViewModel.getHotelsByStayList(stayListId.toString())
        }
    }

    /**
     * The type argument is not used, and position 0 is sent.
     */
    override fun onWishListAction(
        hotel: HotelListHotels,
        type: String
    ) {
        addToWishList(hotel, 0)
    }

    /**
     * Logged in: an analytics event is sent when a propertyId exists, then the user's lists are
     * fetched for this hotel. handleListsLoaded picks the next screen. Logged out: the action is
     * parked with position -1, and registration starts.
     */
    fun addToWishList(hotel: HotelListHotels, position: Int) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            val id = hotel.propertyId
            if (id != null) {
                sendBranchAddToWishlistEvent(
                    requireActivity(),
                    SourceType.HOTEL_LIST_DETAILS.value,
                    id.toString(),
                    false
                )
            }
            stayListsViewModel.resetHotelStayListsOnList()
            stayListsViewModel
                .getHotelStayListsOnList().observeFinalResult(viewLifecycleOwner, loveObserver)
            val savedUserId = PreferenceHelper.getUserId(requireContext())
            stayListsViewModel.fetchHotelStayListsOnList(position, hotel, savedUserId.toString())
            PendingAction().clear()
        } else {
            PendingAction.isActive = true
            PendingAction.stayId = null
            PendingAction.position = -1
            PendingAction.type = PendingAction.PendingActionType.WISHLIST_ON_HOTEL_LIST_DETAILS
            PendingAction.hotel = hotel
            PendingAction.listType = listsDetailsType
            requireContext().startRegistration(ScreenType.HOTEL_BOOKING_SCREEN.value)
        }
    }

    /**
     * Saves the first fully visible row in the companion object, separately for the A-to-Z tab and
     * the other tabs. findFirstCompletelyVisibleItemPosition gives -1 when no row is fully
     * visible. Other layout managers are ignored, and any exception is only logged.
     */
    fun updateScrollPosition(recyclerView: RecyclerView?, triptab: String) {
        try {
            val layoutManager = recyclerView?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val linearLayoutManager = layoutManager
                val firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (triptab == ListType.TYPE_A_TO_Z.value) {
                    firstVisibleAtoZPosition = firstVisible
                } else {
                    firstVisiblePosition = firstVisible
                }
            }
        } catch (e: Exception) {
            logDebug(e)
        }
    }

    /**
     * Saves the scroll position and makes sure the same default dates as setupBottomDates exist.
     * It then opens hotel details with the propertyId as text. The details screen answers through
     * the HotelDetailsFragment.RESULT listener in initViews.
     */
    override fun onHotelClick(
        hotel: HotelListHotels,
        type: String,
        recyclerView: RecyclerView?
    ) {
        updateScrollPosition(recyclerView, type)
        val adate = PreferenceHelper.getValue(requireContext(), "HOTEL_ARRIVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        val ldate = PreferenceHelper.getValue(requireContext(), "HOTEL_LEAVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        if (adate.isNullOrEmpty() || ldate.isNullOrEmpty()) {
            val calendar1 = Calendar.getInstance(Locale.getDefault())
            val calendar2 = Calendar.getInstance(Locale.getDefault())
            calendar1.add(Calendar.DAY_OF_MONTH, 7)
            calendar2.add(Calendar.DAY_OF_MONTH, 8)
            PreferenceHelper.setValue(
                requireContext(),
                "HOTEL_ARRIVING_DATE",
                formatDateTime(calendar1.time)
            )
            PreferenceHelper.setValue(
                requireContext(),
                "HOTEL_LEAVING_DATE",
                formatDateTime(calendar2.time)
            )
        }

        val bundle = Bundle().apply {
            putString(
                "BUNDLE_HOTEL_DETAILS_HOTEL_ID",
                hotel.propertyId.toString()
            )
        }
        safeNavigate(R.id.action_hotelListsDetails_to_hotelDetails, bundle)
    }

    /**
     * Null when the pager has no adapter or a different one. Every hotelAdapter?. call then does
     * nothing, and counts fall back to 0.
     */
    val hotelAdapter: HotelListAdapter?
        get() {
            val adapter = binding.viewPager.adapter
            return adapter as? HotelListAdapter
        }

    /**
     * The second dialog button only logs.
     */
    override fun onSecondary(text: String?) {
        logDebug(null)
    }

    /**
     * Only the delete confirmation dialog from the options menu sends the DELETE tag.
     */
    override fun onPrimary(tag: String?) {
        if (tag == "DELETE") {
            deleteStayList()
        }
    }

    /**
     * The tabs are detached and the adapter removed before a new adapter is built, so the pages
     * are built again from the given hotels. isSearched is true only from the reset menu item; the
     * done-editing button rebuilds with false. An empty list leaves the pager invisible.
     */
    fun setHotelAdapter(restaurants: ArrayList<HotelListHotels>, isSearched: Boolean) {
        binding.viewPager.adapter = null
        binding.tabLayout.visibility = View.VISIBLE
        binding.tabLayout.setupWithViewPager(null)
        if (restaurants.isEmpty()) {
            binding.viewPager.visibility = View.INVISIBLE
        }
        binding.viewPager.setAdapter(
            HotelListAdapter(
                requireContext(),
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                restaurants,
                this,
                isSearched,
                listOwnerId
            )
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun refreshAdapter() {
        hotelAdapter?.notifyDataSetChanged()
    }

    /**
     * removeHotel reads the Triple as pager page, recycler position and item position, and hands
     * them back for undo.
     */
    fun findHotelPosition(hotel: HotelListHotels): Triple<Int, Int, Int>? {
        return hotelAdapter?.findPosition(hotel)
    }

    /**
     * Returns true for every known item, so the popup treats it as handled. Unknown ids return
     * false.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Logged in: opens the create-list screen as a copy of this list, with all of its
            // hotelIds, its name and its privacy flag. Logged out: starts registration, and
            // nothing is parked.
            R.id.hotel_details_menu_item_delete -> {
                if (PreferenceHelper.isLoggedIn(requireContext())) {
                    submitSearch(hotelIds, stayListName, true, false)
                } else {
                    requireContext().startRegistration(
                        ScreenType.HOTEL_BOOKING_SCREEN.value
                    )
                }
                return true
            }

            R.id.hotel_details_menu_item_edit -> {
                // This item asks for confirmation; the tag "DELETE" routes the answer to
                // deleteStayList through onPrimary.
                showInformationDialog(
                    requireContext(),
                    message = "\n" + getString(R.string.stay_list_delete_confirmation_message),
                    title = getString(R.string.delete_stay_list_question),
                    btnOneTitle = getString(R.string.stay_list_private),
                    btnTwoTitle = getString(R.string.stay_list_delete_no),
                    callback = this,
                    callbackValue = "DELETE"
                )
                return true
            }

            // Enters edit mode: the done button replaces the more button, and the pager is rebuilt
            // with isSearched true.
            R.id.hotel_details_menu_item_reset -> {
                binding.btnDoneEditing.visibility = View.VISIBLE
                binding.ivMore.visibility = View.GONE
                setHotelAdapter(hotels, true)
                return true
            }

            // Opens the create-list screen in update mode for this list (isFromLike true in
            // submitSearch).
            R.id.image_details_more_iten_share_menu_item -> {
                submitSearch(hotelIds, stayListName, false, true)
                return true
            }

            // Shares a text built from the title and list id while isPrivate is true. Otherwise it
            // shows a one-button information dialog with no callback.
            R.id.image_details_more_iten_like_menu_item -> {
                if (isPrivate) {
                    val data = getString(R.string.share_hotel_list) + ": " + title
                    shareText(requireActivity(), data, buildHotelListMessage(data, stayListId.toString()), data)
                    return true
                } else {
                    showInformationDialog(
                        requireContext(),
                        message = "\n" + getString(R.string.hotel_stay_list_shared_message),
                        title = getString(R.string.stay_list_title_error),
                        btnOneTitle = getString(R.string.stay_list_private)
                    )
                    return true
                }
            }

            else -> return false
        }
    }

    /**
     * The type argument is not used.
     */
    override fun onHotelRemove(hotel: HotelListHotels, type: String) {
        removeHotel(hotel)
    }

    /**
     * The removal is optimistic. The count and the navigation manager are updated at once, and an
     * undo snackbar is shown. After 3000 ms the local lists are pruned and the server delete is
     * sent, unless undo was tapped first. For example, removing at 0 s and undoing at 2 s sets
     * deleting to false, so the run at 3 s does nothing. Nothing happens when stayListId is 0.
     */
    fun removeHotel(hotel: HotelListHotels) {
        if (stayListId != 0L) {
            // The position is captured before anything changes, so undo can put the hotel back
            // where it was.
            val position = findHotelPosition(hotel)
            val viewPagerPosition = position?.first ?: -1
            val recyclerViewPosition = position?.second ?: -1
            val itemPosition = position?.third ?: -1
            updateHotelCount(hotelAdapter?.hotelsCount() ?: 0L)
            Companion.isDeleting = true
            HotelListNavigationManager.updateListProperty(true, stayListId.toString(), hotel.propertyId.toString())
            // The removal is only sent after the snackbar delay, unless it was undone
            var deleting = true
            val snack = Snackbar.make(requireView(), requireContext().getString(R.string.hotel_stay_list_removed_from_views), Snackbar.LENGTH_LONG)
            snack.setActionTextColor(Color.WHITE)
            // Undo reverses the navigation-manager update, puts the hotel back at its captured
            // position and reads the count again.
            snack.setAction(requireContext().getString(R.string.registration_dialog_button_undo)) {
                deleting = false
                Companion.isDeleting = false
                HotelListNavigationManager.updateListProperty(false, stayListId.toString(), hotel.propertyId.toString())
                HotelListNavigationManager.secondFilterEnabled = false
                Timber.d("Pos = %d, %d, %d", viewPagerPosition, recyclerViewPosition, itemPosition)
                hotelAdapter?.restoreHotel(hotel, viewPagerPosition, recyclerViewPosition, itemPosition)
                updateHotelCount(hotelAdapter?.hotelsCount() ?: 0L)
            }
            snack.show()
            // The main-looper handler runs the delayed block on the same thread as the undo click,
            // so both read and write the captured deleting flag in turn.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (deleting) {
                    if (hotels.contains(hotel)) {
                        hotels.remove(hotel)
                    }
                    for (list in lists) {
                        if (list.hotels?.contains(hotel) == true) {
                            list.hotels?.remove(hotel)
                        }
                    }
                    if (hotel.name != null && listNames?.contains(hotel.name) == true) {
                        listNames?.remove(hotel.name)
                    }
                    // The delete request uses the hotel's id, not its propertyId. Its result is
                    // observed in setupListeners.
                    wishListViewModel.deleteHotelIntoStayLists(stayListId.toString(), hotel.id.toString())
                }
            }, 3000L)
        }
    }

    /**
     * The type argument is not used, and position 0 is sent.
     */
    override fun onHotelLove(hotel: HotelListHotels, type: String) {
        requestLove(hotel, 0)
    }

    /**
     * The description first has its octal escapes decoded, falling back to the raw text if that
     * throws, and then its Java escapes unescaped. An empty description hides the view.
     */
    fun updateDescription() {
        if (stayListDescription.isNotEmpty()) {
            val convertedText = try {
                decodeText(stayListDescription)
            } catch (e: Exception) {
                stayListDescription
            }
            binding.tvDescription.text = LaMiaStringUtils.unescapeJava(convertedText)
            binding.tvDescription.visibility = View.VISIBLE
        } else {
            binding.tvDescription.text = ""
            binding.tvDescription.visibility = View.GONE
        }
    }

    /**
     * Love and unlove always target defaultList. Without a default list no request is sent, but
     * the pending action is still cleared. Logged-out users get a parked LOVE action and the
     * registration screen.
     */
    fun requestLove(hotel: HotelListHotels, position: Int) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            val stayList = defaultList
            if (stayList != null) {
                // Unlove needs the default list's own entry id for this property. When several
                // entries match, the last one wins. With no match no request is sent.
                if (hotel.loved) {
                    stayListsViewModel.resetHotelLoveStatus()
                    stayListsViewModel
                        .getHotelLoveStatus().observeFinalResult(viewLifecycleOwner, wishListObserver)
                    var loveID: String? = null
                    for (savedHotel in
                        stayList.hotels ?: emptyList()) {
                        if (savedHotel.propertyId == hotel.propertyId) {
                            loveID = savedHotel.id.toString()
                        }
                    }
                    if (loveID != null) {
                        stayListsViewModel.unLoveHotelOnList(position, stayList.idValue, hotel, loveID)
                    }
                } else {
                    val id = hotel.propertyId
                    if (id != null) {
                        sendBranchAddToWishlistEvent(
                            requireActivity(),
                            SourceType.HOTEL_LIST_DETAILS.value,
                            id.toString(),
                            false
                        )
                    }
                    // The love result arrives at handleHotelSelection through
                    // hotelPositionObserver.
                    stayListsViewModel.resetHotelsOnListPage()
                    stayListsViewModel
                        .getHotelsOnListPage().observeFinalResult(viewLifecycleOwner, hotelPositionObserver)
                    stayListsViewModel.loveHotelOnList(position, stayList.idValue, hotel)
                }
            }
            PendingAction().clear()
        } else {
            PendingAction.isActive = true
            PendingAction.stayId = null
            PendingAction.position = -1
            PendingAction.type = PendingAction.PendingActionType.LOVE_ON_HOTEL_LIST_DETAILS
            PendingAction.hotel = hotel
            PendingAction.listType = listsDetailsType
            requireContext().startRegistration(ScreenType.HOTEL_BOOKING_SCREEN.value)
        }
    }

    /**
     * Only exactly 1 takes the singular string. For example, 0 shows "0" followed by the plural.
     */
    @SuppressLint("SetTextI18n")
    fun updateHotelCount(count: Long) {
        if (count == 1L) {
            binding.tvHotelCount.text = "$count ${getResources().getString(R.string.hotel_stay)}"
        } else {
            binding.tvHotelCount.text = "$count ${getResources().getString(R.string.hotel_stays)}"
        }
    }

    /**
     * Builds the create-list data in one of three modes. Copy (isCopy) uses this list's name and
     * privacy. Update (isFromLike) sets the list id, name, description and privacy, and drops this
     * list's name from listNames. A plain new list uses cityName and the stored dates. The callers
     * shown pass at most one of the two flags as true.
     */
    fun submitSearch(ids: ArrayList<Long>, cityName: String, isCopy: Boolean, isFromLike: Boolean) {
        val hotelDetailsToPass = HotelDetailsToCreateHotelList().apply {
            hotelLists = ids.toLongArray()
            hotelNameList = listNames
            if (isCopy) {
                this.isCopyList = true
                this.hotelCityName = stayListName
                isListPublic = isPrivate
            } else {
                this.hotelCityName = cityName
            }
            if (isFromLike) {
                hotelListID = stayListId.toString()
                isUpdateList = true
                this.hotelCityName = stayListName
                hotelListDescription = stayListDescription
                isListPublic = isPrivate
                hotelNameList = excludeName(listNames, stayListName)
            }
            // The dates are added only for a plain new list with at least one id.
            if (ids.isNotEmpty() && !isCopy && !isFromLike) {
                val adate = PreferenceHelper.getValue(requireContext(), "HOTEL_ARRIVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
                val ldate = PreferenceHelper.getValue(requireContext(), "HOTEL_LEAVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
                arrivalDate = adate
                departureDate = ldate
            }
        }
        navigationViewModel.updateSecondaryData(hotelDetailsToPass)
        safeNavigate(R.id.action_hotelListsDetails_to_createHotelStayList)
    }

    fun showOptionsMenu() {
        // Own lists get the full menu, favorites and lists of other users the reduced one
        val ownListMenu = listsDetailsType != ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value &&
            !(hasListOwner() && listOwnerId?.let {
                !it.equalsIgnoreCase(PreferenceHelper.getUserId(requireContext()).toString())
            } == true)
        val popup = PopupMenu(requireContext(), binding.ivMore)
        popup.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }
        popup.inflate(if (ownListMenu) R.menu.hotel_list_details_menu else R.menu.hotel_list_details_shared_menu)
        popup.show()
    }

    /**
     * Registers the three fragment result listeners, then fills the header for the page type and
     * wires the buttons. The pager and tabs stay hidden until hotels are shown.
     */
    override fun initViews() {
        // The create-list screen answers with the new name, description, privacy and names. The
        // header, toolbar title and description are redrawn from them.
        setFragmentResultListener("CreateHotelStayListFragment.RESULTS") { _, bundle ->
            stayListName = bundle.getString("STAY_LIST_NAME") ?: ""
            stayListDescription = bundle.getString("STAY_DESCRIPTION") ?: ""
            isPrivate = bundle.getBoolean("STAY_PRIVACY")
            listNames = bundle.getStringArrayList("HOTEL_LIST_LIST_NAMES")
            title = LaMiaStringUtils.unescapeJava(stayListName)
            binding.tvTitle.text = title

            bindToolbarScroll(title, binding.appbarHotelsYouLove, binding.toolbarTopTitle, binding.rlToolbar, binding.toolbarSearch)

            updateDescription()
        }
        setFragmentResultListener("SaveIntoHotelStayListFragment.LIST_RESULTS") { _, _ ->
            // re-load data
            loadHotels(true)
        }

        // Applies the loved and bookmarked state that the hotel details screen reports back. Any
        // error while reading the bundle is only logged, and the page stays as it was.
        setFragmentResultListener("HotelDetailsFragment.RESULT") { _, bundle ->
            try {
                val propertyId = bundle.getString("HotelDetailsFragment.PROPERTY_ID")
                val hotel: HotelListHotels? = bundle.getParcelable("HotelDetailsFragment.HOTEL_LIST_ITEM")

                if (!propertyId.isNullOrEmpty()) {
                    val isLoved = bundle.getBoolean("HotelDetailsFragment.IS_LOVED")
                    val isBookmarked = bundle.getBoolean("HotelDetailsFragment.BOOKMARKED")
                    var hotelToUpdate: HotelListHotels? = null

                    // A hotel object was returned
                    if (hotel != null) {
                        hotel.loved = isLoved
                        hotel.bookmarked = isBookmarked

                        // If the hotel belongs to the default list
                        if (defaultList?.idValue == hotel.hotelListId) {
                            // Find the existing object in our local list to ensure we update the correct instance
                            for (localItem in hotels) {
                                if (localItem.propertyId == hotel.propertyId) {
                                    hotelToUpdate = localItem
                                }
                            }
                            if (hotelToUpdate != null) {
                                applyHotelChange(hotelToUpdate, hotel, isLoved, isBookmarked)
                            }
                        }
                    } else {
                        // If no hotel object is returned, try to find it in the current list
                        for (item in hotels) {
                            if (item.propertyId.toString() == propertyId) {
                                hotelToUpdate = item
                            }
                        }
                        if (hotelToUpdate != null) {
                            val existingItem: HotelListHotels = hotelToUpdate
                            if (listsDetailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                                val savedUserId = PreferenceHelper.getUserId(requireContext())
                                if (listOwnerId == null || savedUserId.toString() == listOwnerId) {
                                    hotelAdapter?.setHotelBookmarked(existingItem)
                                    refreshAdapter()
                                    updateHotelCount(hotelAdapter?.hotelsCount() ?: 0L)
                                    if (hotels.contains(existingItem)) {
                                        hotels.remove(existingItem)
                                    }
                                } else {
                                    hotelAdapter?.setHotelLoved(existingItem, isLoved, isBookmarked)
                                    refreshAdapter()
                                }
                                for (list in lists) {
                                    if (list.hotels?.contains(existingItem) == true) {
                                        list.hotels?.remove(existingItem)
                                    }
                                }
                                if (existingItem.name != null && listNames?.contains(existingItem.name) == true) {
                                    listNames?.remove(existingItem.name)
                                }
                                val savedHotels = defaultList?.hotels ?: ArrayList()
                                val iterator: MutableIterator<HotelListHotels> = savedHotels.iterator()
                                while (iterator.hasNext()) {
                                    val value = iterator.next()
                                    if (value.propertyId == existingItem.propertyId) {
                                        iterator.remove()
                                    }
                                }
                            } else {
                                val savedHotels = defaultList?.hotels ?: ArrayList()
                                val iterator: MutableIterator<HotelListHotels> = savedHotels.iterator()
                                while (iterator.hasNext()) {
                                    val value = iterator.next()
                                    if (value.propertyId == existingItem.propertyId) {
                                        iterator.remove()
                                    }
                                }
                                hotelAdapter?.setHotelLoved(existingItem, isLoved, isBookmarked)
                            }
                            refreshAdapter()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                logDebug(throwable)
            }
        }

        // The favorites page gets its own header image and label. Its title depends on whether it
        // belongs to another user. Ordinary lists show the list name.
        if (listsDetailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
            binding.ivHeader.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_hotel_load_background
                )
            )
            binding.tvListType.text = getString(R.string.hotel_stay_loves)
            title = if (hasListOwner()) getString(R.string.hotels_saved_to_favorites_by) else getString(R.string.hotels_saved_to_favorites)
        } else {
            binding.ivHeader.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_hotel_list_background
                )
            )
            binding.tvListType.text = getString(R.string.hotel_stay_lists)
            title = stayListName
        }
        title = LaMiaStringUtils.unescapeJava(title)
        binding.tvTitle.text = title
        bindToolbarScroll(title, binding.appbarHotelsYouLove, binding.toolbarTopTitle, binding.rlToolbar, binding.toolbarSearch)
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        // The pager scrolls together with the collapsing app bar around it.
        binding.viewPager.isNestedScrollingEnabled = true
        binding.ivBack.setOnClickListener(View.OnClickListener { navigateUp() })
        binding.ivMore.setOnClickListener(View.OnClickListener { showOptionsMenu() })
        // Leaves edit mode and rebuilds the pager from the hotels in memory with isSearched false.
        binding.btnDoneEditing.setOnClickListener(View.OnClickListener {
            binding.btnDoneEditing.visibility = View.GONE
            binding.ivMore.visibility = View.VISIBLE
            setHotelAdapter(hotels, false)
        })
        updateDescription()
        // Shows the count passed through navigation until the list itself is loaded.
        updateHotelCount(hotelCount)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so initViews in onViewCreated already sees the name, type
        // and owner.
        readArguments()
        currentUserId = null
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            val savedUserId = PreferenceHelper.getUserIdLong(requireContext())
            if (savedUserId != 0L) {
                currentUserId = savedUserId.toString()
            }
        }
    }

    override fun onPause() {
        // Keeps the adapter's hotels in the companion object before pausing. Errors from
        // dismissing the loader are swallowed.
        lastHotelList = hotelAdapter?.hotels ?: arrayListOf()
        super.onPause()
        try {
            loadingHelper().dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenName(HotelListsDetailsFragment::class.java.simpleName)
        setActivityColor(
            ContextCompat.getColor(requireContext(), R.color.search_tools_background_color),
            requireActivity()
        )
        binding.layoutEmpty.visibility = View.GONE
        // currentUserId is fixed when the fragment is created. A view created again after the user
        // logged out leaves the page at once.
        if (currentUserId != null && !PreferenceHelper.isLoggedIn(requireContext())) {
            navigateUp()
        } else {
            initViews()
            setupListeners()
            // When any navigation filter flag is set, all three flags are cleared and the user's
            // lists are fetched again. The load chain then continues from handleListsResponse.
            if (PreferenceHelper.isLoggedIn(requireContext()) && HotelListNavigationManager.isAnyFilterEnabled()) {
                HotelListNavigationManager.clearFirstFilter()
                HotelListNavigationManager.clearThirdFilter()
                HotelListNavigationManager.clearSecondFilter()
                val savedUserId = PreferenceHelper.getUserId(requireContext())
                stayListsViewModel.resetHotelStayLists()
                stayListsViewModel.getHotelStayLists().observeFinalResult(
                    viewLifecycleOwner,
                    listsObserver
                )
                stayListsViewModel.fetchHotelStayLists(savedUserId.toString())
            } else {
                // Logged-out users can only view another user's list.
                if (!PreferenceHelper.isLoggedIn(requireContext()) && !hasListOwner()) {
                    navigateUp()
                } else {
                    loadHotels(false)
                }
            }
        }
    }

    /**
     * Observes the two delete results. Deleting the whole list sets secondFilterEnabled and leaves
     * the page once the payload is true. Deleting a hotel sets the flag on any success, and it
     * shows the empty state only when the payload is the text true and the adapter has no hotels
     * left.
     */
    override fun setupListeners() {
        stayListsViewModel.getDeleteResult().observe(viewLifecycleOwner) { data ->
            when (data.state) {
                ResourceStatus.LOADING -> logDebug(null)
                ResourceStatus.SUCCESS -> {
                    loadingHelper().dismiss()
                    if (data.payload == true) {
                        HotelListNavigationManager.secondFilterEnabled = true
                        navigateUp()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingHelper().dismiss()
                    showApiErrorDialog(requireContext(), data.error, this)
                }

                else -> {}
            }
        }
        wishListViewModel.deleteStateLiveData.observe(
            viewLifecycleOwner,
            Observer { data ->
                when (data.state) {
                    ResourceStatus.LOADING -> logDebug(null)
                    ResourceStatus.SUCCESS -> {
                        HotelListNavigationManager.secondFilterEnabled = true
                        if (data.payload == "true") {
                            if ((hotelAdapter?.hotelsCount() ?: 0L) == 0L) {
                                hotels = ArrayList()
                                binding.tabLayout.visibility = View.VISIBLE
                                binding.viewPager.visibility = View.GONE
                                binding.layoutEmpty.visibility = View.VISIBLE
                                updateHotelCount(0)
                                setHotelAdapter(hotels, false)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        showApiErrorDialog(
                            requireContext(),
                            data.error,
                            this@HotelListsDetailsFragment
                        )
                    }

                    else -> {}
                }
            })
    }

    /**
     * isLoved true adds toHotel to the default list by propertyId and swaps it in the adapter.
     * false takes the same removal steps as handleWishListRemoval. The caller shown passes true.
     */
    fun replaceHotel(fromHotel: HotelListHotels, toHotel: HotelListHotels, isLoved: Boolean) {
        if (isLoved) {
            // The hotel is upserted into the default list by propertyId only when it belongs to
            // that list; a null or empty list is replaced by a fresh one first.
            if (defaultList?.idValue == toHotel.hotelListId) {
                if (defaultList?.hotels.isNullOrEmpty()) {
                    defaultList?.hotels = ArrayList()
                    defaultList?.hotels?.add(toHotel)
                } else {
                    var found = false
                    defaultList?.hotels?.forEachIndexed { index, item ->
                        if (item.propertyId == toHotel.propertyId) {
                            defaultList?.hotels?.set(index, toHotel)
                            found = true
                        }
                    }
                    if (!found) {
                        defaultList?.hotels?.add(toHotel)
                    }
                }
            }
            hotelAdapter?.replaceHotel(fromHotel, toHotel, isLoved, null)
        } else {
            if (listsDetailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                val savedUserId = PreferenceHelper.getUserId(requireContext())
                if (listOwnerId == null || savedUserId.toString() == listOwnerId) {
                    hotelAdapter?.setHotelBookmarked(fromHotel)
                    refreshAdapter()
                    updateHotelCount(hotelAdapter?.hotelsCount() ?: 0L)
                    if (hotels.contains(fromHotel)) {
                        hotels.remove(fromHotel)
                    }
                } else {
                    hotelAdapter?.setHotelLoved(fromHotel, false, null)
                    refreshAdapter()
                }
                for (list in lists) {
                    if (list.hotels?.contains(fromHotel) == true) {
                        list.hotels?.remove(fromHotel)
                    }
                }
                if (fromHotel.name != null && listNames?.contains(fromHotel.name) == true) {
                    listNames?.remove(fromHotel.name)
                }

                val savedHotels = defaultList?.hotels ?: ArrayList()
                val iterator: MutableIterator<HotelListHotels> = savedHotels.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (value.propertyId == fromHotel.propertyId) {
                        iterator.remove()
                    }
                }
            } else {
                val savedHotels = defaultList?.hotels ?: ArrayList()
                val iterator: MutableIterator<HotelListHotels> = savedHotels.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (value.propertyId == fromHotel.propertyId) {
                        iterator.remove()
                    }
                }
                hotelAdapter?.setHotelLoved(fromHotel, false, null)
            }
        }
        refreshAdapter()
    }

    /**
     * Same steps as replaceHotel, but the bookmarked state reported by the details screen is
     * passed on to the adapter instead of null.
     */
    fun applyHotelChange(fromHotel: HotelListHotels, toHotel: HotelListHotels, isLoved: Boolean, isBookmarked: Boolean) {
        if (isLoved) {
            if (defaultList?.idValue == toHotel.hotelListId) {
                if (defaultList?.hotels.isNullOrEmpty()) {
                    defaultList?.hotels = ArrayList()
                    defaultList?.hotels?.add(toHotel)
                } else {
                    var found = false
                    defaultList?.hotels?.forEachIndexed { index, item ->
                        if (item.propertyId == toHotel.propertyId) {
                            defaultList?.hotels?.set(index, toHotel)
                            found = true
                        }
                    }
                    if (!found) {
                        defaultList?.hotels?.add(toHotel)
                    }
                }
            }
            hotelAdapter?.replaceHotel(fromHotel, toHotel, isLoved, isBookmarked)
        } else {
            if (listsDetailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                val savedUserId = PreferenceHelper.getUserId(requireContext())
                if (listOwnerId == null || savedUserId.toString() == listOwnerId) {
                    hotelAdapter?.setHotelBookmarked(fromHotel)
                    refreshAdapter()
                    updateHotelCount(hotelAdapter?.hotelsCount() ?: 0L)
                    if (hotels.contains(fromHotel)) {
                        hotels.remove(fromHotel)
                    }
                } else {
                    hotelAdapter?.setHotelLoved(fromHotel, false, isBookmarked)
                    refreshAdapter()
                }
                for (list in lists) {
                    if (list.hotels?.contains(fromHotel) == true) {
                        list.hotels?.remove(fromHotel)
                    }
                }
                if (fromHotel.name != null && listNames?.contains(fromHotel.name) == true) {
                    listNames?.remove(fromHotel.name)
                }

                val savedHotels = defaultList?.hotels ?: ArrayList()
                val iterator: MutableIterator<HotelListHotels> = savedHotels.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (value.propertyId == fromHotel.propertyId) {
                        iterator.remove()
                    }
                }
            } else {
                val savedHotels = defaultList?.hotels ?: ArrayList()
                val iterator: MutableIterator<HotelListHotels> = savedHotels.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (value.propertyId == fromHotel.propertyId) {
                        iterator.remove()
                    }
                }
                hotelAdapter?.setHotelLoved(fromHotel, false, isBookmarked)
            }
        }
        refreshAdapter()
    }

    /**
     * Both arguments are ignored; this page's own list is deleted.
     */
    override fun onStayListDeleted(
        stayListID: String,
        type: String
    ) {
        deleteStayList()
    }

    /**
     * True only for a non-null, non-empty owner id.
     */
    fun hasListOwner() =
        (listOwnerId != null && listOwnerId!!.length > 0)

    /**
     * The result is handled by the getDeleteResult observer in setupListeners.
     */
    fun deleteStayList() {
        if (stayListId != 0L) {
            stayListsViewModel.deleteHotelStayList(stayListId.toString())
        }
    }

    /**
     * These fields are shared by every instance for the life of the process. updateScrollPosition
     * writes the scroll positions, removeHotel sets isDeleting, and onPause fills lastHotelList.
     */
    companion object {
        var savedPosition = 0
        var firstVisiblePosition = 0
        var firstVisibleAtoZPosition = 0
        var isDeleting = false
        var lastHotelList: List<HotelListHotels> = ArrayList()
    }
}
