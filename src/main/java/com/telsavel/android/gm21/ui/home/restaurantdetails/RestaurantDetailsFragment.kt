/*
 * Shows one restaurant's details as a Compose screen inside a fragment. onCreate starts the load
 * by id or by alias, and LiveData observers copy each result into three Compose states: details,
 * lists and people. The composition built in onCreateView reads those states, so every update
 * redraws the screen. Clicks flow back through lambdas into the fragment, which navigates, dials,
 * or loves and saves through the view model after checking sign-in, then re-reads the lists on
 * success. The gallery is a child fragment inside an embedded container view, and its lifetime is
 * tied to the fragment's view, so it is removed with the view and added again when the view is
 * recomposed.
 */
package com.telsavel.android.gm21.ui.home.restaurantdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.model.RestaurantDetailsModel
import app.restaurant.injection.RestaurantDetailsToCreateRestaurantList
import app.restaurant.injection.RestaurantDetailsToSaveIntoList
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.restaurantdetails.hilt.RestaurantDetailsMapModel
import app.restaurantdetails.HiltInjectedFragment
import app.restaurantdetails.PeopleLikeGalleryModel
import app.result.DataResult
import app.result.ResourceStatus
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.ProgressAnimation
import app.ui.model.ProgressBarSize
import app.ui.base.startRegistration
import app.ui.model.TopAppBarWithTitle
import app.url.ensureHttps
import app.util.dialPhone
import app.util.getDeviceLocale
import app.util.ScreenName
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel
import com.telsavel.android.gm21.ui.home.restaurantdetails.adapter.RestaurantGalleryFragment
import dagger.hilt.android.AndroidEntryPoint
import hilt.fragment.PeopleLikeGalleryAdapter

/**
 * Host of the restaurant details (R.id.restaurantDetailsFragment): the restaurant comes by id
 * (BUNDLE_RESTAURANT_ID) or by its web alias (BUNDLE_RESTAURANT_ALIAS_ID); the screen shows its
 * photo gallery, name, distinction, cuisine, address and description, and calls it; it opens the
 * restaurant's map (with directions), its booking link and its website in their screens, and the
 * list of the users who love it; the strip of their pictures opens one user's lists. Signed in, the
 * restaurant is loved (the favourites, the default list) or saved into the user's other lists (or a
 * new one); signed out, these open the registration.
 */
@AndroidEntryPoint
class RestaurantDetailsFragment : HiltInjectedFragment(0) {

    /**
     * The details view model belongs to this fragment only. The navigation model is scoped to the
     * activity, so the data put into it by openSaveScreen outlives this screen when it navigates
     * to the save or create screen.
     */
    private val viewModel: RestaurantDetailsViewModel by viewModels()
    private val navigationViewModel: RestaurantNavigationViewModel by activityViewModels()

    /** The user's restaurant lists, the favourites among them; null until they are read. */
    private val lists = mutableStateOf<List<RestaurantListModel>?>(null)

    /** The last details result, as the screen shows it. */
    private val details = mutableStateOf<DataResult<RestaurantDetailsModel>?>(null)

    /** The first users who love the restaurant, for the strip of their pictures. */
    private val people = mutableStateOf<List<PeopleLikeGalleryModel>>(emptyList())

    override fun initViews() = Unit

    override fun setupListeners() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore, any gallery fragment that the child manager brought back is removed at
        // once. That leaves the container empty, so showGallery, which adds nothing when it finds
        // a fragment there, adds a fresh gallery once the container is composed again.
        if (savedInstanceState != null) childFragmentManager.findFragmentById(R.id.restaurant_gallery_container)?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }
        // Loading starts only on a first creation. After a restore, the observers below get
        // whatever value the view model's LiveData still holds, because a new LiveData observer
        // receives the current value.
        if (savedInstanceState == null) {
            val language = getDeviceLocale(requireContext()).language
            val restaurantId = arguments?.getString("BUNDLE_RESTAURANT_ID")
            val aliasId = arguments?.getString("BUNDLE_RESTAURANT_ALIAS_ID")
            // The id wins over the alias when both are present. When both are null or empty,
            // nothing is requested: details stays null, its status is null, and
            // RestaurantDetailsContent keeps showing the progress animation.
            when {
                !restaurantId.isNullOrEmpty() -> {
                    // Only the id path stores the id in the view model. The alias path passes only
                    // the alias.
                    viewModel.updateRestaurantId(restaurantId)
                    viewModel.getRestaurantDetails(restaurantId, language)
                }
                !aliasId.isNullOrEmpty() -> viewModel.getRestaurantDetailsByAliasId(aliasId, language)
            }
        }
        // The lovers are requested once, from the first result that carries a restaurant, because
        // details.value?.data is null only until then. The check must run before the assignment on
        // the next line; in the other order, data would never be null here and the request would
        // never be sent.
        viewModel.restaurantDetailsLiveData.observe(this) {
            if (details.value?.data == null) it.data?.let { restaurant -> viewModel.getUsersListsWhoLovedRestaurant(restaurant.id.toString()) }
            details.value = it
        }
        // Each user becomes one entry of the picture strip. Its name joins the parts that are
        // present with a space: a first name with no last name gives just the first name, and both
        // missing give an empty name. A null results list gives an empty strip.
        viewModel.usersListsLiveData.observe(this) { result ->
            people.value = result.data?.results.orEmpty().map { user ->
                PeopleLikeGalleryModel(
                    imagePath = user.imagePath.orEmpty(),
                    id = user.userId.toString(),
                    type = "restaurant",
                    name = listOfNotNull(user.firstName, user.lastName).joinToString(" "),
                )
            }
        }
        // Loading and error results keep the last lists shown. A success with no data becomes an
        // empty list, which is different from null (not yet read) only in how toggleLove treats
        // it.
        viewModel.bookmarkListLiveData.observe(this) { if (it.status == ResourceStatus.SUCCESS) lists.value = it.data.orEmpty() }
    }

    /** The lists are read again each time the screen shows: a save, a new list or a sign-in may have changed them. */
    override fun onStart() {
        super.onStart()
        // Signed out, the lists are never read, so they stay null and the controls show not loved
        // and not saved.
        if (PreferenceHelper.isLoggedIn(requireContext())) readLists()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the view's lifecycle, so it is dropped together with the view
        // and is not stacked again on each new view.
        registerBackCallback()
    }

    /**
     * The result comes back through bookmarkListLiveData, whose observer in onCreate stores it in
     * lists.
     */
    private fun readLists() = viewModel.getRestaurantListForBookmark(PreferenceHelper.getUserId(requireContext()))

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { findNavController().navigateUp() }
        })
    }

    /**
     * Finds the entry of the list that holds this restaurant by comparing ids as strings. With
     * duplicates the last one wins, and a null list or no match gives null. The entry's own id,
     * not the restaurant id, is what removing it needs.
     */
    private fun itemIn(list: RestaurantListModel?, restaurant: RestaurantDetailsModel) =
        list?.restaurantList?.lastOrNull { it.restaurantId == restaurant.id.toString() }

    /** Signed out, the registration; else the restaurant goes into the favourites, or out of them. */
    private fun toggleLove(restaurant: RestaurantDetailsModel) {
        // The sign-in check comes first, so a signed-out user is never sent to the view model.
        if (!PreferenceHelper.isLoggedIn(requireContext())) return requireContext().startRegistration(ScreenName.RESTAURANT_SEARCH_RESULTS.value)
        // If the lists have not been read yet (null) or none is the default, nothing is toggled.
        // The lists are read instead, and a later tap does the toggle.
        val favourites = lists.value?.firstOrNull { it.isDefault } ?: return readLists()
        val item = itemIn(favourites, restaurant)
        // An entry in the favourites means the restaurant is loved, so the tap removes that entry
        // by the list id and entry id. No entry means the tap adds the restaurant's id to the
        // favourites.
        if (item != null) {
            // The state is reset before the observer is attached. A new LiveData observer receives
            // the value it currently holds at once, so whatever the reset leaves in it is what the
            // observer sees first.
            viewModel.resetUnloveState()
            // The heart is not flipped locally. On success the lists are read again, and the heart
            // follows from the new lists.
            viewModel.unloveLiveData.observe(this) { if (it.status == ResourceStatus.SUCCESS) readLists() }
            viewModel.unLoveRestaurantFromList(favourites.id.toString(), item.id.toString(), restaurant)
        } else {
            viewModel.resetLoveState()
            viewModel.loveLiveData.observe(this) { if (it.status == ResourceStatus.SUCCESS) readLists() }
            viewModel.makeRestaurantLove(arrayListOf(AddRestaurantItem(restaurant.id.toString())), favourites.id.toString(), restaurant)
        }
    }

    /** Signed out, the registration; else the user's lists are read and the save screen opens. */
    private fun saveIntoLists(restaurant: RestaurantDetailsModel) {
        if (!PreferenceHelper.isLoggedIn(requireContext())) return requireContext().startRegistration(ScreenName.RESTAURANT_SEARCH_RESULTS.value)
        // The reset comes before the observe, for the same reason as in toggleLove. The result
        // pairs the restaurant with all the user's lists, and only a success opens a screen.
        viewModel.resetRestaurantListState()
        viewModel.restaurantListLiveData.observe(this) { result ->
            if (result.status == ResourceStatus.SUCCESS) result.data?.let { openSaveScreen(it.first, it.second.orEmpty()) }
        }
        viewModel.getRestaurantList(PreferenceHelper.getUserId(requireContext()), restaurant)
    }

    /**
     * The lists other than the favourites: with some, the save screen ticks those that hold the
     * restaurant; with none, the form makes a new list holding it.
     */
    private fun openSaveScreen(restaurant: RestaurantDetailsModel, all: List<RestaurantListModel>) {
        // The names come from every list, favourites included, with blank and null names dropped.
        // Only the other lists are offered for saving. For example, favourites plus one named list
        // opens the save screen with that one list; favourites alone opens the form for a new
        // list.
        val names = ArrayList(all.mapNotNull { it.name }.filter { it.isNotEmpty() })
        val others = ArrayList(all.filter { !it.isDefault })
        if (others.isNotEmpty()) {
            val item = RestaurantListItem(0, 0, restaurant.id.toString(), "", details = restaurant)
            // The data travels through the activity-scoped model, not as navigation arguments.
            navigationViewModel.updateListData(RestaurantDetailsToSaveIntoList(item, names, "", others))
            navigateSafely(R.id.action_restaurantDetailsFragment_to_saveIntoRestaurantListFragment)
        } else {
            navigationViewModel.updateDetailsData(RestaurantDetailsToCreateRestaurantList(names, longArrayOf(restaurant.id.toLong())))
            navigateSafely(R.id.action_restaurantDetailsFragment_to_createRestaurantListFragment)
        }
    }

    /** The photo gallery stands in its own fragment, added once its container is laid out. */
    private fun showGallery(container: FragmentContainerView, restaurant: RestaurantDetailsModel) {
        // update runs on every recomposition that touches it, so this check keeps it to one
        // gallery per container. commit is not immediate, but the check finds a fragment that is
        // already added.
        if (childFragmentManager.findFragmentById(container.id) != null) return
        childFragmentManager.commit {
            add(container.id, RestaurantGalleryFragment().apply {
                // The body calls this only when the images are not empty. The copy into an
                // ArrayList is the type that putParcelableArrayList takes.
                arguments = Bundle().apply { putParcelableArrayList("BUNDLE_RESTAURANT_GALLERY", ArrayList(restaurant.restaurantImages.orEmpty())) }
            })
        }
    }

    /**
     * The gallery goes with the screen's view: back on the screen, its container exists only once
     * composed again, and showGallery adds the gallery anew.
     */
    override fun onDestroyView() {
        // The state-loss variant is used because onDestroyView may run after the state has been
        // saved, when a plain commitNow would throw. The removal happens before super so that the
        // child manager still holds the fragment.
        childFragmentManager.findFragmentById(R.id.restaurant_gallery_container)?.let { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        super.onDestroyView()
    }

    /** A user of the strip: their public profile and lists. */
    private fun openProfile(user: PeopleLikeGalleryModel) {
        val args = Bundle().apply {
            // user.type is the "restaurant" set when onCreate builds the strip's models.
            putString("BUNDLE_OTHER_PROFILE_USER_ID", user.id)
            putString("BUNDLE_LOVE_BY_USERS_LIST_TYPE", user.type)
        }
        navigateSafely(R.id.action_restaurantDetailsFragment_to_CustomerProfileFragment, args)
    }

    /** The restaurant's map screen: its marker, directions to it and its booking link. */
    private fun openMap(restaurant: RestaurantDetailsModel) {
        val args = Bundle().apply {
            // The last field joins name and address with a comma. A name of "X" with an address of
            // "1 Main St" gives "X,1 Main St", and a missing name and address give ",". A missing
            // name or distinction becomes an empty string.
            putParcelable("BUNDLE_RESTAURANT_MAP_DETAILS", RestaurantDetailsMapModel(
                restaurant.name ?: "",
                restaurant.geoloc,
                false,
                restaurant.distinction?.name ?: "",
                (restaurant.name ?: "") + "," + restaurant.address.orEmpty(),
            ))
            // bookingModel may be null here, because the map screen is reachable without a valid
            // booking.
            putParcelable("BUNDLE_BOOKING", restaurant.bookingModel)
        }
        navigateSafely(R.id.action_restaurantDetailsFragment_to_restaurantDetailsMapFragment, args)
    }

    /** A web page of the restaurant (its booking link or its website) in the web view screens. */
    private fun openWebPage(action: Int, url: String, restaurant: RestaurantDetailsModel) {
        val args = Bundle().apply {
            // The URL goes through ensureHttps before it is passed on. The title may be null when
            // the restaurant has no name.
            putString("BUNDLE_URL", url.ensureHttps())
            putString("TOOLBAR_TITLE", restaurant.name)
            putBoolean("BUNDLE_COMMON_WEBLINK_FLAG", true)
        }
        navigateSafely(action, args)
    }

    /** The users whose public lists hold the restaurant. */
    private fun openLovers(restaurant: RestaurantDetailsModel) {
        val args = Bundle().apply {
            // This is the same id string that onCreate uses to fetch the strip of users.
            putString("BUNDLE_LOVE_BY_USERS_LIST_ID", restaurant.id.toString())
            putString("BUNDLE_LOVE_BY_USERS_LIST_TYPE", "restaurant")
            putString("BUNDLE_LOVE_BY_USERS_LIST_TITLE", restaurant.name)
        }
        navigateSafely(R.id.action_restaurantDetailsFragment_to_loveByUsersPagingListFragment, args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends. The states live
            // on the fragment, so a new view composes again from their current values.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // The click lambdas read details.value when they run instead of capturing a
                    // restaurant, so they act on the latest result and do nothing if it has no
                    // data.
                    RestaurantDetailsContent(
                        status = details.value?.status,
                        restaurant = details.value?.data,
                        back = { findNavController().navigateUp() },
                        call = { phone -> dialPhone(phone, requireContext()) },
                        openWebsite = { website -> details.value?.data?.let { openWebPage(R.id.action_restaurantDetailsFragment_to_restaurantWebViewFragment, website, it) } },
                        openMap = { details.value?.data?.let(::openMap) },
                        book = { url -> details.value?.data?.let { openWebPage(R.id.action_restaurantDetailsFragment_to_restaurantBookingFragment, url, it) } },
                        openLovers = { details.value?.data?.let(::openLovers) },
                        listControls = { restaurant ->
                            val all = lists.value.orEmpty()
                            ListControls(
                                loved = itemIn(all.firstOrNull { it.isDefault }, restaurant) != null,
                                saved = all.any { !it.isDefault && itemIn(it, restaurant) != null },
                                love = { toggleLove(restaurant) },
                                save = { saveIntoLists(restaurant) },
                            )
                        },
                        gallery = { restaurant ->
                            AndroidView(
                                factory = { FragmentContainerView(it).apply { id = R.id.restaurant_gallery_container } },
                                update = { showGallery(it, restaurant) },
                                modifier = Modifier.fillMaxWidth().height(220.dp),
                            )
                        },
                        peopleStrip = {
                            AndroidView(
                                factory = {
                                    RecyclerView(it).apply {
                                        // A horizontal, unreversed row of pictures.
                                        layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                                        // The adapter starts with the current users. The update
                                        // block below reads people.value, so each new list
                                        // recomposes it and passes the list to the adapter.
                                        adapter = PeopleLikeGalleryAdapter(::openProfile).apply { setPeopleLikeGalleryModelList(people.value) }
                                    }
                                },
                                update = { (it.adapter as PeopleLikeGalleryAdapter).setPeopleLikeGalleryModelList(people.value) },
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            )
                        },
                    )
                }
            }
        }
}

/**
 * Renders the scaffold and picks its content from the last result.
 */
@Composable
private fun RestaurantDetailsContent(
    status: ResourceStatus?,
    restaurant: RestaurantDetailsModel?,
    back: () -> Unit,
    call: (String) -> Unit,
    openWebsite: (String) -> Unit,
    openMap: () -> Unit,
    book: (String) -> Unit,
    openLovers: () -> Unit,
    listControls: @Composable (RestaurantDetailsModel) -> Unit,
    gallery: @Composable (RestaurantDetailsModel) -> Unit,
    peopleStrip: @Composable () -> Unit,
) {
    // The title stays empty until a restaurant with a name arrives.
    Scaffold(
        topBar = {
            TopAppBarWithTitle(
                title = restaurant?.name.orEmpty(),
                backgroundColor = AppColors.topBarBackground,
                onBackAction = back,
            )
        },
        containerColor = AppColors.background,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Data wins over status, so any result that carries a restaurant shows it. Without
            // data, ERROR shows the message, and anything else, including loading or no request at
            // all (null), shows the progress animation.
            when {
                restaurant != null -> RestaurantDetailsBody(restaurant, call, openWebsite, openMap, book, openLovers, listControls, gallery, peopleStrip)
                status == ResourceStatus.ERROR -> Text(
                    text = stringResource(R.string.restaurant_details_unavailable),
                    modifier = Modifier.align(Alignment.Center).padding(24.dp),
                    style = AppTypography.body,
                )
                else -> ProgressAnimation(
                    progressBarSize = ProgressBarSize.MEDIUM,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}

/**
 * Lays out the loaded restaurant in one scrolling column, spaced 8 dp apart.
 */
@Composable
private fun RestaurantDetailsBody(
    restaurant: RestaurantDetailsModel,
    call: (String) -> Unit,
    openWebsite: (String) -> Unit,
    openMap: () -> Unit,
    book: (String) -> Unit,
    openLovers: () -> Unit,
    listControls: @Composable (RestaurantDetailsModel) -> Unit,
    gallery: @Composable (RestaurantDetailsModel) -> Unit,
    peopleStrip: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With no images, neither the gallery nor its container view is composed, so showGallery
        // never runs.
        if (!restaurant.restaurantImages.isNullOrEmpty()) gallery(restaurant)
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = restaurant.name.orEmpty(), style = AppTypography.headline, color = AppColors.textPrimary)
            // The controls come right under the name. They are composed from the fragment's lists,
            // so they change each time the lists are read again.
            listControls(restaurant)
            restaurant.distinction?.label?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTypography.body, color = AppColors.primary)
            }
            // Cuisine and price symbol are joined with a dot: "Italian" and "€€" give "Italian ·
            // €€". One non-blank part shows alone, and none hides the line.
            listOfNotNull(restaurant.cuisine?.label, restaurant.currencySymbol)
                .filter { it.isNotBlank() }
                .takeIf { it.isNotEmpty() }
                ?.let { Text(text = it.joinToString(" · "), style = AppTypography.body, color = AppColors.textSecondary) }
            restaurant.address?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTypography.body, color = AppColors.textSecondary)
            }
            restaurant.description?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTypography.body, color = AppColors.textPrimary)
            }
            // A null or blank phone hides the call button. The same holds for the website,
            // address, description and distinction.
            restaurant.phone?.takeIf { it.isNotBlank() }?.let { phone ->
                TextButton(onClick = { call(phone) }) { Text(stringResource(R.string.restaurant_details_call)) }
            }
            restaurant.website?.takeIf { it.isNotBlank() }?.let { website ->
                TextButton(onClick = { openWebsite(website) }) { Text(stringResource(R.string.restaurant_details_website)) }
            }
            // The map button appears only with a geolocation, which openMap passes to the map
            // screen.
            if (restaurant.geoloc != null) {
                TextButton(onClick = openMap) { Text(stringResource(R.string.restaurant_details_map)) }
            }
            // Booking needs isValid to be exactly true (null counts as not valid) and a non-blank
            // URL.
            restaurant.bookingModel?.takeIf { it.isValid == true }?.url?.takeIf { it.isNotBlank() }?.let { url ->
                TextButton(onClick = { book(url) }) { Text(stringResource(R.string.restaurant_details_book)) }
            }
            // This button is always shown, even when the strip below is empty.
            TextButton(onClick = openLovers) { Text(stringResource(R.string.restaurant_details_lovers)) }
        }
        // The strip sits outside the padded column, with its own 16 dp horizontal padding.
        peopleStrip()
    }
}

/** The heart (the favourites) and the save-into-lists button, each showing the state of the user's lists. */
@Composable
private fun ListControls(loved: Boolean, saved: Boolean, love: () -> Unit, save: () -> Unit) {
    // loved chooses the filled or outlined heart and its spoken description. saved chooses the
    // save button's label. Both only show the state the fragment works out from the lists.
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = love) {
            Icon(
                imageVector = if (loved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = stringResource(if (loved) R.string.restaurant_details_loved else R.string.restaurant_details_love),
                tint = AppColors.primary,
            )
        }
        TextButton(onClick = save) {
            Text(stringResource(if (saved) R.string.restaurant_details_saved else R.string.restaurant_details_save))
        }
    }
}
