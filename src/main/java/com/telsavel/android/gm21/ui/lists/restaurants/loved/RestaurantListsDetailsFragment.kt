/*
 * Shows one restaurant list in a tabbed pager: the user's own list, the loved list, or a list from
 * another profile. From this screen the user can love or unlove entries, delete them with an undo,
 * and copy, share, edit or delete the list. onCreate reads the arguments and attaches observers
 * with the fragment's lifecycle. onViewCreated then either rebuilds the pager from the restaurant
 * cache held in the companion object or calls fetchRestaurants, whose result reaches onListLoaded.
 * onListLoaded marks each restaurant against the default list and all lists, rebuilds the pager,
 * fetches per-restaurant details and replays any action saved in FilterHelper before a sign-in.
 * State is shared through mutable fields here, the companion object, ListNavigationManager and
 * FilterHelper.
 */
package com.telsavel.android.gm21.ui.lists.restaurants.loved

import restaurant.list.RestaurantPagerAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import appstate.AppStateStore
import app.restaurant.hilt.HiltRestaurantListsDetailsFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelsYouLoveListBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel
import com.telsavel.android.gm21.ui.lists.GlobalListsViewModel
import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel
import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel
import app.util.ListType
import app.util.DialogCallback
import app.util.ListsDetailsType
import app.util.ScreenName as NavigationScreen
import app.util.StayListActionListener
import common.TrackingSource
import app.util.buildStayListMessage
import app.util.decodeOctalEscapes
import app.util.dialPhone
import app.util.ensureHttps
import app.util.equalsIgnoreCase
import app.util.excludeValue
import app.util.getDeviceLanguage
import app.util.getNonEmptyNames
import app.util.isHttpsUrl
import app.util.logException
import app.util.navigateSafely
import app.util.navigateUp
import app.util.observeFinalResult
import app.util.openUrl
import app.util.sendBranchAddToWishlistEvent
import app.util.shareText
import app.util.showApiErrorDialog
import app.util.showInformationDialog
import filter.FilterHelper
import app.injection.ListNavigationManager
import app.injection.ListsMapper
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.restaurantdetails.hilt.RestaurantDetailsMapModel
import dagger.hilt.android.AndroidEntryPoint
import app.restaurant.injection.RestaurantDetailsToCreateRestaurantList
import app.restaurant.injection.RestaurantDetailsToSaveIntoList
import org.apache.commons.text.StringEscapeUtils
import app.result.DataResult
import app.result.ResourceStatus
import app.model.RestaurantDetailsModel
import timber.log.Timber
import app.ui.base.startRegistration
import app.ui.base.viewBinding

/**
 * Acts as the pager adapter's listener, the list-action listener and the dialog callback, so every
 * item tap, menu choice and dialog button comes back into this fragment. The view-model requests
 * it issues come back through the observer fields below.
 */
@AndroidEntryPoint
class RestaurantListsDetailsFragment : HiltRestaurantListsDetailsFragment(R.layout.fragment_hotels_you_love_list),
    RestaurantPagerAdapter.Listener, StayListActionListener, DialogCallback {

    private val binding by viewBinding(FragmentHotelsYouLoveListBinding::bind)
    /**
     * Scoped to this fragment, so its live data lives only as long as this screen; the other three
     * view models are shared with the activity.
     */
    private val listsViewModel: RestaurantListsViewModel by viewModels()
    private val navigationViewModel: RestaurantNavigationViewModel by activityViewModels()
    private val globalListsViewModel: GlobalListsViewModel by activityViewModels()
    /**
     * Activity-scoped, so the delayed delete committed in finishDeletion goes through a view model
     * that outlives this fragment's view.
     */
    val wishListViewModel: RestaurantWishListViewModel by activityViewModels()

    /**
     * The list being shown. Its restaurants array is cleared and refilled in place by
     * onListLoaded, and the fragment result listeners swap it for the fresh instance with the same
     * id.
     */
    private var selectedList: RestaurantListModel? = null
    /**
     * The user's own list whose isDefault flag is set. When several lists carry the flag, the last
     * one in iteration order wins, because each assignment overwrites the previous one.
     */
    private var defaultList: RestaurantListModel? = null
    /**
     * Same role as defaultList, but taken from the other profile's lists. It is used for love and
     * unlove when isOtherProfile is true.
     */
    private var otherProfileDefaultList: RestaurantListModel? = null
    private var otherProfileAllLists: ArrayList<RestaurantListModel> = arrayListOf()
    private var allLists: ArrayList<RestaurantListModel> = arrayListOf()
    /**
     * Decides between loved-list mode (LISTS_DETAILS_TYPE_LOVE) and plain-list mode. The mode
     * changes the header, the menu, how restaurants are marked and what a love toggle does.
     */
    private var detailsType: String = ListsDetailsType.LISTS_DETAILS_TYPE_LISTS.value
    private var listTitle: String = ""
    /**
     * Starts as an empty string, which isOtherProfile treats as "own profile". readArguments
     * replaces it with the argument value, which is null when the argument is absent.
     */
    private var otherProfileCustomerId: String? = ""
    /**
     * Filled in onCreate from getDeviceLanguage and passed as the second argument of every list
     * and details request.
     */
    private var currentUserId: String = ""
    /**
     * Set in onCreate only when the user was signed in with a non-zero customer id. onViewCreated
     * compares it with the current sign-in state to leave the screen after a sign-out.
     */
    private var customerId: String? = null
    /**
     * When the screen was opened from a deep link, onViewCreated always fetches from the network
     * instead of reusing cachedRestaurants.
     */
    private var deepLinked = false
    /**
     * Names of the user's lists. They are passed to the create/edit screen so it can check new
     * names against them; when editing, the list's own name is excluded.
     */
    private var listNames: ArrayList<String>? = null

    /**
     * True only for a non-null, non-empty customer id, so both "" and null mean the user's own
     * profile.
     */
    private val isOtherProfile: Boolean get() = !otherProfileCustomerId.isNullOrEmpty()

    /**
     * Recreated by every setupPager call. Many methods reach it with ?. and silently do nothing
     * while it is null.
     */
    private var pagerAdapter: RestaurantPagerAdapter? = null

    /**
     * The observers are held in fields so the same instance is passed to observe each time;
     * LiveData ignores a repeated observe of an observer it already holds under the same owner.
     */
    private val listObserver = Observer<DataResult<RestaurantListModel>> { onListLoaded(it) }
    private val detailsObserver = Observer<DataResult<RestaurantListItem>> { onDetailsLoaded(it) }

    /**
     * Receives the secure-link check started by openRestaurantUrl as (restaurant, url, use-website
     * flag).
     */
    private val restaurantObserver = Observer<DataResult<Triple<RestaurantDetailsModel, String, Boolean>>> {
        onNavigationResult(it)
    }

    private val listUpdateObserver = Observer<DataResult<Pair<RestaurantListItem, List<RestaurantListItem>>>> {
        onWishListUpdated(it)
    }
    private val removeRestaurantObserver = Observer<DataResult<Pair<RestaurantListItem, String>>> {
        onRemoveRestaurantResult(it)
    }
    /**
     * Receives the bookmark lookup started by addRestaurant as (tab index, restaurant, the user's
     * lists or null).
     */
    private val addRestaurantObserver = Observer<DataResult<Triple<Int, RestaurantListItem, ArrayList<RestaurantListModel>?>>> {
        onRestaurantsLoaded(it)
    }

    private val refreshObserver = Observer<Boolean> { onRefreshFinished(it) }

    /**
     * Runs from onCreate before anything else reads the list fields. A fragment without arguments
     * keeps every default and leaves otherProfileCustomerId as "".
     */
    private fun readArguments() {
        val args = arguments ?: return
        deepLinked = args.getBoolean("DEEP_LINKED", false)
        listNames = args.getStringArrayList("BUNDLE_RESTAURANT_LIST_LIST_NAMES")
        // API 33 added the class-typed getParcelableArrayList overload and deprecated the untyped
        // one, so the call is chosen by SDK level. A missing key falls back to an empty list.
        allLists = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelableArrayList("BUNDLE_ALL_RESTAURANT_LISTS", RestaurantListModel::class.java)
        } else {
            args.getParcelableArrayList<RestaurantListModel>("BUNDLE_ALL_RESTAURANT_LISTS")
        } ?: ArrayList()

        selectedList = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("BUNDLE_SELECTED_RESTAURANT_LIST", RestaurantListModel::class.java)
        } else {
            args.getParcelable<RestaurantListModel>("BUNDLE_SELECTED_RESTAURANT_LIST")
        }

        // Passes every list, and the selected list, through
        // ListNavigationManager.filterRestaurants before they are used for marking or counting.
        allLists.forEach { it.restaurants = ListNavigationManager.filterRestaurants(it.restaurants) }
        selectedList?.let { it.restaurants = ListNavigationManager.filterRestaurants(it.restaurants) }

        allLists.forEach { if (it.isDefault) defaultList = it }

        // A missing type argument means plain-list mode.
        detailsType = args.getString("BUNDLE_RESTAURANT_LISTS_DETAILS_TYPE")
            ?: ListsDetailsType.LISTS_DETAILS_TYPE_LISTS.value

        otherProfileCustomerId = args.getString("BUNDLE_OTHER_PROFILE_CUSTOMER_ID")
    }

    /**
     * Records the first fully visible row so the tab can be restored after returning from a detail
     * screen. A-to-Z tabs write firstScrollPosition and every other type writes
     * lastScrollPosition. Errors are logged, not thrown.
     */
    private fun saveScrollPosition(recyclerView: RecyclerView?, type: String) {
        try {
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
            // row is fully visible, and that value is stored as it is.
            if (type == ListType.TYPE_A_TO_Z.value) firstScrollPosition = position else lastScrollPosition = position
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Detaches the old adapter and the tab link before building a new adapter, so the ViewPager
     * never shows fragments of the previous adapter. Callers set the pager's visibility
     * themselves, because this method only hides it for an empty list.
     */
    private fun setupPager(list: ArrayList<RestaurantListItem>, isSearchVisible: Boolean) {
        pagerAdapter = null
        binding.viewPager.adapter = null
        binding.tabLayout.visibility = View.VISIBLE
        binding.tabLayout.setupWithViewPager(null)
        // INVISIBLE, unlike GONE, keeps the pager's space in the layout.
        if (list.isEmpty()) binding.viewPager.visibility = View.INVISIBLE
        // In loved-list mode every item is flagged as loved. This happens only when
        // otherProfileCustomerId is null, that is when the argument was missing; an empty string
        // does not qualify.
        if (detailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value && otherProfileCustomerId == null) list.forEach { it.loved = true }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches
        // RESUMED; neighbouring pages stay STARTED.
        pagerAdapter = RestaurantPagerAdapter(
            requireContext(),
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            list, this, isSearchVisible, otherProfileCustomerId
        )
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Bound to the back button in initViews, so tapping back first requests a search and only
     * navigates up when onRefreshFinished receives true.
     */
    private fun onSearchClick(view: View) { requestSearchResults() }

    private fun onOptionsClick(view: View) { showOptionsMenu() }

    /**
     * Reverses option_rename_list: it hides the done button, shows the menu icon again and
     * rebuilds the pager without the search field.
     */
    private fun onToggleSearchClick(view: View) {
        binding.titleText.visibility = View.GONE
        binding.ivMore.visibility = View.VISIBLE
        setupPager(selectedList?.restaurants ?: arrayListOf(), isSearchVisible = false)
    }

    /**
     * Returns true for every menu id it handles, which tells PopupMenu the click was consumed, and
     * false for any other id.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.option_remove_duplicates -> {
                // Removing duplicates needs a signed-in user; a signed-out user is sent to
                // registration instead.
                if (PreferenceHelper.isLoggedIn(requireContext())) {
                    selectedList?.let { list ->
                        val ids = arrayListOf<Long>()
                        // Each restaurantId is parsed with toLong, which throws
                        // NumberFormatException for an id that is not a whole number.
                        list.restaurants?.forEach { ids.add(it.restaurantId.toLong()) }
                        // Passes isCreateCopy = true, so saveRestaurantList fills in the copy
                        // fields: the list name and privacy.
                        saveRestaurantList(true, false, ids)
                    }
                } else {
                    requireContext().startRegistration(NavigationScreen.HOTEL_BOOKING_SCREEN.value)
                }
                return true
            }
            R.id.option_create_copy -> {
                selectedList?.let { list ->
                    val ids = arrayListOf<Long>()
                    list.restaurants?.forEach { ids.add(it.restaurantId.toLong()) }
                    // Passes isEditList = true, so saveRestaurantList fills in the update fields:
                    // the id, name, description and privacy, plus the names minus the list's own
                    // name.
                    saveRestaurantList(false, true, ids)
                }
                return true
            }
            R.id.option_share_list -> {
                selectedList?.let { list ->
                    if (list.isPublic) {
                        // The share caption is the localized prefix, a colon and the list title,
                        // for example "<caption>: My picks".
                        val title = "${getString(R.string.new_generic_label_share_caption)}: $listTitle"
                        shareText(requireActivity(), title, buildStayListMessage(title, list.id.toString()), title)
                    } else {
                        showInformationDialog(
                            requireContext(),
                            message = "\n${getString(R.string.new_popup_message_share_not_accessible)}",
                            title = getString(R.string.new_popup_message_share_not_accessible_tit),
                            btnOneTitle = getString(R.string.gen_btn_yes)
                        )
                    }
                }
                return true
            }
            R.id.option_remove_list -> {
                // The dialog carries callbackValue "DELETE"; onPrimary compares its tag with that
                // value to tell a confirmed delete apart from other dialogs.
                showInformationDialog(
                    requireContext(),
                    message = "\n${getString(R.string.options_menu_toast_message_delete_list)}",
                    title = getString(R.string.booking_list_prop_delete),
                    btnOneTitle = getString(R.string.gen_btn_yes),
                    btnTwoTitle = getString(R.string.gen_btn_no),
                    callback = this,
                    callbackValue = "DELETE"
                )
                return true
            }
            R.id.option_rename_list -> {
                // Shows the done button and hides the menu icon, then rebuilds the pager with the
                // search field shown; onToggleSearchClick undoes this.
                binding.titleText.visibility = View.VISIBLE
                binding.ivMore.visibility = View.GONE
                setupPager(selectedList?.restaurants ?: arrayListOf(), isSearchVisible = true)
                return true
            }
        }
        return false
    }

    /**
     * Handles the per-restaurant details requested by updateRestaurantList.
     */
    private fun onDetailsLoaded(response: DataResult<RestaurantListItem>) {
        when (response.state) {
            ResourceStatus.LOADING -> logException(null)
            ResourceStatus.SUCCESS -> {
                loadingHelper().hide()
                response.payload?.let { payload ->
                    if (payload.hasDeleted) updateRestaurantInList(payload, true)
                    pagerAdapter?.refreshFragments(payload)
                }
            }
            ResourceStatus.ERROR -> {
                loadingHelper().hide()
                // After an error the details live data is reset, so the failed result is not
                // handled again when the live data is next observed.
                listsViewModel.resetRestaurantDetailsLiveData()
            }
            else -> {}
        }
    }

    /**
     * Central handler for a freshly loaded list. A non-empty list is marked and shown, an empty
     * one switches to the empty view, and a null payload only hides the loader. The three
     * ListNavigationManager filters are cleared after every successful load.
     */
    private fun onListLoaded(response: DataResult<RestaurantListModel>) {
        when (response.state) {
            ResourceStatus.LOADING -> {
                // hide() before show() keeps a second LOADING from stacking another indicator.
                loadingHelper().hide()
                loadingHelper().show()
            }
            ResourceStatus.SUCCESS -> {
                val payload = response.payload
                if (payload != null && payload.restaurants.isNotEmpty()) {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE

                    // Filtering runs here as well, because this payload comes straight from the
                    // view model and not through readArguments.
                    payload.restaurants = ListNavigationManager.filterRestaurants(payload.restaurants)

                    var restaurants = payload.restaurants
                    if (restaurants.isNotEmpty()) {
                        if (isOtherProfile) {
                            // Marking happens in two passes: first against the default list, then
                            // against all lists. Loved-list mode uses the non-pinned variant for
                            // the second pass, and another profile's lists replace the user's own.
                            val defaultMarked = ListsMapper.markRestaurantsInStay(otherProfileDefaultList, restaurants)
                            restaurants = if (detailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value)
                                ListsMapper.markRestaurantsInNonPinnedStays(otherProfileAllLists, defaultMarked)
                            else
                                ListsMapper.markRestaurantsInStays(otherProfileAllLists, defaultMarked)
                        } else {
                            val defaultMarked = ListsMapper.markRestaurantsInStay(defaultList, restaurants)
                            restaurants = if (detailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value)
                                ListsMapper.markRestaurantsInNonPinnedStays(allLists, defaultMarked)
                            else
                                ListsMapper.markRestaurantsInStays(allLists, defaultMarked)
                        }
                        // The selected list's array is replaced in place, keeping the same
                        // ArrayList instance.
                        selectedList?.restaurants?.clear()
                        selectedList?.restaurants?.addAll(restaurants)
                    }
                    // The pager is rebuilt from selectedList, not from the local marked list;
                    // after clear/addAll both hold the same items.
                    setupPager(selectedList?.restaurants ?: arrayListOf(), isSearchVisible = false)
                    // The count shown is the size after filtering.
                    updateRestaurantCount(restaurants.size.toLong())
                    loadingHelper().hide()
                    // updateRestaurantList must follow setupPager, because details results are
                    // applied through pagerAdapter.refreshFragments.
                    updateRestaurantList()
                    // A pending love or wishlist action is replayed only once the list is loaded,
                    // because it needs the rebuilt pager.
                    handlePendingAction()
                } else if (payload != null && payload.restaurants.isEmpty()) {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    updateRestaurantCount(0L)
                    // A pager with no items is still installed, so the tabs stay linked to an
                    // adapter.
                    setupPager(arrayListOf(), isSearchVisible = false)
                    loadingHelper().hide()
                } else {
                    loadingHelper().hide()
                }
                ListNavigationManager.clearFirstFilter()
                ListNavigationManager.clearThirdFilter()
                ListNavigationManager.clearSecondFilter()
            }
            ResourceStatus.ERROR -> {
                loadingHelper().hide()
                showApiErrorDialog(requireContext(), response.error, this)
            }
            else -> {}
        }
        // The content layout is redrawn after every state of the result, including loading and
        // error.
        binding.scrollView.invalidate()
    }

    /**
     * Switching tabs resets both saved scroll positions, so a stored position from one tab is
     * never applied to another.
     */
    private class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            firstScrollPosition = 0
            lastScrollPosition = 0
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Switches the toolbars as the app bar collapses. Collapsed shows the compact toolbar titled
     * with the heading; expanded blanks the title and offsets the search bar. Each call adds a new
     * listener to the app bar.
     */
    fun setupToolbarScroll(heading: String, appBarLayout: AppBarLayout, priceText: TextView, actionBar: RelativeLayout, toolbar: Toolbar) {
        var isShow = false
        var scrollRange = -1
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (scrollRange == -1) scrollRange = layout.totalScrollRange
            // The app bar is fully collapsed when verticalOffset equals minus the scroll range;
            // for example, a range of 400 is collapsed at offset -400.
            if (scrollRange + verticalOffset == 0) {
                priceText.text = heading
                actionBar.visibility = View.GONE
                toolbar.visibility = View.VISIBLE
                val params = binding.rlToolbar.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 0
                binding.rlToolbar.layoutParams = params
                // Resetting isShow makes the next non-collapsed offset run the else-branch again.
                // Until then the else-branch runs only once per expansion, not on every pixel of
                // scrolling.
                isShow = false
            } else if (!isShow) {
                priceText.text = " "
                val params = binding.rlToolbar.layoutParams as FrameLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelOffset(R.dimen.gen_margin_m)
                binding.rlToolbar.layoutParams = params
                binding.rlToolbar.visibility = View.VISIBLE
                binding.toolbarSearch.visibility = View.VISIBLE
                isShow = true
            }
        })
    }

    /**
     * Shows the list description, or hides the description view when it is null or empty.
     */
    private fun updateDescription() {
        selectedList?.description?.let {
            if (it.isNotEmpty()) {
                // Octal escapes are decoded first and Java escapes next; if the octal decoding
                // throws, the raw description goes on to unescapeJava instead.
                val desc = try {
                    decodeOctalEscapes(selectedList?.description ?: "")
                } catch (e: Exception) {
                    selectedList?.description ?: ""
                }
                binding.addressText.text = StringEscapeUtils.unescapeJava(desc)
                binding.addressText.visibility = View.VISIBLE
            } else {
                binding.addressText.text = ""
                binding.addressText.visibility = View.GONE
            }
        } ?: run {
            binding.addressText.text = ""
            binding.addressText.visibility = View.GONE
        }
    }

    /**
     * Loves a restaurant by adding it to the default list, or to the other profile's default list
     * when viewing another profile. The result arrives in onWishListUpdated.
     */
    fun addRestaurantToList(restaurant: RestaurantListItem) {
        if (isOtherProfile) {
            // Viewing another profile without a known default list does nothing.
            otherProfileDefaultList?.let { list ->
                val items = arrayListOf(AddRestaurantItem(restaurant.restaurantId))
                // The love live data is reset before it is observed, and the observer is tied to
                // the fragment's lifecycle, not the view's.
                listsViewModel.resetLoveRestaurantLiveData()
                listsViewModel.loveRestaurantResult.observe(this, listUpdateObserver)
                listsViewModel.makeRestaurantLove(restaurant, items, list.id.toString())
            }
        } else {
            val list = defaultList
            if (list != null) {
                val items = arrayListOf(AddRestaurantItem(restaurant.restaurantId))
                listsViewModel.resetLoveRestaurantLiveData()
                listsViewModel.loveRestaurantResult.observe(this, listUpdateObserver)
                listsViewModel.makeRestaurantLove(restaurant, items, list.id.toString())
            } else {
                // With no default list of its own, no request is sent; only the item's selection
                // in the pager is toggled.
                addRestaurantToAdapter(restaurant)
            }
        }
    }

    /**
     * Unloves a restaurant by looking up its entry in the relevant default list; the result
     * arrives in onRemoveRestaurantResult. The last entry with a matching restaurantId is used.
     */
    fun removeRestaurantFromList(restaurant: RestaurantListItem) {
        if (isOtherProfile) {
            otherProfileDefaultList?.let { list ->
                val stay = list.restaurants?.lastOrNull { it.restaurantId == restaurant.restaurantId }
                if (stay != null) {
                    listsViewModel.resetUnLoveLiveData()
                    listsViewModel.unLoveResult.observe(this, removeRestaurantObserver)
                    // For another profile the whole list entry is passed; for the user's own list
                    // only the entry's id is passed.
                    listsViewModel.unLoveRestaurantFromListFromOtherUser(list.id.toString(), stay, restaurant)
                }
            }
        } else {
            defaultList?.let { list ->
                val stay = list.restaurants?.lastOrNull { it.restaurantId == restaurant.restaurantId }
                if (stay != null) {
                    listsViewModel.resetUnLoveLiveData()
                    listsViewModel.unLoveResult.observe(this, removeRestaurantObserver)
                    listsViewModel.unLoveRestaurantFromList(list.id.toString(), restaurant, stay.id.toString())
                } else {
                    // When the restaurant is not in the user's default list, only the pager
                    // selection is toggled.
                    addRestaurantToAdapter(restaurant)
                }
            }
        }
    }

    /**
     * Picks between two popup menus: the full user-list menu, with the rename item relabelled, or
     * the default-list menu. Loved-list mode always gets the default-list menu.
     */
    private fun showOptionsMenu() {
        if (detailsType != ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
            val otherProfileId = otherProfileCustomerId
            // Another user's list only gets the full menu when it is actually the signed-in user's own
            if (!isOtherProfile || otherProfileId == null ||
                otherProfileId.equalsIgnoreCase(PreferenceHelper.getCustomerId(requireContext()).toString())
            ) {
                val popup = PopupMenu(requireContext(), binding.ivMore)
                popup.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }
                popup.inflate(R.menu.popupmenu_restaurant_user_list_details_icon_menu)
                // The rename item is shown with the "done" label, and choosing it turns on the
                // search layout.
                popup.menu.findItem(R.id.option_rename_list).title = getString(R.string.aff_list_toolbar_done)
                popup.show()
                return
            }
        }
        val popup = PopupMenu(requireContext(), binding.ivMore)
        popup.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }
        popup.inflate(R.menu.popupmenu_restaurant_default_list_details_icon_menu)
        popup.show()
    }

    /**
     * Resets the boolean result, observes only its final value with the view's lifecycle, and asks
     * the view model for a search with a 2000 ms argument.
     */
    fun requestSearchResults() {
        listsViewModel.resetBooleanLiveData()
        listsViewModel.booleanResult.observeFinalResult(viewLifecycleOwner, refreshObserver)
        listsViewModel.requestSearch(2000L)
    }

    /**
     * Replays an action the user started while signed out. onRestaurantMoved and
     * onRestaurantInserted stored it in FilterHelper's static fields before sending the user to
     * registration. Both the restaurant and the type must still be present.
     */
    private fun handlePendingAction() {
        if (isLoveEnabled()) {
            val pendingAction = FilterHelper.pendingAction
            if (pendingAction == FilterHelper.ActionType.LOVE_ON_RESTAURANT_LIST_DETAILS) {
                val restaurant = FilterHelper.pendingRestaurant
                val type = FilterHelper.pendingType
                if (restaurant != null && type != null) onRestaurantMoved(restaurant, type)
            } else if (pendingAction == FilterHelper.ActionType.WISHLIST_ON_RESTAURANT_LIST_DETAILS) {
                val restaurant = FilterHelper.pendingRestaurant
                val type = FilterHelper.pendingType
                if (restaurant != null && type != null) onRestaurantInserted(restaurant, type)
            }
        }
    }

    private fun isLoveEnabled(): Boolean {
        // The comparison == true is needed because pendingFlag can be null; a null flag counts as
        // no pending action.
        return FilterHelper.pendingFlag == true && PreferenceHelper.isLoggedIn(requireContext())
    }

    /**
     * Handles the unlove result. The payload's second value is a string, and only the exact "true"
     * counts as success.
     */
    private fun onRemoveRestaurantResult(response: DataResult<Pair<RestaurantListItem, String>>) {
        when (response.state) {
            ResourceStatus.LOADING -> logException(null)
            ResourceStatus.SUCCESS -> {
                val item = response.payload?.first
                if (response.payload?.second == "true" && item != null) {
                    // In the user's own loved list the item is not toggled or removed here; in
                    // every other mode it is deselected in the pager and removed from the matching
                    // default list.
                    if (isOtherProfile || detailsType != ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                        pagerAdapter?.toggleSelection(item)
                        try {
                            if (isOtherProfile) otherProfileDefaultList?.restaurants?.remove(item)
                            else defaultList?.restaurants?.remove(item)
                        } catch (e: Exception) { logException(e) }
                    }
                    // Sets ListNavigationManager's third filter flag after every confirmed unlove.
                    ListNavigationManager.thirdFilterEnabled = true
                }
                // FilterHelper().reset() runs on both success and error, once the pending action
                // has been handled.
                FilterHelper().reset()
            }
            ResourceStatus.ERROR -> {
                FilterHelper().reset()
                showApiErrorDialog(requireContext(), response.error, this)
            }
            else -> {}
        }
    }

    /**
     * Handles the love result, whose payload pairs the restaurant with a list of restaurants. A
     * null or empty list changes nothing in the pager.
     */
    private fun onWishListUpdated(response: DataResult<Pair<RestaurantListItem, List<RestaurantListItem>>>) {
        when (response.state) {
            ResourceStatus.LOADING -> logException(null)
            ResourceStatus.SUCCESS -> {
                val s2 = response.payload?.second
                val s = response.payload?.first
                if (!s2.isNullOrEmpty()) {
                    if (detailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                        // In loved-list mode an item already flagged loved is taken out of the
                        // pager and the whole list is fetched again; otherwise its selection is
                        // toggled.
                        if (s != null && s.loved) {
                            pagerAdapter?.removeRestaurant(s)
                            pagerAdapter?.notifyDataSetChanged()
                            fetchRestaurants()
                        } else if (s != null) {
                            pagerAdapter?.toggleSelection(s)
                        }
                    } else if (s != null) {
                        pagerAdapter?.toggleSelection(s)
                    }
                }
                ListNavigationManager.thirdFilterEnabled = true
                FilterHelper().reset()
            }
            ResourceStatus.ERROR -> {
                FilterHelper().reset()
                showApiErrorDialog(requireContext(), response.error, this)
            }
            else -> {}
        }
    }

    /**
     * Decides where a bookmark goes. With several lists, the choose-list screen opens; with only
     * the pinned list, or none, the create-list screen opens with this single restaurant.
     */
    private fun onRestaurantsLoaded(response: DataResult<Triple<Int, RestaurantListItem, ArrayList<RestaurantListModel>?>>) {
        when (response.state) {
            ResourceStatus.LOADING -> logException(null)
            ResourceStatus.SUCCESS -> {
                if (response.payload?.third != null && (response.payload?.third?.size ?: 0) > 0) {
                    val model = response.payload!!.second
                    val rawLists = response.payload!!.third!!
                    listNames = getNonEmptyNames(rawLists)

                    // Lists are sorted pinned-first and stored for whichever profile is shown,
                    // before the first entry is dropped for display.
                    val sorted = ListsMapper.sortRestaurantStaysPinnedFirst(rawLists)
                    if (isOtherProfile) otherProfileAllLists = sorted else allLists = sorted

                    // The first (pinned) list is not offered as a target
                    val displayLists: ArrayList<RestaurantListModel> = if (sorted.size > 1)
                        // For example, 3 sorted lists give 2 choices, while 1 list gives none and
                        // leads to the create screen.
                        ArrayList(sorted.subList(1, sorted.size))
                    else ArrayList()

                    if (displayLists.size >= 1) {
                        navigationViewModel.updateListData(
                            RestaurantDetailsToSaveIntoList(
                                restaurant = model,
                                restaurantNameList = listNames,
                                createUpdateListListName = "",
                                stayLists = displayLists
                            )
                        )
                        FilterHelper().reset()
                        navigateSafely(R.id.action_restaurant_lists_details_to_restaurant_add_to_lists)
                    } else {
                        // The single restaurant id goes to saveRestaurantList with both flags
                        // false, so neither copy nor edit fields are set.
                        val ids = arrayListOf(model.restaurantId.toLong())
                        saveRestaurantList(false, false, ids)
                    }
                } else if (response.payload?.second != null && (response.payload?.third?.size ?: 0) == 0) {
                    val model = response.payload!!.second
                    val ids = arrayListOf(model.restaurantId.toLong())
                    saveRestaurantList(false, false, ids)
                }
            }
            ResourceStatus.ERROR -> {
                FilterHelper().reset()
                showApiErrorDialog(requireContext(), response.error, this)
            }
            else -> {}
        }
    }

    /**
     * The boolean live data is reset first, so the same value is not delivered twice. Only true
     * navigates up, and any exception from navigateUp is logged.
     */
    private fun onRefreshFinished(success: Boolean) {
        listsViewModel.resetBooleanLiveData()
        if (success) {
            try { navigateUp() } catch (e: Throwable) { logException(e) }
        }
    }

    /**
     * Handles the secure-link check started by openRestaurantUrl. The payload is (restaurant, url,
     * flag): a true flag opens the website through openRestaurantWebsite, forcing https when the
     * url lacks it; otherwise the url is opened as given.
     */
    private fun onNavigationResult(response: DataResult<Triple<RestaurantDetailsModel, String, Boolean>>) {
        when (response.state) {
            ResourceStatus.LOADING -> {
                loadingHelper().hide()
                loadingHelper().show()
            }
            ResourceStatus.SUCCESS -> {
                loadingHelper().hide()
                // The secure-link live data is reset on both success and error, so a stale result
                // is not handled twice.
                listsViewModel.resetSecureWebLinkLiveData()
                val payload = response.payload
                if (payload?.first != null && payload.third) {
                    val url = payload.second
                    openRestaurantWebsite(if (!isHttpsUrl(url)) ensureHttps(url) else url, payload.first)
                } else if (payload?.second != null) {
                    openUrl(requireActivity(), payload.second)
                }
            }
            ResourceStatus.ERROR -> {
                listsViewModel.resetSecureWebLinkLiveData()
                loadingHelper().hide()
            }
            else -> {}
        }
    }

    /**
     * Removes a restaurant from the selected list. With hasDeleted the removal is immediate.
     * Otherwise it is a soft delete: the pager drops the item at once, a snackbar offers undo, and
     * finishDeletion commits it after 3000 ms unless undone.
     */
    fun updateRestaurantInList(item: RestaurantListItem, hasDeleted: Boolean) {
        selectedList?.let { list ->
            if (hasDeleted) {
                if (list.restaurants?.contains(item) == true)
                    list.restaurants?.remove(item)
                // The pager removes the item here; the returned position is not needed when there
                // is no undo.
                getRestaurantPosition(item)
                updateRestaurantCount(pagerAdapter?.restaurantCount ?: 0L)
                return
            }

            // While the soft delete is pending, the companion flag is set and
            // ListNavigationManager is told the restaurant is being removed from this list;
            // deleteRestaurantUndone reverses both.
            deleteInProgress = true
            ListNavigationManager.updateListRestaurant(true, list.id.toString(), item.restaurantId)
            // removeAndGetPositions removes the item from the pager and returns where it was. A
            // null result becomes -1 for all three indexes, and those are passed on to
            // insertRestaurant on undo.
            val position = getRestaurantPosition(item)
            val tab = position?.first ?: -1
            val index1 = position?.second ?: -1
            val index2 = position?.third ?: -1
            updateRestaurantCount(pagerAdapter?.restaurantCount ?: 0L)
            // Cleared by the undo action so that the delayed removal is skipped
            var deleting = true
            val snackbar = Snackbar.make(requireView(), requireContext().getString(R.string.rest_wl_deleted), Snackbar.LENGTH_LONG)
            // The duration is set to LENGTH_LONG by make and then overridden to LENGTH_SHORT, so
            // the snackbar is gone well before the 3000 ms commit.
            snackbar.duration = Snackbar.LENGTH_SHORT
            snackbar.setAction(requireContext().getString(R.string.rest_wl_undo)) {
                deleting = false
                deleteRestaurantUndone(list, item, tab, index1, index2)
            }
            snackbar.show()
            // The handler is posted on the main looper, and both it and the undo action capture
            // the same local deleting variable. Only a tap on undo within 3000 ms stops
            // finishDeletion.
            Handler(Looper.getMainLooper()).postDelayed({ if (deleting) finishDeletion(list, item) }, 3000L)
        }
    }

    /**
     * Undo path for a soft delete. It clears the delete flags and puts the item back into the
     * pager at the tab and indexes recorded before removal.
     */
    private fun deleteRestaurantUndone(
        list: RestaurantListModel,
        item: RestaurantListItem,
        tabIndex: Int,
        index1: Int,
        index2: Int
    ) {
        deleteInProgress = false
        ListNavigationManager.updateListRestaurant(false, list.id.toString(), item.restaurantId)
        // Clears ListNavigationManager's second filter flag after an undo.
        ListNavigationManager.secondFilterEnabled = false
        Timber.d("Restaurant Pos = %d, %d, %d", tabIndex, index1, index2)
        pagerAdapter?.insertRestaurant(item, tabIndex, index1, index2)
        updateRestaurantCount(pagerAdapter?.restaurantCount ?: 0L)
    }

    /**
     * Commits a soft delete. The restaurant leaves the list model and the matching cached list in
     * ListNavigationManager, then the server delete goes through the activity-scoped wish-list
     * view model.
     */
    private fun finishDeletion(list: RestaurantListModel, item: RestaurantListItem) {
        if (list.restaurants.contains(item)) {
            list.restaurants.remove(item)
        }
        ListNavigationManager.stayList?.forEach { stay ->
            if (stay.id == list.id) {
                // An explicit iterator is used because removing from the collection inside a
                // for-each would throw ConcurrentModificationException. Every entry with a
                // matching restaurantId is removed, not just the first.
                val iterator = stay.restaurants.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().restaurantId == item.restaurantId) {
                        iterator.remove()
                    }
                }
            }
        }
        // The server call takes the list id, the entry id and the restaurant id; its result
        // arrives in the resultState observer from initObservers.
        wishListViewModel.deleteItemFromRestaurantList(list.id.toString(), item.id.toString(), item.restaurantId)
    }

    /**
     * This call also removes the item from the pager; it is not only a lookup.
     */
    fun getRestaurantPosition(item: RestaurantListItem): Triple<Int, Int, Int>? {
        return pagerAdapter?.removeAndGetPositions(item)
    }

    /**
     * Hands the restaurant ids to the create-or-add screen through the activity's navigation view
     * model. isCreateCopy adds the copy fields and isEditList adds the update fields. Nothing
     * happens when no list is selected.
     */
    fun saveRestaurantList(isCreateCopy: Boolean, isEditList: Boolean, ids: ArrayList<Long>) {
        selectedList?.let { list ->
            FilterHelper().reset()
            val detailsData = RestaurantDetailsToCreateRestaurantList(
                restaurantNameList = listNames,
                restaurantLists = ids.toLongArray()
            )
            if (isCreateCopy) {
                detailsData.isCopyList = true
                detailsData.restaurantListName = list.name
                detailsData.isListPublic = list.isPublic
            }
            if (isEditList) {
                detailsData.restaurantListID = list.id.toString()
                detailsData.isUpdateList = true
                detailsData.restaurantListName = list.name
                detailsData.restaurantListDescription = list.description
                detailsData.isListPublic = list.isPublic
                // When editing, the list's own name is left out of the name list, so keeping the
                // current name is not treated as a clash.
                detailsData.restaurantNameList = excludeValue(listNames, list.name)
            }
            navigationViewModel.updateDetailsData(detailsData)
            navigateSafely(R.id.action_restaurant_lists_details_to_create_or_add)
        }
    }

    private fun deleteSelectedList() {
        // The delete result is handled by the deleteListResult observer, which navigates up 2000
        // ms after a "true" payload.
        selectedList?.let { listsViewModel.deleteRestaurantList(it.id.toString()) }
    }

    /**
     * A removal from the pager always goes through the soft-delete path with undo.
     */
    override fun onRestaurantRemoved(restaurant: RestaurantListItem, type: String) {
        updateRestaurantInList(restaurant, hasDeleted = false)
    }

    /**
     * Signed in, this sends the tracking event and looks up the user's lists for the bookmark (tab
     * 0), with the result arriving in onRestaurantsLoaded. Signed out, the action is stored in
     * FilterHelper and registration starts; handlePendingAction replays it after the next list
     * load.
     */
    override fun onRestaurantInserted(restaurant: RestaurantListItem, type: String) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            sendBranchAddToWishlistEvent(requireActivity(), TrackingSource.RESTAURANT_LIST_DETAILS.value, restaurant.restaurantId, true)
            addRestaurant(restaurant, 0)
        } else {
            FilterHelper.pendingFlag = true
            FilterHelper.pendingData = null
            FilterHelper.pendingIndex = -1
            FilterHelper.pendingAction = FilterHelper.ActionType.WISHLIST_ON_RESTAURANT_LIST_DETAILS
            FilterHelper.pendingRestaurant = restaurant
            FilterHelper.pendingType = type
            requireContext().startRegistration(NavigationScreen.HOTEL_BOOKING_SCREEN.value)
        }
    }

    fun addRestaurant(restaurant: RestaurantListItem, tabIndex: Int) {
        // When logged out, a null user id is sent.
        val customerId = if (PreferenceHelper.isLoggedIn(requireContext()))
            PreferenceHelper.getUserId(requireContext()) else null
        listsViewModel.getRestaurantListForBookmark(customerId, tabIndex, restaurant)
    }

    /**
     * Toggles a restaurant's loved state. In the user's own loved list it is a soft delete;
     * elsewhere a loved item is unloved and any other item is loved. Signed-out users get the same
     * store-and-register flow as onRestaurantInserted.
     */
    override fun onRestaurantMoved(restaurant: RestaurantListItem, type: String) {
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            if (!isOtherProfile && detailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
                updateRestaurantInList(restaurant, hasDeleted = false)
            } else if (restaurant.loved) {
                removeRestaurantFromList(restaurant)
            } else {
                sendBranchAddToWishlistEvent(requireActivity(), TrackingSource.RESTAURANT_LIST_DETAILS.value, restaurant.restaurantId, true)
                addRestaurantToList(restaurant)
            }
        } else {
            FilterHelper.pendingFlag = true
            FilterHelper.pendingData = null
            FilterHelper.pendingIndex = -1
            FilterHelper.pendingAction = FilterHelper.ActionType.LOVE_ON_RESTAURANT_LIST_DETAILS
            FilterHelper.pendingRestaurant = restaurant
            FilterHelper.pendingType = type
            requireContext().startRegistration(NavigationScreen.HOTEL_BOOKING_SCREEN.value)
        }
    }

    /**
     * Pager-only toggle. The user's own loved list is left untouched, because there its items are
     * removed instead of deselected.
     */
    fun addRestaurantToAdapter(restaurant: RestaurantListItem) {
        if (isOtherProfile || detailsType != ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value)
            pagerAdapter?.toggleSelection(restaurant)
    }

    /**
     * The scroll position is saved before navigation, so the tab can scroll back after the user
     * returns.
     */
    override fun onItemOpened(item: RestaurantListItem, type: String, recyclerView: RecyclerView?) {
        saveScrollPosition(recyclerView, type)
        val args = Bundle().apply {
            putString("BUNDLE_RESTAURANT_ID", item.restaurantId)
            putBoolean("RETURN_FROM_SEARCH", false)
        }
        navigateSafely(R.id.action_stay_lists_to_restaurant_details, args)
    }

    override fun onListOpened(item: RestaurantDetailsModel?, type: String, recyclerView: RecyclerView?) {
        saveScrollPosition(recyclerView, type)
        openRestaurantBooking(item)
    }

    /**
     * This listener call dials the restaurant's phone number when it is not empty.
     */
    override fun onItemDeleted(item: RestaurantDetailsModel?, type: String) {
        item?.phone?.let { if (it.isNotEmpty()) dialPhone(item.phone, requireContext()) }
    }

    /**
     * This listener call opens the restaurant's website through openRestaurantUrl.
     */
    override fun onListRenamed(item: RestaurantDetailsModel?, type: String) {
        openRestaurantUrl(item)
    }

    /**
     * This listener call opens the restaurant on the map screen.
     */
    override fun onListShared(item: RestaurantDetailsModel?, type: String) {
        openRestaurantDetails(item)
    }

    /**
     * The given list id is ignored; the selected list is the one deleted.
     */
    override fun onStayListDeleted(stayListID: String, type: String) {
        deleteSelectedList()
    }

    /** The list details screen offers no filter. */
    override fun onFilterChanged(fName: String, fValue: String) {}

    /**
     * Runs from onViewCreated. It registers the back handler and the three fragment result
     * listeners, then sets the header, title, tabs and click handlers. Its count uses the list
     * from the arguments until a load replaces it.
     */
    override fun initViews() {
        registerBackCallback()
        // After saving into a list, the lists are replaced by the returned ones. defaultList and
        // selectedList are repointed at the fresh instances with matching ids. Only the user's own
        // profile then fetches again; another profile's view just updates its lists.
        setFragmentResultListener("SaveIntoRestaurantListFragment.RESULTS") { _, bundle ->
            if (isOtherProfile) {
                otherProfileAllLists = bundle.getParcelableArrayList<RestaurantListModel>("ALL_RESTAURANT_LIST") ?: ArrayList()
                otherProfileAllLists.forEach { if (it.isDefault) otherProfileDefaultList = it }
            } else {
                allLists = bundle.getParcelableArrayList<RestaurantListModel>("ALL_RESTAURANT_LIST") ?: ArrayList()
                allLists.forEach { list ->
                    if (list.isDefault) defaultList = list
                    val selected = selectedList
                    if (selected != null && list.id == selected.id) selectedList = list
                }
                fetchRestaurants()
            }
        }

        // Same handling as the listener above, for the result key sent when the save started from
        // a detail screen.
        setFragmentResultListener("SaveIntoRestaurantListFragment.ON_DETAILS_RESULTS") { _, bundle ->
            if (isOtherProfile) {
                otherProfileAllLists = bundle.getParcelableArrayList<RestaurantListModel>("ALL_RESTAURANT_LIST") ?: ArrayList()
                otherProfileAllLists.forEach { if (it.isDefault) otherProfileDefaultList = it }
            } else {
                allLists = bundle.getParcelableArrayList<RestaurantListModel>("ALL_RESTAURANT_LIST") ?: ArrayList()
                allLists.forEach { list ->
                    if (list.isDefault) defaultList = list
                    val selected = selectedList
                    if (selected != null && list.id == selected.id) selectedList = list
                }
                fetchRestaurants()
            }
        }

        // After a create or edit, the new name, description and privacy are copied into the
        // selected list; missing strings become "" and a missing privacy flag becomes false. The
        // title, toolbar and description are then refreshed.
        setFragmentResultListener("CreateRestaurantListFragment.RESULTS") { _, bundle ->
            selectedList?.let { list ->
                list.name = bundle.getString("LIST_NAME") ?: ""
                list.description = bundle.getString("LIST_DESCRIPTION") ?: ""
                list.isPublic = bundle.getBoolean("LIST_PRIVACY")
                listTitle = StringEscapeUtils.unescapeJava(list.name ?: "")
                binding.tvTitle.text = listTitle
                setupToolbarScroll(listTitle, binding.appbarHotelsYouLove, binding.toolbarTopTitle, binding.rlToolbar, binding.toolbarSearch)
                updateDescription()
            }
        }

        // Loved-list mode uses fixed titles, one for the user's own loved list and one for another
        // profile's. Plain lists use the list name, which is Java-unescaped below like the
        // description.
        listTitle = if (detailsType == ListsDetailsType.LISTS_DETAILS_TYPE_LOVE.value) {
            binding.ivHeader.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_fav_black))
            binding.tvListType.text = getString(R.string.booking_list_type_love_title)
            if (isOtherProfile) getString(R.string.booking_list_type_liked_by_prop) else getString(R.string.rest_wl_title)
        } else {
            binding.ivHeader.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_hotel_booking_lists_user))
            binding.tvListType.text = getString(R.string.booking_list_type_user_title)
            selectedList?.name ?: ""
        }
        listTitle = StringEscapeUtils.unescapeJava(listTitle)
        binding.tvTitle.text = listTitle
        setupToolbarScroll(listTitle, binding.appbarHotelsYouLove, binding.toolbarTopTitle, binding.rlToolbar, binding.toolbarSearch)
        // The tabs and pager start hidden; onViewCreated or onListLoaded makes them visible once
        // there is content.
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.viewPager.isNestedScrollingEnabled = true
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
        // Only an initialTabIndex of exactly 1 selects the second page; every other value selects
        // the first.
        if (initialTabIndex == 1) binding.viewPager.setCurrentItem(1) else binding.viewPager.setCurrentItem(0)
        binding.backButton.setOnClickListener { onSearchClick(it) }
        binding.ivMore.setOnClickListener { onOptionsClick(it) }
        binding.titleText.setOnClickListener { onToggleSearchClick(it) }
        updateDescription()
        updateRestaurantCount(selectedList?.restaurants?.size?.toLong() ?: 0L)
    }

    @SuppressLint("SetTextI18n")
    fun updateRestaurantCount(count: Long) {
        if (count > 1) binding.ratingText.text =
            "$count " + resources.getString(R.string.rest_wl_details_item_count_plural)
        else if (count == 1L) binding.ratingText.text =
            "$count " + resources.getString(R.string.rest_wl_details_item_count)
        else binding.ratingText.text =
            "$count " + resources.getString(R.string.rest_wl_details_item_count_plural)
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Any exception from registering it is swallowed.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { navigateUp() }
            })
        } catch (e: Exception) {}
    }

    /**
     * Requests details for every restaurant of the selected list, sending a copy sorted by
     * restaurantId. Because the id is a string, the sort is lexicographic: "10" comes before "9".
     * The selected list itself is not reordered.
     */
    fun updateRestaurantList() {
        listsViewModel.resetRestaurantDetailsLiveData()
        listsViewModel.restaurantDetailsResult.observe(viewLifecycleOwner, detailsObserver)
        listsViewModel.fetchRestaurantDetailsForEachRestaurant(
            currentUserId,
            ArrayList(selectedList?.restaurants?.sortedBy { it.restaurantId }?.toList() ?: emptyList())
        )
    }

    /**
     * Starts loading the list, with the result arriving in onListLoaded. One exception is a
     * signed-in user viewing another profile: that path asks for the user's own lists by customer
     * id, and the restaurantListsResult observer in initObservers then loads the selected list.
     */
    fun fetchRestaurants() {
        if (isOtherProfile) {
            if (PreferenceHelper.isLoggedIn(requireContext())) {
                val customerId = PreferenceHelper.getCustomerId(requireContext())
                listsViewModel.getRestaurantList(customerId.toString())
            } else {
                selectedList?.let { list ->
                    listsViewModel.resetRestaurantListLiveData()
                    // observeFinalResult is given the fragment as owner and the same listObserver
                    // field every time, after the live data has been reset.
                    listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                    listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                }
            }
        } else {
            selectedList?.let { list ->
                if (PreferenceHelper.isLoggedIn(requireContext()) && !isOtherProfile) {
                    listsViewModel.resetRestaurantListLiveData()
                    listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                    listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                } else {
                    listsViewModel.resetRestaurantListLiveData()
                    listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                    listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                }
            }
        }
    }

    /**
     * readArguments must run before initObservers and onViewCreated, which both read the list
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        initObservers()
        currentUserId = getDeviceLanguage(requireContext())
        customerId = null
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            val id = PreferenceHelper.getCustomerId(requireContext())
            // A customer id of 0 is treated as no id, so customerId stays null.
            if (id != 0L) customerId = id.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A user who was signed in at onCreate but has signed out since is sent back at once,
        // before any view set-up.
        if (customerId != null && !PreferenceHelper.isLoggedIn(requireContext())) return navigateUp()
        initViews()
        val cached = cachedRestaurants
        // The cached path skips the network only when: this is the user's own list, it was not
        // deep-linked, the cache is non-empty, its first item already has details, and no
        // ListNavigationManager filter is on. Any other case fetches again.
        if (!isOtherProfile && !deepLinked && !cached.isEmpty() && cached[0].details != null
            && !ListNavigationManager.isAnyFilterEnabled()
        ) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.ratingText.text = ""
            // The pager is built from selectedList, not from cachedRestaurants; the cache only
            // decides whether a fetch is needed.
            setupPager(selectedList?.restaurants ?: arrayListOf(), isSearchVisible = false)
        } else {
            binding.emptyView.visibility = View.GONE
            binding.ratingText.text = ""
            fetchRestaurants()
        }
    }

    /**
     * Attaches the observers that must outlive the view with the fragment's own lifecycle; they
     * are registered once, in onCreate. The list, love and unlove observers are attached later,
     * each time the request is sent.
     */
    override fun initObservers() {
        // On success, a non-null result of lists is published to the activity-wide lists view
        // model, and the other-profile fields are taken from it. Whether it succeeds or fails, the
        // selected list is then loaded.
        listsViewModel.restaurantListsResult.observe(this) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> logException(null)
                ResourceStatus.SUCCESS -> {
                    val lists = result.payload
                    if (lists != null) {
                        globalListsViewModel.setCustomLists(lists)
                        listNames = getNonEmptyNames(lists)
                        otherProfileAllLists = lists
                        otherProfileAllLists.forEach { if (it.isDefault) otherProfileDefaultList = it }
                    }
                    selectedList?.let { list ->
                        if (PreferenceHelper.isLoggedIn(requireContext()) && isOtherProfile) {
                            listsViewModel.resetRestaurantListLiveData()
                            listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                            listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                        } else {
                            listsViewModel.resetRestaurantListLiveData()
                            listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                            listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    selectedList?.let { list ->
                        if (PreferenceHelper.isLoggedIn(requireContext()) && !isOtherProfile) {
                            listsViewModel.resetRestaurantListLiveData()
                            listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                            listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                        } else {
                            listsViewModel.resetRestaurantListLiveData()
                            listsViewModel.restaurantListResult.observeFinalResult(this, listObserver)
                            listsViewModel.getRestaurantListsFromList(list.id.toString(), currentUserId)
                        }
                    }
                }
                else -> {}
            }
        }

        listsViewModel.deleteListResult.observe(this) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> {
                    loadingHelper().hide()
                    loadingHelper().show()
                }
                ResourceStatus.SUCCESS -> {
                    // The result is handled 2000 ms later, posted on a toolbar view; navigation
                    // happens only when the payload is "true", and second filter flag is set
                    // first.
                    binding.rlToolbar.postDelayed({
                        loadingHelper().hide()
                        if (result.payload == "true") {
                            ListNavigationManager.secondFilterEnabled = true
                            navigateUp()
                        }
                    }, 2000L)
                }
                ResourceStatus.ERROR -> {
                    loadingHelper().hide()
                    showApiErrorDialog(requireContext(), result.error, this)
                }
                else -> {}
            }
        }

        wishListViewModel.resultState.observe(this) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> logException(null)
                ResourceStatus.SUCCESS -> {
                    // After a confirmed server delete, the empty view appears only when the pager
                    // has no restaurants left; the selected list gets a new empty array.
                    if (result.payload == "true") {
                        if ((pagerAdapter?.restaurantCount ?: 0L) == 0L) {
                            selectedList?.let { list ->
                                list.restaurants = ArrayList()
                                binding.tabLayout.visibility = View.VISIBLE
                                binding.viewPager.visibility = View.GONE
                                binding.emptyView.visibility = View.VISIBLE
                                updateRestaurantCount(0L)
                                setupPager(list.restaurants, isSearchVisible = false)
                            }
                        }
                    }
                    FilterHelper().reset()
                }
                ResourceStatus.ERROR -> {
                    FilterHelper().reset()
                    showApiErrorDialog(requireContext(), result.error, this)
                }
                else -> {}
            }
        }

        // The bookmark lookup observer is attached once here, while the love and unlove observers
        // are attached per request.
        listsViewModel.bookmarkRestaurantListResult.observe(this, addRestaurantObserver)
    }

    override fun onPause() {
        // Caches the pager's current restaurants in the companion object before pausing;
        // onViewCreated checks this cache when the view is rebuilt.
        cachedRestaurants = pagerAdapter?.restaurants ?: ArrayList()
        super.onPause()
        // The loader is hidden on every pause, and any exception from doing so is logged.
        try { loadingHelper().hide() } catch (e: Exception) { logException(e) }
    }

    /**
     * The "DELETE" tag from the delete-list dialog deletes the selected list. Any other tag, null
     * included, navigates up.
     */
    override fun onPrimary(tag: String?) {
        if (tag == "DELETE") deleteSelectedList()
        else navigateUp()
    }

    override fun onSecondary(error: String?) { logException(null) }

    /** The error dialog's button leaves the screen, as a dialog action without a tag does. */
    override fun onConfirm() { onPrimary(null) }

    /**
     * Static state shared by every instance of this fragment. It outlives any single fragment and
     * is read by PageChangeListener, which has no fragment reference.
     */
    companion object {
        /**
         * Scroll position saved for non-A-to-Z tabs; written by saveScrollPosition and reset by
         * PageChangeListener.
         */
        var lastScrollPosition = 0
        var firstScrollPosition = 0
        var initialTabIndex = 0
        /**
         * Set while a soft delete waits for its 3000 ms commit, and cleared by undo.
         */
        var deleteInProgress = false
        var cachedRestaurants: ArrayList<RestaurantListItem> = arrayListOf()
    }

    /**
     * Opens the booking link only for a booking model that is valid and has a url. Before opening,
     * it clears isBookingPending in AppStateStore by reading the state, changing it and writing it
     * back.
     */
    fun openRestaurantBooking(item: RestaurantDetailsModel?) {
        item?.let {
            val bookingModel = it.bookingModel
            if (bookingModel != null && bookingModel.isValid == true && bookingModel.url != null) {
                val appState = AppStateStore.state
                appState.isBookingPending = false
                AppStateStore.state = appState
                bookingModel.url?.let { url ->
                    openUrl(requireActivity(), url)
                }
            }
        }
    }

    fun openRestaurantDetails(item: RestaurantDetailsModel?) {
        item?.let { model ->
            val bundle = Bundle().apply {
                // The map model is built from the name, location, a false flag, the distinction
                // name and a label joining name and address with a comma. Null name and
                // distinction become "".
                putParcelable("BUNDLE_RESTAURANT_MAP_DETAILS", RestaurantDetailsMapModel(
                    model.name ?: "",
                    model.geoloc,
                    false,
                    model.distinction?.name ?: "",
                    (model.name ?: "") + "," + model.address
                ))
                putParcelable("BUNDLE_BOOKING", model.bookingModel)
            }
            navigateSafely(R.id.action_restaurant_lists_details_to_restaurant_map, bundle)
        }
    }

    /**
     * An https website opens at once. Any other non-empty website is first checked by the view
     * model, and onNavigationResult opens the link that comes back. A null or empty website does
     * nothing.
     */
    fun openRestaurantUrl(item: RestaurantDetailsModel?) {
        item?.let { model ->
            model.website?.let {
                if (it.isNotEmpty()) {
                    if (isHttpsUrl(it)) {
                        openRestaurantWebsite(it, model)
                    } else {
                        listsViewModel.resetSecureWebLinkLiveData()
                        listsViewModel.secureWebLinkResult.observeFinalResult(viewLifecycleOwner, restaurantObserver)
                        listsViewModel.checkSecureWebLink(it, model)
                    }
                }
            }
        }
    }

    /**
     * Opens the given url in the activity; the restaurant argument has no effect on what is
     * opened.
     */
    fun openRestaurantWebsite(url: String, restaurant: RestaurantDetailsModel) {
        restaurant.name
        openUrl(requireActivity(), url)
    }

}

// The list details layout is shared with the hotel list details screen; these are its views under
// the names this screen uses.
private val FragmentHotelsYouLoveListBinding.addressText get() = tvDescription
private val FragmentHotelsYouLoveListBinding.backButton get() = ivBack
private val FragmentHotelsYouLoveListBinding.emptyView get() = layoutEmpty
private val FragmentHotelsYouLoveListBinding.ratingText get() = tvHotelCount
private val FragmentHotelsYouLoveListBinding.scrollView get() = layoutContent
/**
 * The done-editing button serves as titleText; onToggleSearchClick is bound to it and it is
 * visible only after option_rename_list.
 */
private val FragmentHotelsYouLoveListBinding.titleText get() = btnDoneEditing
