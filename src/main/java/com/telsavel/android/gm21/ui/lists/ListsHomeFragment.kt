/*
 * Shows the lists home screen: a header with a profile, and a tabbed pager of lists built by
 * StayPagerAdapter. It also turns deep-link or other-profile arguments into a details screen.
 * onCreate reads the arguments into id fields. onViewCreated lays out the views, registers the
 * observers and then starts three loaders. Their results pass through chains of LiveData observers
 * that update those shared fields. For a hotel link the chain is hotelDetailsObserver, then
 * pictureObserver, then stayListsObserver, then openHotelDetails. For a restaurant link the chain
 * is restaurantListsResult, then openRestaurantDetails. Every rebuild of the pager first detaches
 * the old adapter and clears pagerAdapter, and both open methods detach it again before
 * navigating.
 */
package com.telsavel.android.gm21.ui.lists

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentListsHomeBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel
import com.telsavel.android.gm21.ui.lists.hotels.HotelListsDetailsFragment
import com.telsavel.android.gm21.ui.lists.hotels.StayListsViewModel
import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel
import com.telsavel.android.gm21.ui.lists.restaurants.loved.RestaurantListsDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import app.hotellist.HotelStayListResponse
import hotel.HotelsYouLoveList
import app.injection.HiltCustomFragment
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.Result
import app.restaurants.lists.RestaurantListModel
import app.result.DataResult
import app.result.ResourceStatus
import app.state.RestaurantFlags
import app.stays.adapter.StayPagerAdapter
import app.util.TextNormalizer
import app.ui.base.viewBinding
import app.util.ListType
import app.util.ListsDetailsType
import app.util.NavigationEvent
import app.util.buildUserMessage
import app.util.fromHtml
import app.util.getDeviceLanguage
import app.util.getNonEmptyNames
import app.util.logException
import app.util.logScreenName
import app.util.navigateSafely
import app.util.navigateUp
import app.util.pxToDp
import app.util.replaceOctalEscapes
import app.util.setAirshipScreen
import app.util.setOnSafeClick
import app.util.shareText
import app.util.showApiErrorDialog
import app.util.showErrorDialog

/**
 * The mutable id fields below are written by the observers and read by hasAnyFilter. hasAnyFilter
 * then chooses between the signed-in own-lists layout and the toolbar layout used for another
 * profile or a link.
 */
@AndroidEntryPoint
class ListsHomeFragment : HiltCustomFragment(R.layout.fragment_lists_home) {
    private val binding by viewBinding(FragmentListsHomeBinding::bind)

    private var loveByUsersListType: String? = null
    /**
     * Bundle.getLong gives 0L for a missing key, so with arguments present this is 0L rather than
     * null. Both 0L and null count as "no profile". It is set to null again after navigating to
     * either details screen.
     */
    private var otherProfileCustomerId: Long? = null
    /**
     * Set from the arguments or from a resolved deep link. When non-empty, the profile observer
     * rebuilds the pager with it as the search query.
     */
    private var otherProfileUserId: String? = null
    /**
     * Set to "" in openRestaurantDetails; isNullOrEmpty treats that the same as absent in
     * hasAnyFilter and loadDeepLinkedRestaurant.
     */
    private var restaurantListId: String? = null
    /**
     * Cleared to null by stayListsObserver just before it opens hotel details. The same step stops
     * pictureObserver from fetching the stay lists again.
     */
    private var deepLinkHotelStayListId: String? = null
    /**
     * Keeps the link id after deepLinkHotelStayListId is cleared. A recreated view, which does not
     * rerun onCreate, still reloads that list through loadDeepLinkedHotel, and hasAnyFilter stays
     * true.
     */
    private var hotelStayListId: String? = null
    /**
     * Holds a user id string taken from authUser, id or userIdValue, not a list id. "" means
     * unset, and it is passed on as the pager query and the details argument.
     */
    internal var currentListId: String = ""
    /**
     * loadDeepLinkedRestaurant sets this only after initViews has run in onViewCreated. So the
     * first adapter gets readOnly = false, and only adapters built later get true.
     */
    private var restaurantDeepLinked: Boolean = false
    private var selectedRestaurantList: RestaurantListModel? = null
    /**
     * Written by hotelDetailsObserver and read by stayListsObserver to decide whether to open
     * details. openHotelDetails clears it.
     */
    private var selectedHotelList: HotelStayListResponse? = null
    /**
     * Each rebuild sets viewPager.adapter and this field to null before making a new adapter.
     * Callers use ?. because it is null after navigating away.
     */
    private var pagerAdapter: StayPagerAdapter? = null

    /**
     * The first three models are activity-scoped, so the same instances, and the values they hold,
     * are shared across fragments of the activity. LiveData hands a held value to each new
     * observer. stayListsViewModel is scoped to this fragment.
     */
    private val restaurantListsViewModel: RestaurantListsViewModel by activityViewModels()
    private val hotelNavigationViewModel: HotelNavigationViewModel by activityViewModels()
    private val globalListsViewModel: GlobalListsViewModel by activityViewModels()
    private val stayListsViewModel: StayListsViewModel by viewModels()

    // True when the screen was opened for another profile or from a deep link
    private fun hasAnyFilter(): Boolean {
        // Example: customer id 0L, restaurantListId "" and the other ids null gives false. Any one
        // non-empty id, or a nonzero customer id, gives true.
        return (otherProfileCustomerId ?: 0L) != 0L || !restaurantListId.isNullOrEmpty() || !deepLinkHotelStayListId.isNullOrEmpty() || !hotelStayListId.isNullOrEmpty() || !otherProfileUserId.isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only when present; without them every id stays null and hasAnyFilter
        // is false.
        arguments?.let {
            restaurantDeepLinked = false
            loveByUsersListType = it.getString("BUNDLE_LOVE_BY_USERS_LIST_TYPE")
            otherProfileCustomerId = it.getLong("BUNDLE_OTHER_PROFILE_CUSTOMER_ID")
            otherProfileUserId = it.getString("BUNDLE_OTHER_PROFILE_USER_ID")
            restaurantListId = it.getString("BUNDLE_DEEP_LINK_RESTAURANT_LIST_ID")
            deepLinkHotelStayListId = it.getString("BUNDLE_DEEP_LINK_HOTEL_STAY_LIST_ID")
            hotelStayListId = deepLinkHotelStayListId
        }
        // The shared flag in RestaurantFlags is cleared on each creation, and again before each
        // navigation to a details screen.
        RestaurantFlags.refreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val simpleName = ListsHomeFragment::class.java.simpleName
        logScreenName(simpleName)
        (activity as DashboardActivity).setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary50))
        binding.ivListsHomeTopHelp.setOnSafeClick(1000) { }
        // The order matters. initViews attaches a first adapter, the observers must be registered
        // before the loaders publish results, and each loader may trigger a later initViews call.
        initViews()
        initObservers()
        loadDeepLinkedRestaurant()
        loadDeepLinkedHotel()
        loadOtherProfile()
        NavigationEvent.LISTS.setAirshipScreen()
    }

    /**
     * Chooses one of three layouts. Signed in with no filter gives a collapsing header and the
     * pager queried by the user's own id. A filter gives a toolbar with back and share buttons,
     * with the pager built later by the observers. Signed out with no filter gives a fixed header
     * and a pager with a null query. Observers call this again whenever an id resolves.
     */
    override fun initViews() {
        if (PreferenceHelper.isLoggedIn(requireContext()) && !hasAnyFilter()) {
            var isShow = false
            // -1 marks "not read yet"; the scroll range is captured on the first offset callback
            // and reused after that.
            var totalScrollRange = -1
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                // Fully collapsed when the offset equals minus the range. With a range of 300, an
                // offset of -300 sums to 0, so the title reads "your profile" and the second
                // section is hidden.
                if (totalScrollRange + verticalOffset == 0) {
                    binding.labelTwo.text = getString(R.string.your_profile)
                    binding.secondSection.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                    val layoutParams = binding.secondSection.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = 0
                    binding.secondSection.layoutParams = layoutParams
                    isShow = false
                } else if (!isShow) {
                    binding.labelTwo.text = " "
                    val layoutParams = binding.secondSection.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp64)
                    binding.secondSection.layoutParams = layoutParams
                    binding.secondSection.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                    isShow = true
                }
            })
            binding.imageFourth.setOnClickListener { onShareClick(it) }
            binding.viewPager.adapter = null
            pagerAdapter = null
            // The login check here is always true because this branch requires it, so the query is
            // the signed-in user's id.
            pagerAdapter = StayPagerAdapter(
                context = requireContext(), fragmentManager = childFragmentManager, behavior = 1, searchQuery = if (PreferenceHelper.isLoggedIn(requireContext())) PreferenceHelper.getUserIdLong(requireContext()).toString() else null, readOnly = restaurantDeepLinked
            )
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // pendingListType is consumed once: a matching value selects pager page 1 and is then
            // cleared.
            if (pendingListType == ListType.HOTEL_LIST.value) {
                pendingListType = null
                binding.viewPager.currentItem = 1
            }
        } else {
            // This branch builds no adapter. The pager is filled once the profile or list
            // observers resolve the ids.
            if (hasAnyFilter()) {
                binding.toolbar.visibility = View.VISIBLE
                binding.secondSection.visibility = View.GONE
                binding.thirdSection.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.VISIBLE
                binding.imageSecond.setOnClickListener { onHelpClick(it) }
                binding.labelTwo.visibility = View.GONE
                // Sharing here uses the viewed profile's customer id through onHelpShareClick, not
                // the signed-in user's id.
                binding.imageFourth.setOnClickListener { onHelpShareClick(it) }
            } else {
                binding.toolbar.visibility = View.GONE
                binding.labelTwo.text = getString(R.string.your_profile)
                val layoutParams = binding.secondSection.layoutParams as CollapsingToolbarLayout.LayoutParams
                layoutParams.topMargin = 0
                val layoutParams1 = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                // Scroll flags of 0 stop the collapsing toolbar from scrolling, so the header
                // stays at the fixed lists_home_app_bar_height.
                layoutParams1.scrollFlags = 0
                binding.secondSection.visibility = View.VISIBLE
                binding.appBar.layoutParams.height = resources.getDimensionPixelSize(R.dimen.lists_home_app_bar_height)
                binding.viewPager.adapter = null
                pagerAdapter = null
                pagerAdapter = StayPagerAdapter(
                    context = requireContext(), fragmentManager = childFragmentManager, behavior = 1, searchQuery = null, readOnly = restaurantDeepLinked
                )
                binding.viewPager.adapter = pagerAdapter
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
            // In the filter branch this selects page 1 on whatever adapter is attached at that
            // moment.
            if (pendingListType == ListType.HOTEL_LIST.value) {
                pendingListType = null
                binding.viewPager.currentItem = 1
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initObservers() {
        // Observers are tied to viewLifecycleOwner, so they end with the view. stayListsObserver
        // removes itself after its first SUCCESS or ERROR.
        stayListsViewModel.getHotelStayLists().observe(viewLifecycleOwner, stayListsObserver)

        restaurantListsViewModel.restaurantListResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResourceStatus.LOADING -> null.logException()
                // Stores the list, takes its authUser as currentListId and requests that user's
                // restaurant list with it.
                ResourceStatus.SUCCESS -> {
                    result.data?.let {
                        selectedRestaurantList = it
                        currentListId = it.authUser.toString()
                        restaurantListsViewModel.getRestaurantList(currentListId)
                    }
                }
                // Errors are shown only on the signed-in own-lists screen. With a filter they are
                // silent.
                ResourceStatus.ERROR -> if (!hasAnyFilter()) {
                    requireContext().showApiErrorDialog(result.error)
                }
            }
        }

        // Fills the header from the loaded profile. When otherProfileUserId is set it also
        // rebuilds the pager with that id as the query. pictureObserver also receives this same
        // LiveData value when attached.
        stayListsViewModel.getUserProfileLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    val imagePath = result.data.imagePath
                    val sizeInPx = requireContext().resources.getDimension(R.dimen.dp100)
                    val sizeInDp = sizeInPx.pxToDp()
                    // If pxToDp turns the dimension into 100 and imagePath is "img/a.jpg", the URL
                    // is "img/a.jpg?w=100&h=100". An empty path gives "", so Glide falls back to
                    // the placeholder set as the error drawable.
                    val imageUrl = if (!imagePath.isNullOrEmpty()) "$imagePath?w=$sizeInDp&h=$sizeInDp" else ""
                    val placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_avatar)
                    Glide.with(requireContext()).load(imageUrl).placeholder(placeHolder).error(placeHolder).into(binding.imageFirst)
                    // The last name is shown only when the profile marks the name public and the
                    // last name is non-empty. Otherwise only the first name is shown.
                    binding.labelFour.text = if (result.data.isNamePublic && result.data.lastName.isNotEmpty()) "${result.data.firstName} ${result.data.lastName}"
                    else result.data.firstName
                    if (result.data.description.isNotEmpty()) {
                        // A null from either step makes !! throw, which lands in the catch. So do
                        // parse errors, and the raw description is then shown as is.
                        try {
                            binding.labelThree.text = TextNormalizer.normalize(result.data.description)!!.replaceOctalEscapes()!!.fromHtml()
                        } catch (e: Exception) {
                            binding.labelThree.text = result.data.description
                        }
                    } else {
                        // No code in this class makes labelThree visible again after this, even if
                        // a later profile has a description.
                        binding.labelThree.visibility = View.GONE
                    }
                    if (otherProfileUserId != null && !otherProfileUserId.isNullOrEmpty()) {
                        binding.viewPager.adapter = null
                        pagerAdapter = null
                        pagerAdapter = StayPagerAdapter(
                            context = requireContext(), fragmentManager = childFragmentManager, behavior = 1, searchQuery = otherProfileUserId, readOnly = restaurantDeepLinked
                        )
                        binding.viewPager.adapter = pagerAdapter
                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                    }
                }
                is Result.Error -> {
                    if (!hasAnyFilter()) requireContext().showErrorDialog(result.error)
                }
                else -> {}
            }
        }

        // Resolves a customer id from a link into a user. Reset is called on both outcomes before
        // handling.
        restaurantListsViewModel.userIdForDeepLinkResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResourceStatus.LOADING -> null.logException()
                ResourceStatus.SUCCESS -> {
                    restaurantListsViewModel.resetUserIdForDeepLinkLiveData()
                    result.data?.first?.let {
                        currentListId = it.id.toString()
                        // the pager shows the lists of the user the link names, once their profile is read
                        otherProfileUserId = currentListId
                        initViews()
                        // Replaces the customer id only when it is null. A nonzero id from the
                        // arguments is kept.
                        if (otherProfileCustomerId == null) otherProfileCustomerId = it.customerId
                        stayListsViewModel.getUserProfile(otherProfileCustomerId ?: 0L)
                    }
                }
                ResourceStatus.ERROR -> {
                    restaurantListsViewModel.resetUserIdForDeepLinkLiveData()
                    if (!hasAnyFilter()) requireContext().showApiErrorDialog(result.error)
                }
            }
        }

        // Answers getCustomerIdFromUserId from loadOtherProfile. It stores the customer id, relays
        // the layout and loads that customer's profile for the header.
        restaurantListsViewModel.customerIdResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResourceStatus.LOADING -> null.logException()
                ResourceStatus.SUCCESS -> {
                    restaurantListsViewModel.resetCustomerIdLiveData()
                    result.data?.let {
                        otherProfileCustomerId = it.customerId
                        initViews()
                        stayListsViewModel.getUserProfile(it.customerId)
                    }
                }
                ResourceStatus.ERROR -> {
                    restaurantListsViewModel.resetCustomerIdLiveData()
                    if (!hasAnyFilter()) requireContext().showApiErrorDialog(result.error)
                }
            }
        }

        // A non-empty result is published to globalListsViewModel and searched for the linked
        // restaurant list. An empty non-null result publishes an empty list, and null data changes
        // nothing.
        restaurantListsViewModel.restaurantListsResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResourceStatus.LOADING -> null.logException()
                ResourceStatus.SUCCESS -> {
                    if (!result.data.isNullOrEmpty()) {
                        // The cast requires the result to be an ArrayList; any other List type
                        // throws here.
                        val listsArrayList = result.data as ArrayList<RestaurantListModel>
                        globalListsViewModel.setCustomLists(listsArrayList)
                        var model: RestaurantListModel? = null
                        for (listModel in listsArrayList) {
                            // The loop does not stop, so with duplicate ids the last match wins.
                            // Without a match nothing opens.
                            if (listModel.id.toString() == restaurantListId) model = listModel
                        }
                        // Passes currentListId, a user id string, which openRestaurantDetails
                        // stores under BUNDLE_OTHER_PROFILE_CUSTOMER_ID.
                        model?.let { openRestaurantDetails(it, currentListId, listsArrayList) }
                    } else if (result.data != null) {
                        globalListsViewModel.setCustomLists(arrayListOf())
                    }
                }
                ResourceStatus.ERROR -> requireContext().showApiErrorDialog(result.error)
            }
        }

        // Both states refresh the pager's pages. dismiss before show keeps a single loading dialog
        // on screen.
        restaurantListsViewModel.booleanData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                pagerAdapter?.refreshFragments()
                loadingDialog.dismiss()
                loadingDialog.show()
            } else {
                pagerAdapter?.refreshFragments()
                loadingDialog.dismiss()
            }
        }
    }
    /**
     * Handles the stay list loaded for a hotel link. The list owner's id becomes currentListId,
     * the pager is rebuilt with that query on page 1 and the list is kept for stayListsObserver.
     * Then pictureObserver is attached to load the owner's profile. It removes every observer of
     * its LiveData after SUCCESS or ERROR, so it acts once per registration.
     */
    private val hotelDetailsObserver = Observer<DataResult<HotelStayListResponse>> { res ->
        when (res.status) {
            ResourceStatus.LOADING -> null.logException()
            ResourceStatus.SUCCESS -> {
                if (res.data != null) {
                    currentListId = res.data.userIdValue.toString()
                    // initViews runs before the pager is replaced, so the header matches the
                    // filter state. The adapter it may build is then discarded for one queried by
                    // the owner's id.
                    initViews()
                    binding.viewPager.adapter = null
                    pagerAdapter = null
                    pagerAdapter = StayPagerAdapter(
                        context = requireContext(), fragmentManager = childFragmentManager, behavior = 1, searchQuery = currentListId, readOnly = restaurantDeepLinked
                    )
                    binding.viewPager.adapter = pagerAdapter
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    binding.viewPager.currentItem = 1
                    selectedHotelList = res.data
                    // The profile is reset before pictureObserver attaches, because LiveData hands
                    // any held value to a new observer at once.
                    stayListsViewModel.resetUserProfile()
                    stayListsViewModel.getUserProfileLiveData().observe(viewLifecycleOwner, pictureObserver)
                }
                stayListsViewModel.getHotelsByStayListLiveData().removeObservers(viewLifecycleOwner)
            }
            ResourceStatus.ERROR -> {
                stayListsViewModel.getHotelsByStayListLiveData().removeObservers(viewLifecycleOwner)
                requireContext().showApiErrorDialog(res.error)
            }
            else -> null
        }
    }
    /**
     * Fills the header like the profile observer in initObservers, then continues the hotel link.
     * While deepLinkHotelStayListId is still set, it fetches stay lists for the signed-in user, or
     * for the owner when signed out. stayListsObserver acts on those lists.
     */
    private val pictureObserver = Observer<Result<CustomerDataEntity, AppError>> { result ->
        when (result) {
            is Result.Success -> {
                stayListsViewModel.resetUserProfile()
                pagerAdapter?.refreshFragments()
                loadingDialog.dismiss()
                val data = result.data
                val imagePath = "https://${data.imagePath}"
                val sizeInPx = requireContext().resources.getDimension(R.dimen.dp100)
                val sizeInDp = sizeInPx.pxToDp()
                val imgUrl = if (imagePath.isNotEmpty()) "$imagePath?w=$sizeInDp&h=$sizeInDp" else ""
                val placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_avatar)
                Glide.with(requireContext()).load(imgUrl).placeholder(placeHolder).error(placeHolder).into(binding.imageFirst)
                binding.labelFour.text = if (data.isNamePublic && data.lastName.isNotEmpty()) {
                    "${data.firstName} ${data.lastName}"
                } else {
                    data.firstName
                }
                val description = data.description
                if (description.isNotEmpty()) {
                    try {
                        binding.labelThree.text = TextNormalizer.normalize(description)!!.replaceOctalEscapes()!!.fromHtml()
                    } catch (e: Exception) {
                        binding.labelThree.text = description
                    }
                } else {
                    binding.labelThree.visibility = View.GONE
                }
                // Only a null id skips this fetch; an empty string still fetches.
                if (deepLinkHotelStayListId != null) {
                    val userId = currentListId
                    if (PreferenceHelper.isLoggedIn(requireContext())) {
                        stayListsViewModel.fetchHotelStayLists(PreferenceHelper.getUserIdLong(requireContext()).toString())
                    } else {
                        stayListsViewModel.fetchHotelStayLists(userId)
                    }
                }
            }
            is Result.Error -> {
                stayListsViewModel.resetUserProfile()
                pagerAdapter?.refreshFragments()
                loadingDialog.dismiss()
                requireContext().showErrorDialog(result.error)
            }
            else -> {}
        }
    }
    /**
     * Last step of the hotel link. It opens details only when the result is non-empty and
     * hotelDetailsObserver has stored a list. deepLinkHotelStayListId is cleared first so
     * pictureObserver does not fetch again. All observers of the LiveData are removed afterwards.
     */
    private val stayListsObserver = Observer<DataResult<ArrayList<HotelStayListResponse>>> { res ->
        when (res.status) {
            ResourceStatus.LOADING -> null.logException()
            ResourceStatus.SUCCESS -> {
                stayListsViewModel.resetHotelStayLists()
                if (!res.data.isNullOrEmpty()) {
                    selectedHotelList?.let { list -> deepLinkHotelStayListId = null; openHotelDetails(list, ArrayList(res.data)) }
                }
                stayListsViewModel.getHotelStayLists().removeObservers(viewLifecycleOwner)
            }
            ResourceStatus.ERROR -> {
                stayListsViewModel.resetHotelStayLists()
                stayListsViewModel.getHotelStayLists().removeObservers(viewLifecycleOwner)
                requireContext().showApiErrorDialog(res.error)
            }
            else -> null
        }
    }
    /**
     * The link id wins. The stored copy is used after the link id was cleared, and either way
     * hotelDetailsObserver is attached before the request is made.
     */
    private fun loadDeepLinkedHotel() {
        if (!deepLinkHotelStayListId.isNullOrEmpty()) {
            deepLinkHotelStayListId?.let { stayListId ->
                stayListsViewModel.getHotelsByStayListLiveData().observe(viewLifecycleOwner, hotelDetailsObserver)
                stayListsViewModel.getHotelsByStayList(stayListId)
            }
        } else hotelStayListId?.let { listId -> stayListsViewModel.getHotelsByStayListLiveData().observe(viewLifecycleOwner, hotelDetailsObserver); stayListsViewModel.getHotelsByStayList(listId) }
    }

    /**
     * Marks adapters built after this as read-only and requests the lists containing the linked
     * list, in the device language.
     */
    private fun loadDeepLinkedRestaurant() {
        if (!restaurantListId.isNullOrEmpty()) {
            restaurantListId?.let {
                restaurantDeepLinked = true
                restaurantListsViewModel.getRestaurantListsFromList(it, getDeviceLanguage(requireContext()))
            }
        }
    }

    /**
     * A user id takes priority over a customer id. The second argument tells whether the customer
     * id is the signed-in customer's own.
     */
    private fun loadOtherProfile() {
        when {
            !otherProfileUserId.isNullOrEmpty() -> {
                // Sets the query id and layout first. It then requests the restaurant list and the
                // customer id, whose result the customerIdResult observer handles.
                otherProfileUserId?.let { currentListId = it; initViews(); restaurantListsViewModel.getRestaurantList(currentListId); restaurantListsViewModel.getCustomerIdFromUserId(it) }
            }
            // The getLong default of 0L means "no profile", so this branch runs only for a real
            // customer id.
            (otherProfileCustomerId ?: 0L) != 0L -> restaurantListsViewModel.getUserIdFromCustomerIdForDeepLinked(otherProfileCustomerId.toString(), otherProfileCustomerId == PreferenceHelper.getCustomerIdLong(requireContext()))
        }
    }

    /**
     * Shares a message built from the signed-in customer's id.
     */
    private fun onShareClick(view: View) {
        val title = "${getString(R.string.view_my_lists)}:"
        val customerMessage = buildUserMessage(title, PreferenceHelper.getCustomerIdLong(requireContext()).toString())
        shareText(requireActivity(), title, customerMessage, title)
    }

    override fun onPause() {
        // Drops pictureObserver from userProfile. It comes back only when the view is recreated
        // or hotelDetailsObserver succeeds again.
        try { stayListsViewModel.getUserProfileLiveData().removeObserver(pictureObserver) } catch (e: Exception) { e.logException() }
        // The pages are refreshed and any loading dialog is closed whenever the screen pauses.
        pagerAdapter?.refreshFragments()
        dismissLoading()
        super.onPause()
    }

    /**
     * Dismisses only after the dialog is initialized; any exception is logged instead of thrown.
     */
    private fun dismissLoading() { try { if (isLoadingDialogInitialized()) loadingDialog.dismiss() } catch (e: Exception) { e.logException() } }

    /**
     * Bound to imageSecond in the filter layout, where it acts as a back button.
     */
    private fun onHelpClick(view: View) { navigateUp() }
    /**
     * Shares a message built from the viewed profile's customer id rather than the user's own.
     */
    private fun onHelpShareClick(view: View) { val title = "${getString(R.string.view_my_lists)}:"; val customer = buildUserMessage(title, otherProfileCustomerId.toString()); shareText(requireActivity(), title, customer, title) }

    /**
     * Resets the static scroll state of the details screen and builds the list model. It hands the
     * model over through hotelNavigationViewModel, detaches the pager and the booleanData
     * observer, and navigates. DEEP_LINKED is read before otherProfileCustomerId is cleared.
     * hotelStayListId is still set at that point, so a hotel link counts.
     */
    internal fun openHotelDetails(selectedHotelList: HotelStayListResponse, lists: ArrayList<HotelStayListResponse>) {
        HotelListsDetailsFragment.savedPosition = 0; HotelListsDetailsFragment.firstVisiblePosition = 0; HotelListsDetailsFragment.firstVisibleAtoZPosition = 0; HotelListsDetailsFragment.lastHotelList = ArrayList()
        pagerAdapter?.refreshFragments()
        try { loadingDialog.dismiss() } catch (e: Exception) { e.logException() }
        val list = HotelsYouLoveList().apply {
            stayListId = selectedHotelList.idValue
            stayListName = selectedHotelList.name
            stayListDescription = selectedHotelList.description
            isStayListPublic = selectedHotelList.isPublicValue
            // Counts the hotels in the list, or 0 when the list is null.
            stayListCount = selectedHotelList.hotelsList?.size?.toLong() ?: 0L
            this.stayListLists = lists
            otherProfileUserId = currentListId
            // The default list opens as the LOVE type and any other list as the LISTS type.
            hotelListDetailsType = if (selectedHotelList.isDefaultValue) ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value else ListsDetailsType.LISTS_DETAILS_TYPE_LISTS.value
        }
        binding.viewPager.adapter = null
        pagerAdapter = null
        // The booleanData observer from initObservers is dropped here and returns only when
        // initObservers runs on a new view.
        restaurantListsViewModel.booleanData.removeObservers(viewLifecycleOwner)
        hotelNavigationViewModel.updateTertiaryData(list)
        RestaurantFlags.refreshing = false
        val args = bundleOf("DEEP_LINKED" to hasAnyFilter())
        navigateSafely(R.id.hotel_lists_details, args)
        this.selectedHotelList = null
        otherProfileCustomerId = null
    }

    internal fun openRestaurantDetails(
        restaurantListModel: RestaurantListModel, restaurantListId: String, listsArrayList: ArrayList<RestaurantListModel>
    ) {
        RestaurantListsDetailsFragment.initialTabIndex = 0; RestaurantListsDetailsFragment.lastScrollPosition = 0; RestaurantListsDetailsFragment.firstScrollPosition = 0; RestaurantListsDetailsFragment.cachedRestaurants = ArrayList()
        pagerAdapter?.refreshFragments()
        try { loadingDialog.dismiss() } catch (e: Exception) { e.logException() }
        val deepLinked = hasAnyFilter()
        // Clearing this to "" keeps the loop in restaurantListsResult from matching again if that
        // activity-scoped result is delivered to a new view.
        this.restaurantListId = ""
        currentListId = ""
        otherProfileCustomerId = null
        binding.viewPager.adapter = null
        pagerAdapter = null
        RestaurantFlags.refreshing = false
        restaurantListsViewModel.booleanData.removeObservers(viewLifecycleOwner)
        // deepLinked was read before restaurantListId, currentListId and otherProfileCustomerId
        // were cleared above, so ids from a deep link still count toward DEEP_LINKED.
        val args = bundleOf("DEEP_LINKED" to deepLinked)
        // Each list goes in three forms: the non-empty names, all lists and the selected list.
        args.putStringArrayList("BUNDLE_RESTAURANT_LIST_LIST_NAMES", getNonEmptyNames(listsArrayList))
        args.putParcelableArrayList("BUNDLE_ALL_RESTAURANT_LISTS", listsArrayList)
        args.putParcelable("BUNDLE_SELECTED_RESTAURANT_LIST", restaurantListModel)
        args.putString("BUNDLE_OTHER_PROFILE_CUSTOMER_ID", restaurantListId)
        // The default list opens as the LOVE type and any other list as the LISTS type.
        if (restaurantListModel.isDefault) {
            args.putString("BUNDLE_RESTAURANT_LISTS_DETAILS_TYPE", ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value)
        } else {
            args.putString("BUNDLE_RESTAURANT_LISTS_DETAILS_TYPE", ListsDetailsType.LISTS_DETAILS_TYPE_LISTS.value)
        }
        navigateSafely(R.id.restaurants_lists_details, args)
    }
    /**
     * Kept in the companion, so it outlives any single instance. initViews switches to page 1 when
     * it equals the HOTEL_LIST value and then clears it.
     */
    companion object { var pendingListType: String? = null }
}
