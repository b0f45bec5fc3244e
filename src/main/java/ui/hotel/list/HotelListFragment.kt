/*
 * Shows hotel search results in a vertical RecyclerView and lets the user love a hotel (add it to
 * or remove it from the stay list flagged isDefaultValue) or wishlist it into other stay lists.
 * Hotel rows arrive through LiveData on the navigation-graph-scoped HotelMapListViewModel and are
 * copied into `stays`, which is pushed to HotelListItemAdapter. For logged-in users the stay lists
 * are then fetched through StayListsViewModel so each row's loved and bookmarked flags can be set.
 * Each request follows the same order: reset the result LiveData, attach an observer with
 * observeFinalResult, then start the call. A love or wishlist tap made while logged out is stored
 * in FilterState and replayed by applyPendingResult once stay lists load.
 */
package ui.hotel.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.filter.FilterState
import app.hotel.HotelViewModelData
import app.hotel.list.HotelListItemAdapter
import app.hotel.shortAddress
import app.hotellist.HotelListHotels
import app.hotellist.HotelStayListResponse
import app.injection.HotelListNavigationManager
import app.injection.ListNavigationManager
import app.injection.ListsMapper
import app.result.DataResult
import app.result.ResourceStatus
import app.suggestion.RecentHotelsHelper
import app.ui.base.startRegistration
import app.ui.base.viewBinding
import app.util.ScreenName as NavigationScreen
import app.util.ScreenName as TrackingScreen
import app.util.getNames
import app.util.logException
import app.util.logScreenName
import app.util.navigateSafely
import app.util.observeFinalResult
import app.util.sendBranchAddToWishlistEvent
import app.util.showErrorDialog
import app.databinding.RecyclerBinding as FragmentHotelListBinding
import hotel.HotelDetailsToCreateHotelList
import hotel.HotelDetailsToSaveIntoList
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel
import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel
import com.telsavel.android.gm21.ui.lists.hotels.StayListsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListFragment : BaseHotelListFragment(R.layout.fragment_hotel_list) {

    /**
     * Binding for the RecyclerBinding layout, imported under the alias FragmentHotelListBinding;
     * it supplies recyclerView and the textView header used by refreshAdapterData.
     */
    private val binding by viewBinding(FragmentHotelListBinding::bind)
    /**
     * Scoped to the hotel_navigation graph, so every destination in that graph shares this
     * instance and its hotel lists, bookmark results and stay-list lookups.
     */
    private val mapViewModel: HotelMapListViewModel by navGraphViewModels(R.id.hotel_navigation)
    /**
     * Activity-scoped; carries the models handed to the custom list and booking list destinations
     * before navigating.
     */
    private val navigationViewModel: HotelNavigationViewModel by activityViewModels()
    /**
     * Fragment-scoped; runs the stay-list fetch and the love and unlove requests.
     */
    private val stayListsViewModel: StayListsViewModel by viewModels()

    /**
     * onCreate sets it true and filterChanged overwrites it. onPause, openHotelDetails and
     * stay-list success or error set it false. While true for a logged-in user, every hotelsView
     * emission refetches stay lists, and LOADING results turn on the map view model's loading
     * state.
     */
    private var keepLoading = false
    /**
     * Set by scrollListToTop; the next hotelsView emission consumes it and jumps to position 0
     * instead of restoring the previous scroll value.
     */
    private var scrollToTop = false

    /**
     * Names from getNames over the latest stay lists; passed as hotelNameList in the models built
     * for navigation.
     */
    private var hotelIds: ArrayList<String>? = null
    /**
     * Stay lists after the first one in pinned-first order. When only one list exists it holds
     * that single list, so it is empty only when no lists came back.
     */
    private var hotels: ArrayList<HotelStayListResponse> = ArrayList()
    /**
     * The stay list that loves are written to. onHotelsLoaded first sets it to the first sorted
     * list, then replaces it with the last list whose isDefaultValue is true.
     */
    private var selectedHotel: HotelStayListResponse? = null
    /**
     * The rows currently given to the adapter; its elements are mutated in place when love or
     * bookmark results arrive.
     */
    private var stays: List<HotelViewModelData> = ArrayList()

    /**
     * Empties any existing adapter before detaching it, then installs a new vertical, non-reversed
     * layout manager and a fresh adapter whose callbacks route wishlist, heart and row taps to
     * this fragment. Runs on every onViewCreated, so a recreated view never reuses the previous
     * adapter.
     */
    override fun initViews() {
        if (binding.recyclerView.adapter is HotelListItemAdapter) {
            (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateItems(ArrayList())
        }
        binding.recyclerView.adapter = null
        binding.recyclerView.invalidate()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = HotelListItemAdapter(
            onWishList = ::requestWishlist,
            onHeart = ::requestLove,
            onItem = ::openHotelDetails
        )
    }

    /**
     * Clearing scrollToTop and enabling loading here means the first hotelsView emission after
     * creation refetches stay lists if the user is logged in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scrollToTop = false
        setLoadingEnabled(true)
    }

    /**
     * Cleared before the fragment leaves the screen. Until onCreate runs again, hotelsView
     * emissions take the branch that fetches stay lists only when none are known yet.
     */
    override fun onPause() {
        setLoadingEnabled(false)
        super.onPause()
    }

    /**
     * Order matters: the adapter must exist before observers deliver data, and logged-out state is
     * wiped before the first hotelsView value is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenName(HotelListFragment::class.java.simpleName)
        initViews()
        resetStaysIfLoggedOut()
        observeViewModels()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModels() {
        // Any emission scrolls to the top, then the field is swapped for a fresh MutableLiveData
        // with no value, so observing it after a view recreation does not replay the old signal.
        mapViewModel.filterActive.observe(viewLifecycleOwner) {
            scrollListToTop()
            mapViewModel.filterActive = MutableLiveData()
        }
        // A null list becomes an empty list so the adapter is always given something.
        mapViewModel.hotelsView.observe(viewLifecycleOwner) { list ->
            stays = list ?: ArrayList()

            // Logged in with loading enabled: the list is refreshed, the scroll value is written
            // back, and the stay lists are fetched again on every emission.
            if (PreferenceHelper.isLoggedIn(requireContext()) && keepLoading) {
                val scrollPosition = binding.recyclerView.scrollY
                refreshAdapterData()
                refreshAndRestoreScroll(scrollPosition)
                observeStayLists()
            } else {
                val scrollPosition = binding.recyclerView.scrollY

                refreshAdapterData()
                // scrollToTop is honoured only once; it is cleared before scrolling so a later
                // emission restores scroll instead.
                if (scrollToTop) {
                    scrollToTop = false
                    try {
                        binding.recyclerView.scrollToPosition(0)
                    } catch (e: Exception) {
                        logException(e)
                    }
                } else {
                    refreshAndRestoreScroll(scrollPosition)
                }
                // In this branch stay lists are fetched only when there are no other lists or no
                // selected list yet, which avoids a refetch on every emission.
                if (PreferenceHelper.isLoggedIn(requireContext()) && (hotels.isEmpty() || selectedHotel == null)) {
                    observeStayLists()
                }
            }
        }

        // The value is asserted non-null. After display resetHotelsLive is called so the same list
        // is not delivered again.
        mapViewModel.hotelsLive.observe(viewLifecycleOwner) { list ->
            stays = list!!
            val scrollPosition = binding.recyclerView.scrollY
            refreshAdapterData()
            refreshAndRestoreScroll(scrollPosition)
            mapViewModel.resetHotelsLive()
        }

        // Each final result of filterChanged decides whether later hotelsView emissions keep
        // refetching stay lists; the value is asserted non-null.
        mapViewModel.filterChanged.observeFinalResult(viewLifecycleOwner) { loading ->
            keepLoading = loading!!
        }
    }

    /**
     * The previous result is reset before observing, so hotelsObserver does not act on a stale
     * list, and the fetch starts only after the observer is in place. The user id is sent as a
     * string.
     */
    private fun observeStayLists() {
        stayListsViewModel.resetHotelStayLists()
        stayListsViewModel.getHotelStayLists().observeFinalResult(viewLifecycleOwner, hotelsObserver)
        stayListsViewModel.fetchHotelStayLists(PreferenceHelper.getUserId(requireContext()).toString())
    }

    /**
     * The observers are kept as fields so every registration passes the same Observer instance
     * instead of a new lambda each time.
     */
    private val roomFavoriteObserver =
        Observer<DataResult<Triple<Int, HotelListHotels, Boolean>>> { onRoomRemoved(it) }
    private val roomsLoadedObserver =
        Observer<DataResult<Triple<Int, String, ArrayList<HotelListHotels>>>> { onRoomsLoaded(it) }
    @SuppressLint("NotifyDataSetChanged")
    private val hotelsObserver =
        Observer<DataResult<ArrayList<HotelStayListResponse>>> { onHotelsLoaded(it) }
    /**
     * The nullable-typed observers ignore null values and pass only real results to their
     * handlers.
     */
    private val roomSelectionObserver =
        Observer<DataResult<Triple<Int, Boolean, HotelListHotels?>>?> { it?.let(::onRoomSelected) }
    private val itemUpdateObserver =
        Observer<DataResult<Pair<Int, Boolean>>?> { it?.let(::onItemUpdated) }
    private val searchResultObserver =
        Observer<DataResult<Triple<Int, HotelViewModelData, ArrayList<HotelStayListResponse>?>>?> { it?.let(::onSearchResult) }
    private val hotelSearchObserver =
        Observer<DataResult<Triple<Int, HotelViewModelData, ArrayList<HotelStayListResponse>?>>?> { it?.let(::onHotelSearchResult) }

    /**
     * Handles the unlove result, a Triple of (row position, removed list entry, removed flag).
     * Only a success with the flag set and an entry present changes state; any other success just
     * resets the love status.
     */
    private fun onRoomRemoved(result: DataResult<Triple<Int, HotelListHotels, Boolean>>) {
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelLoveStatus()
                val data = result.payload
                // A missing payload yields position -1 and removed false, so the block below is
                // skipped.
                val position = data?.first ?: -1
                val isRemoved = data?.third ?: false
                val item = data?.second
                if (isRemoved && item != null) {
                    // The entry's propertyId is compared as a string with hotelId. Matches in
                    // hotelsView, stays and getHotels() lose their loved flag and entry link, and
                    // getHotels() matches also send a bookmark toggle through
                    // updateHotelSelection.
                    val payloadHotelId = item.propertyId.toString()
                    mapViewModel.hotelsView.value?.forEach {
                        if (it.hotelId == payloadHotelId) {
                            it.isLoved = false
                            it.hotelListHotels = null
                        }
                    }
                    stays.forEach {
                        if (it.hotelId == payloadHotelId) {
                            it.isLoved = false
                            it.hotelListHotels = null
                        }
                    }
                    mapViewModel.getHotels()?.forEach {
                        if (it.hotelId == payloadHotelId) {
                            it.isLoved = false
                            it.hotelListHotels = null
                            updateHotelSelection(payloadHotelId, false, it.isBookmarked, null)
                        }
                    }
                    // forEachIndexed overwrites the index on each match, so the last match wins.
                    // For a default list with propertyIds [5, 7, 5] and a removed entry 5, the
                    // index is 2. It stays -1 when selectedHotel is not the default list.
                    var selectedHotelIndex = -1
                    if (selectedHotel?.isDefaultValue == true) {
                        selectedHotel?.hotelsList?.forEachIndexed { index, hotel ->
                            if (hotel.propertyId == item.propertyId) {
                                selectedHotelIndex = index
                            }
                        }
                    }
                    if (selectedHotelIndex > -1) {
                        try {
                            selectedHotel?.hotelsList?.removeAt(selectedHotelIndex)
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                    (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateWishListById(
                        position,
                        false,
                        null
                    )
                    // The bookmark state is reset before observing, so roomSelectionObserver sees
                    // only the result of the setHotelLoved call that follows.
                    mapViewModel.resetBookmarkState()
                    mapViewModel.bookmarkLive.observeFinalResult(
                        viewLifecycleOwner,
                        roomSelectionObserver
                    )
                    mapViewModel.setHotelLoved(position, payloadHotelId, false, item)
                    // These are the same closing steps as onRoomsLoaded: both navigation managers'
                    // firstFilterEnabled flags are set and FilterState is cleared, so a pending
                    // action is not replayed again.
                    HotelListNavigationManager.firstFilterEnabled = true
                    ListNavigationManager.firstFilterEnabled = true
                    FilterState().clear()
                }
            }

            // On error the status is reset and FilterState is cleared, so a failed replayed action
            // is not retried by the next applyPendingResult.
            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelLoveStatus()
                showErrorDialog(requireContext(), result.error, null)
                FilterState().clear()
            }

            ResourceStatus.LOADING -> logException(null)
        }
    }

    /**
     * Handles the love result, a Triple of (row position, hotel id, returned list entries). Only
     * the first returned entry is used, as the link stored on the matching rows.
     */
    private fun onRoomsLoaded(result: DataResult<Triple<Int, String, ArrayList<HotelListHotels>>>) {
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelListLoveResult()
                val data = result.payload
                val position = data?.first ?: -1
                val items = data?.third
                val payloadHotelId = data?.second
                // Null or empty entries, or a missing hotel id, leave everything unchanged apart
                // from the reset above.
                if (!items.isNullOrEmpty() && payloadHotelId != null) {
                    val loveResult = items[0]
                    var containsHotel = false
                    // The duplicate check only counts when selectedHotel is the default list.
                    // Otherwise containsHotel stays false and the entry is appended to
                    // selectedHotel's hotelsList.
                    selectedHotel?.hotelsList?.forEach { hotel ->
                        if (selectedHotel?.isDefaultValue == true && hotel.propertyId.toString() == payloadHotelId) {
                            containsHotel = true
                        }
                    }
                    if (!containsHotel) {
                        selectedHotel?.hotelsList?.add(loveResult)
                    }
                    // The same rows are marked loved in all three collections. getHotels() matches
                    // also push a bookmark toggle carrying the new entry.
                    mapViewModel.hotelsView.value?.forEach {
                        if (it.hotelId == payloadHotelId) {
                            it.isLoved = true
                            it.hotelListHotels = loveResult
                        }
                    }
                    stays.forEach {
                        if (it.hotelId == payloadHotelId) {
                            it.isLoved = true
                            it.hotelListHotels = loveResult
                        }
                    }
                    mapViewModel.getHotels()?.forEach {
                        if (it.hotelId == payloadHotelId) {
                            it.isLoved = true
                            it.hotelListHotels = loveResult
                            updateHotelSelection(payloadHotelId, true, it.isBookmarked, loveResult)
                        }
                    }
                    (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateWishListById(
                        position,
                        true,
                        loveResult
                    )
                    mapViewModel.resetBookmarkState()
                    mapViewModel.bookmarkLive.observeFinalResult(
                        viewLifecycleOwner,
                        roomSelectionObserver
                    )
                    mapViewModel.setHotelLoved(position, payloadHotelId, true, loveResult)
                    HotelListNavigationManager.firstFilterEnabled = true
                    ListNavigationManager.firstFilterEnabled = true
                    FilterState().clear()
                }
            }

            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelListLoveResult()
                showErrorDialog(requireContext(), result.error, null)
                FilterState().clear()
            }

            ResourceStatus.LOADING -> logException(null)
        }
    }


    /**
     * Handles the user's stay lists. After the pinned-first sort, sorted [P, Q, R] gives
     * selectedHotel P and hotels [Q, R], while a single [P] gives selectedHotel P and hotels [P].
     * An empty payload leaves selectedHotel null and hotels empty.
     */
    private fun onHotelsLoaded(result: DataResult<ArrayList<HotelStayListResponse>>) {
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                // Reset first so the consumed result is not delivered again to the next observer.
                stayListsViewModel.resetHotelStayLists()
                val payload = result.payload
                if (payload != null) {
                    val sortedPayload = ListsMapper.sortStaysPinnedFirst(payload)
                    selectedHotel = sortedPayload.firstOrNull()
                    hotels = if (sortedPayload.size > 1) {
                        ArrayList(sortedPayload.subList(1, sortedPayload.size))
                    } else {
                        sortedPayload
                    }
                    if (payload.size > 0) {
                        hotelIds = getNames(sortedPayload)
                        if (sortedPayload.isNotEmpty()) {
                            // Any list flagged isDefaultValue replaces the first-sorted choice;
                            // with several such lists the last one wins.
                            sortedPayload.forEach {
                                if (it.isDefaultValue) {
                                    selectedHotel = it
                                }
                            }
                            setLoadingEnabled(false)
                            mapViewModel.setLoading(false)

                            // Cross-marks rows. A row with hotelId "42" and an entry with
                            // propertyId 42 in the default list becomes loved and linked to that
                            // entry; the same id in any other list sets isBookmarked. Flags are
                            // only set to true here, never cleared.
                            stays.forEach { hotel ->
                                sortedPayload.forEach { stay ->
                                    stay.hotelsList?.forEach { item ->
                                        if (stay.isDefaultValue) {
                                            if (item.propertyId.toString() == hotel.hotelId) {
                                                hotel.isLoved = true
                                                hotel.hotelListHotels = item
                                            }
                                        } else {
                                            if (item.propertyId.toString() == hotel.hotelId)
                                                hotel.isBookmarked = true
                                        }
                                    }
                                }
                            }

                            // In every branch loading is turned off, the adapter is refreshed from
                            // the updated stays, and the scroll value is written back.
                            val scrollPosition = binding.recyclerView.scrollY
                            refreshAdapterData()
                            try {
                                binding.recyclerView.scrollY = scrollPosition
                            } catch (e: Exception) {
                                logException(e)
                            }
                        } else {
                            val scrollPosition = binding.recyclerView.scrollY
                            setLoadingEnabled(false)
                            mapViewModel.setLoading(false)

                            refreshAdapterData()
                            try {
                                binding.recyclerView.scrollY = scrollPosition
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                    } else {
                        val scrollPosition = binding.recyclerView.scrollY
                        setLoadingEnabled(false)
                        mapViewModel.setLoading(false)

                        refreshAdapterData()
                        try {
                            binding.recyclerView.scrollY = scrollPosition
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                    // Runs after every non-null success, so a love or wishlist tapped while logged
                    // out is replayed once the lists are known.
                    applyPendingResult()
                }
            }

            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelStayLists()
                val scrollPosition = binding.recyclerView.scrollY
                setLoadingEnabled(false)
                mapViewModel.setLoading(false)

                refreshAdapterData()
                try {
                    binding.recyclerView.scrollY = scrollPosition
                } catch (e: Exception) {
                    logException(e)
                }
            }

            // The spinner is shown only while loading is enabled; otherwise a background refetch
            // stays silent.
            ResourceStatus.LOADING -> {
                if (keepLoading)
                    mapViewModel.setLoading(true)
            }
        }
    }

    /**
     * Handles bookmark results, a Triple of (row position, bookmarked, entry). The entry is passed
     * to the adapter only when bookmarked, so unbookmarking clears the row's link.
     */
    private fun onRoomSelected(result: DataResult<Triple<Int, Boolean, HotelListHotels?>>) {
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                mapViewModel.resetBookmarkState()
                val data = result.payload
                val position = data?.first ?: -1
                val isBookmark = data?.second ?: false
                val item: HotelListHotels? = if (isBookmark) {
                    data?.third
                } else {
                    null
                }

                (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateWishListById(
                    position,
                    isBookmark,
                    item
                )

                (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateWishListById(
                    position,
                    isBookmark,
                    item
                )
            }

            // Errors only reset the bookmark state; no dialog is shown.
            ResourceStatus.ERROR -> mapViewModel.resetBookmarkState()
            ResourceStatus.LOADING -> logException(null)
        }
    }

    /**
     * Handles a Pair of (row index, bookmarked). It hides the loading indicator and marks the row
     * selected or not; a null or -1 index skips the adapter update.
     */
    private fun onItemUpdated(result: DataResult<Pair<Int, Boolean>>) {
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                mapViewModel.resetBookmarkResult()
                loadingIndicator.hide()

                val data = result.payload
                val index = data?.first
                val isBookmarked = data?.second ?: false
                if (index != null && index != -1) {
                    (binding.recyclerView.adapter as? HotelListItemAdapter)?.setItemSelected(
                        index,
                        isBookmarked
                    )
                }
            }

            ResourceStatus.ERROR -> {
                mapViewModel.resetBookmarkResult()
                loadingIndicator.hide()
                showErrorDialog(requireContext(), result.error)
            }

            ResourceStatus.LOADING -> logException(null)
        }
    }

    /**
     * True only when a FilterState action is pending and the user is now logged in. A plain
     * logged-in user without a pending action gets false.
     */
    private fun isLoggedIn(): Boolean {
        return FilterState.pending && PreferenceHelper.isLoggedIn(requireContext())
    }

    /**
     * Replays the action stored by requestLove or requestWishlist. A wishlist replay goes through
     * requestWishlist, which clears FilterState. A love replay with no selected list goes through
     * addToFavorites with itemSelected true. That returns to onHotelSearchResult, which sets
     * selectedHotel and calls this method again.
     */
    private fun applyPendingResult() {
        if (isLoggedIn()) {
            val stay = FilterState.hotel
            val index = FilterState.position
            if (FilterState.action == FilterState.Action.WISHLIST_ON_HOTEL_RESULT_LIST) {
                if (stay != null && index > -1) requestWishlist(stay, index)
            } else if (FilterState.action == FilterState.Action.LOVE_ON_HOTEL_RESULT_LIST && stay != null && index > -1) {
                // If the hotel is already in the default list, the row and entry are marked loved
                // and the view model is told, so requestLove is skipped and the pending action is
                // cleared instead.
                if (selectedHotel != null) {
                    if (selectedHotel?.isDefaultValue == true) {
                        selectedHotel?.hotelsList?.forEach { item ->
                            if (stay.hotelId == item.propertyId.toString()) {
                                stay.isLoved = true
                                stay.hotelListHotels = item
                                item.isLoved = true
                                mapViewModel.setHotelLoved(index, stay.hotelId, true, item)
                            }
                        }
                    }
                    if (!stay.isLoved) {
                        requestLove(stay, index)
                    }
                    else {
                        FilterState().clear()
                    }
                } else {
                    addToFavorites(stay, index, true)
                }
            }
        }
    }


    /**
     * Handles the wishlist lookup, a Triple of (row index, hotel, stay lists). Sorted [Default,
     * Trip] gives hotels [Trip]: one list that is not the default, so the custom list screen
     * opens. Sorted [Default] alone gives hotels [Default], so startBooking runs instead.
     */
    private fun onSearchResult(result: DataResult<Triple<Int, HotelViewModelData, ArrayList<HotelStayListResponse>?>>) {
        when (result.state) {
            // Hiding before showing restarts the indicator even if one is already visible.
            ResourceStatus.LOADING -> {
                loadingIndicator.hide()
                loadingIndicator.show()
            }

            ResourceStatus.SUCCESS -> {
                loadingIndicator.hide()
                val payload = result.payload
                if (payload != null && payload.third != null && payload.third!!.size > 0) {
                    // The hotel is asserted non-null whenever lists are present.
                    val hotel = payload.second!!
                    hotelIds = getNames(payload.third)
                    val sortedPayload = ListsMapper.sortStaysPinnedFirst(payload.third!!)
                    val currentHotel = sortedPayload[0]
                    hotels = if (sortedPayload.size > 1) {
                        ArrayList(sortedPayload.subList(1, sortedPayload.size))
                    } else sortedPayload

                    if (hotels.size > 1 || (hotels.size == 1 && !hotels[0].isDefaultValue)) {
                        val model = HotelDetailsToSaveIntoList()
                        val ids = ArrayList<Long>().apply {
                            // hotelId must be numeric; toLong throws NumberFormatException
                            // otherwise.
                            add(hotel.hotelId.toLong())
                        }
                        model.hotelCityName = ""
                        model.hotelLists = ids.toLongArray()

                        if (ids.isNotEmpty()) {
                            // Arrival and departure come from stored preferences under these keys,
                            // cast to nullable strings.
                            val arrivingDate = PreferenceHelper.getValue(
                                requireContext(),
                                "HOTEL_ARRIVING_DATE",
                                PreferenceHelper.Type.STRING
                            ) as String?
                            val leavingDate = PreferenceHelper.getValue(
                                requireContext(),
                                "HOTEL_LEAVING_DATE",
                                PreferenceHelper.Type.STRING
                            ) as String?

                            model.arrivalDate = arrivingDate
                            model.departureDate = leavingDate
                        }
                        model.stayLists = hotels
                        model.hotelNameList = hotelIds

                        // When the first sorted list is the default one, the last entry matching
                        // this hotel is passed on as the existing love entry; otherwise none is
                        // passed.
                        if (currentHotel.isDefaultValue) {
                            var youLoveList: HotelListHotels? = null
                            currentHotel.hotelsList?.forEach {
                                if (it.propertyId.toString() == hotel.hotelId) youLoveList = it
                            }
                            model.hotelItemYouLoveList = youLoveList
                        } else  model.hotelItemYouLoveList = null

                        navigationViewModel.updatePrimaryData(model)
                        navigateSafely(R.id.actionGoToHotelCustomListFragment)
                    } else startBooking(hotel, selectedHotel)

                } else {
                    // With a hotel but no lists, hotelIds is rebuilt from getNames(null) and
                    // startBooking runs without a stay list.
                    if (payload?.second != null) {
                        if (payload.third == null || payload.third!!.isEmpty()) {
                            hotelIds = getNames(null)
                            startBooking(payload.second!!, null)
                        } else loadingIndicator.hide()
                    } else loadingIndicator.hide()
                }
                // The hotel-details result is reset after both success and error, so it is not
                // delivered to the next observer.
                mapViewModel.resetHotelDetails()
            }

            ResourceStatus.ERROR -> {
                loadingIndicator.hide()
                showErrorDialog(requireContext(), result.error)
                mapViewModel.resetHotelDetails()
            }
        }
    }


    /**
     * Notifies only row 0 as changed, then writes the given value back to scrollY; a null value
     * skips the scroll step. Failures in either step are logged, not thrown.
     */
    fun refreshAndRestoreScroll(scrollPosition: Int?) {
        try {
            (binding.recyclerView.adapter as? HotelListItemAdapter)?.notifyItemChanged(0)
        } catch (e: Exception) {
            logException(e)
        }
        if (scrollPosition != null) {
            try {
                binding.recyclerView.scrollY = scrollPosition
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * The header text shows only when the fragment was opened with a non-empty search query and
     * there are rows to show. The adapter gets a new list via toMutableList, so reassigning stays
     * later does not change it, though the row objects are shared.
     */
    fun refreshAdapterData() {
        val text = arguments?.getString("BUNDLE_HOTEL_SEARCH_SEARCH_QUERY")
        if (!text.isNullOrEmpty() && stays.isNotEmpty()) binding.textView.visibility = View.VISIBLE
        else binding.textView.visibility = View.GONE
        (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateItems(stays.toMutableList())
        binding.recyclerView.invalidate()
    }

    /**
     * Handles the lookup started by a replayed love when no list was selected. It takes the first
     * sorted list as selectedHotel without scanning for a default flag, then calls
     * applyPendingResult again, which now takes the selected-list path.
     */
    private fun onHotelSearchResult(result: DataResult<Triple<Int, HotelViewModelData, ArrayList<HotelStayListResponse>?>>) {
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                val payload = result.payload
                if (payload != null && payload.third != null && payload.third!!.isNotEmpty()) {
                    hotelIds = getNames(payload.third)
                    val sortedPayload = ListsMapper.sortStaysPinnedFirst(payload.third!!)
                    selectedHotel = sortedPayload[0]
                    hotels = if (sortedPayload.size > 1) {
                        ArrayList(sortedPayload.subList(1, sortedPayload.size))
                    } else {
                        sortedPayload
                    }
                    applyPendingResult()
                } else {
                    // Without lists only hotelIds is rebuilt; no replay happens, so the pending
                    // action stays in FilterState.
                    if (payload?.second != null) {
                        if (payload.third == null || payload.third!!.isEmpty()) {
                            hotelIds = getNames(null)
                        }
                    }
                }
                mapViewModel.resetHotelDetails()
            }

            ResourceStatus.ERROR -> {
                mapViewModel.resetHotelDetails()
            }

            ResourceStatus.LOADING -> logException(null)
        }
    }


    fun setLoadingEnabled(enabled: Boolean) {
        keepLoading = enabled
    }

    /**
     * The flag is set before scrolling, so even if the scroll calls fail, the next hotelsView
     * emission still jumps to the top.
     */
    fun scrollListToTop() {
        try {
            scrollToTop = true
            binding.recyclerView.scrollY = 0
            binding.recyclerView.scrollToPosition(0)
            binding.recyclerView.invalidate()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Logged-out taps are stored in FilterState with the row index and hotel, then registration
     * starts; applyPendingResult later finishes the love.
     */
    fun requestLove(stay: HotelViewModelData, index: Int) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            toggleFavorite(stay, index)
        } else {
            FilterState.pending = true
            FilterState.position = index
            FilterState.hotel = stay
            FilterState.action = FilterState.Action.LOVE_ON_HOTEL_RESULT_LIST
            requireContext().startRegistration(NavigationScreen.HOTEL_BOOKING_SCREEN.value)
        }
    }

    /**
     * A logged-in wishlist sends the tracking event, starts the stay-list lookup handled by
     * onSearchResult, and clears FilterState right away, so nothing is left to replay.
     */
    fun requestWishlist(stay: HotelViewModelData, index: Int) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            val hotelId: String = stay.hotelId
            sendBranchAddToWishlistEvent(requireActivity(), TrackingScreen.HOTEL_SEARCH_RESULTS.value, hotelId, false)
            addToFavorites(stay, index, false)
            FilterState().clear()
        } else {
            FilterState.pending = true
            FilterState.position = index
            FilterState.hotel = stay
            FilterState.action = FilterState.Action.WISHLIST_ON_HOTEL_RESULT_LIST
            requireContext().startRegistration(NavigationScreen.HOTEL_BOOKING_SCREEN.value)
        }
    }

    /**
     * Loading is disabled before leaving, so returning data does not trigger refetches. The hotel
     * is recorded as recent, and its price and id go to the details screen as bundle strings.
     */
    fun openHotelDetails(hotel: HotelViewModelData) {
        setLoadingEnabled(false)
        RecentHotelsHelper.saveRecentHotel(context = requireContext(), hotel)
        val hotelId = hotel.hotelId
        val data = Bundle()
        data.putString(
            "BUNDLE_HOTEL_DETAILS_PRICE",
            hotel.priceDisplay
        )
        data.putString(
            "BUNDLE_HOTEL_DETAILS_HOTEL_ID",
            hotelId
        )
        navigateSafely(R.id.actionGoToHotelDetailsFragment, data)
    }

    /**
     * Builds the model for the booking list screen: one numeric hotel id, the current hotelIds, a
     * short address as city name, and stored dates. It is sent through updateSecondaryData before
     * navigating.
     */
    fun startBooking(hotel: HotelViewModelData, stay: HotelStayListResponse?) {
        val model = HotelDetailsToCreateHotelList()
        val ids = ArrayList<Long>().apply {
            add(hotel.hotelId.toLong())
        }
        model.hotelNameList = hotelIds
        model.hotelCityName = hotel.shortAddress(hotel.address)
        model.hotelLists = ids.toLongArray()

        if (ids.isNotEmpty()) {
            val arrivingDate = PreferenceHelper.getValue(
                requireContext(),
                "HOTEL_ARRIVING_DATE",
                PreferenceHelper.Type.STRING
            ) as String?
            val leavingDate = PreferenceHelper.getValue(
                requireContext(),
                "HOTEL_LEAVING_DATE",
                PreferenceHelper.Type.STRING
            ) as String?
            model.departureDate = leavingDate
            model.arrivalDate = arrivingDate
        }

        // Only a default stay list can supply the existing love entry; the last matching entry
        // wins.
        if (stay != null && stay.isDefaultValue) {
            var youLoveList: HotelListHotels? = null
            stay.hotelsList?.forEach {
                if (it.propertyId.toString() == hotel.hotelId) {
                    youLoveList = it
                }
            }
            model.hotelItemYouLoveList = youLoveList
        } else model.hotelItemYouLoveList = null

        navigationViewModel.updateSecondaryData(model)
        navigateSafely(R.id.actionGoToHotelBookingListFrgament)
    }

    /**
     * itemSelected picks which handler receives the result: onHotelSearchResult for love replays,
     * onSearchResult for wishlist taps. The observer is attached before the fetch starts.
     */
    fun addToFavorites(stay: HotelViewModelData, index: Int, itemSelected: Boolean) {
        val observer = if (itemSelected) hotelSearchObserver else searchResultObserver
        mapViewModel.hotelDetailsLive.observeFinalResult(viewLifecycleOwner, observer)
        mapViewModel.fetchHotelStayLists(index, stay, PreferenceHelper.getUserId(requireContext()).toString())
    }

    /**
     * Does nothing until a selected list is known. The row is flipped in the adapter right away
     * only for direct taps; during a replay isLoggedIn() is true, so the adapter waits for the
     * server result.
     */
    fun toggleFavorite(stay: HotelViewModelData, index: Int) {
        if (selectedHotel != null) {
            if (stay.isLoved) {
                if (!isLoggedIn()) {
                    (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateWishListById(
                        index,
                        false,
                        null
                    )
                }
                // The link on the row is preferred; otherwise the last matching entry in the
                // default list is used. If neither exists, no unlove request is sent.
                val item = stay.hotelListHotels ?: selectedHotel?.hotelsList?.findLast {
                    selectedHotel?.isDefaultValue == true && it.propertyId.toString() == stay.hotelId
                }

                if (item != null) {
                    stayListsViewModel.resetHotelLoveStatus()
                    stayListsViewModel.getHotelLoveStatus().observeFinalResult(
                        viewLifecycleOwner,
                        roomFavoriteObserver
                    )
                    stayListsViewModel.unLoveHotelOnListOnHotelDetails(
                        index,
                        selectedHotel?.idValue ?: 0L,
                        item
                    )
                }
            } else {
                if (!isLoggedIn()) {
                    (binding.recyclerView.adapter as? HotelListItemAdapter)?.updateWishListById(
                        index,
                        true,
                        null
                    )
                }
                val hotelId: String = stay.hotelId
                sendBranchAddToWishlistEvent(requireActivity(), TrackingScreen.HOTEL_SEARCH_RESULTS.value, hotelId, false)
                stayListsViewModel.resetHotelListLoveResult()
                stayListsViewModel.getHotelListLoveResult().observeFinalResult(
                    viewLifecycleOwner,
                    roomsLoadedObserver
                )
                // selectedHotel was checked non-null above, so its idValue is read with a non-null
                // assertion.
                stayListsViewModel.loveHotelOnListOnHotelList(
                    index,
                    selectedHotel!!.idValue,
                    stay.hotelId
                )
            }
        }
    }

    /**
     * Both bookmark observers are attached before the toggle, so onItemUpdated and onRoomSelected
     * each receive the toggle's outcome.
     */
    fun updateHotelSelection(
        hotelId: String,
        isLoved: Boolean,
        isBookmarked: Boolean,
        item: HotelListHotels?
    ) {
        mapViewModel.bookmarkResultLive.observeFinalResult(
            viewLifecycleOwner,
            itemUpdateObserver
        )
        mapViewModel.bookmarkLive.observeFinalResult(
            viewLifecycleOwner,
            roomSelectionObserver
        )
        mapViewModel.toggleHotelBookmark(hotelId, isLoved, isBookmarked, item)
    }

    /**
     * When logged out, flags are cleared on the current row objects before the list is dropped,
     * because those objects may also sit in the view model's lists. The selected list and the view
     * model's selections are cleared as well.
     */
    fun resetStaysIfLoggedOut() {
        if (!PreferenceHelper.isLoggedIn(requireContext())) {
            stays.forEach {
                it.isLoved = false
                it.isBookmarked = false
                it.hotelListHotels = null
            }
            stays = ArrayList()
            selectedHotel = null
            mapViewModel.clearHotelSelections()
        }
    }
}
