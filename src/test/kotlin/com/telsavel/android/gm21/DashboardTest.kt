/*
 * Drives the dashboard activity under Robolectric against the local back end of the Backend rule,
 * checking tab switching, back handling, deep links and longer flows: hotel search to booking and
 * cancellation, the lists tab, the profile's add-card form and a restaurant's lovers. Each test
 * opens the activity with open, acts on views, bindings or Compose semantics, drains the main
 * looper, then reads the nav host's current destination with destination. Loads that finish
 * asynchronously are waited for by loops that sleep 100 ms and idle the looper, up to 100 rounds,
 * before asserting. Screens that need an account come after signIn, which gets a token over HTTP
 * and writes it into the app's secure preferences.
 */
package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The dashboard: its tabs, back handling and the deep links that its intent carries. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test; its port is the only
     * link between the HTTP helpers here and the back end.
     */
    @get:Rule val backend = Backend()

    /**
     * setClass points any intent at DashboardActivity, so a bare ACTION_VIEW with a URI reaches
     * the dashboard without intent resolution. setup runs create, start and resume, visible
     * attaches the window, and the idle lets navigation posted during start-up land. The
     * controller is returned so that tests can deliver later intents with newIntent.
     */
    private fun open(intent: Intent = Intent()) =
        Robolectric.buildActivity(DashboardActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().also { ShadowLooper.idleMainLooper() }

    /**
     * Null while the graph has no current destination; most tests compare it with a destination id
     * right after idling the looper.
     */
    private fun destination(activity: DashboardActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun aTabSwitchMovesToThatTabAndBackReturnsToTheRestaurants() {
        // A plain Intent carries no link, so the graph's start destination, the restaurants home,
        // shows first.
        val activity = open().get()
        assertEquals(R.id.restaurantsFragment, destination(activity))
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelsHomeFragment, destination(activity))
        // Back from a tab's root goes to the restaurants home, not out of the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantsFragment, destination(activity))
    }

    @Test
    fun theBottomBarsTabsAreDescribedByTheirNamesAndHotelsOpensTheHotelsTab() {
        val activity = open().get()
        // Depth-first, parent before children, so the order of the tabs asserted below is the
        // order of the semantics tree.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Only clickable nodes are kept, so the expected list needs exactly four clickable nodes
        // in the bar, in this order. A node with several content descriptions is joined with ", ".
        val tabs = views(activity.findViewById(R.id.compose_view)).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Restaurants", "Hotels", "My profile", "My lists"), tabs.map { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString() })
        // Invokes the node's click action directly rather than sending a touch.
        tabs.first { "Hotels" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelsHomeFragment, destination(activity))
    }

    @Test
    fun aDeepLinkOpensItsDestinationAndANoAppLinkGoesToTheBrowser() {
        // The link is in the launching intent, so the dashboard opens on its destination and not
        // the start one.
        val dashboard = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/en/hotels")))
        assertEquals(R.id.hotelsHomeFragment, destination(dashboard.get()))
        // newIntent delivers to the running activity. A link with noapp=1 must not navigate but be
        // passed on as a VIEW intent with the same URL.
        dashboard.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/en/about-hotels?noapp=1")))
        // Pops the oldest intent that the application started; it is null if none was started.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://guide.example.org/en/about-hotels?noapp=1", browser.dataString)
        // a hotel's link opens its details, whichever tab is showing
        dashboard.get().onTabSelected(R.id.lists_navigation)
        ShadowLooper.idleMainLooper()
        // Sent while the lists tab shows, to prove that hotel links do not depend on the selected
        // tab.
        dashboard.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/h/5001")))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, destination(dashboard.get()))
        // A stays search link with a query lands on the map and list results.
        dashboard.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/en/hotels-stays/paris?q=paris")))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelMapListHybridFragment, destination(dashboard.get()))
    }

    @Test
    fun aGuideLinkResolvesThroughTheManifestToTheDashboardWhichOpensItsScreen() {
        // The BROWSABLE category makes resolution match the manifest's intent filter for web
        // links, as a browser would.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.util.BASE_URL + "r/101")).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity uses Robolectric's package manager built from the manifest; the
        // assertion fails on a null result if no activity accepts the link.
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(DashboardActivity::class.java.name, info.name)
        // Another app can only start the activity if it is exported.
        assertTrue(info.exported)
        val activity = open(link).get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantDetailsFragment, destination(activity))
    }

    @Test
    fun aDestinationSearchedOnTheHotelsTabOpensItsResultsAHotelItsRoomsAndARoomTypeItsDetails() {
        val activity = open().get()
        val rooms = openHotelDetails(activity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hotel_rooms_list)
        layOut(rooms)
        // row 0 is the last-minute offers; row 1 a room type
        val roomType = rooms.findViewHolderForAdapterPosition(1)!!.itemView
        // The title is read before the click and must then show in the room details' toolbar.
        val title = roomType.findViewById<android.widget.TextView>(R.id.room_section_title).text.toString()
        roomType.findViewById<android.view.View>(R.id.room_section_container).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelRoomDetailsFragment, destination(activity))
        assertEquals(title, activity.findViewById<android.widget.TextView>(R.id.toolbarTitle).text.toString())
    }

    @Test
    fun aRoomIsBookedFromItsRateSignedOutToRegistrationSignedInToTheConfirmationThenCancelledFromTheUpcomingStay() {
        val activity = open().get()
        val details = openHotelDetails(activity)
        // Lays the list out first, since view holders exist only for laid-out positions.
        fun first(list: androidx.recyclerview.widget.RecyclerView) = list.let { layOut(it); it.findViewHolderForAdapterPosition(0)!!.itemView }
        // a regular room's refundable rate, the flexible one (its last: the advance rate costs less), which the stay can be cancelled on
        fun rows(list: androidx.recyclerview.widget.RecyclerView) = list.let { layOut(it, 20000); (0 until it.adapter!!.itemCount).map { p -> it.findViewHolderForAdapterPosition(p)!!.itemView } }
        // The first list in the details with items holds the room rows; the last-minute offers row
        // is skipped by its title.
        val room = rows(lists(details).first { (it.adapter?.itemCount ?: 0) > 0 }).first { it.findViewById<android.widget.TextView>(R.id.room_section_title).text != activity.getString(R.string.propertyLMTDescription) }
        rows(lists(room).first { (it.adapter?.itemCount ?: 0) > 0 }).last().findViewById<android.view.View>(R.id.book_now_label).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotel_room_details, destination(activity))
        // Signed out, the button starts RegistrationActivity instead of navigating inside the
        // graph.
        activity.findViewById<android.view.View>(R.id.button).performClick()
        val registration = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.telsavel.android.gm21.ui.registration.RegistrationActivity::class.java.name, registration.component!!.className)

        // signed in, with a saved card and a saved guest
        val token = signIn()
        post("account/v1/customer-billing-profiles", org.json.JSONObject().put("encrypted_account_number", "4111111111111111").put("account_type", "VI")
            .put("expiration_date", "2030-12").put("address_line1", "1 rue Test").put("city", "Paris").put("country_code", "FR").put("postal_code", "75001"), token)
        // The same button now reaches payment, because the session was stored before the tap.
        activity.findViewById<android.view.View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.gm_paiement_fragment_hotel, destination(activity))

        // the room's guest and a card chosen in their choosers, the security code typed: booked and confirmed
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        // Resolved on each call, so it always follows the current screen.
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun booking() = androidx.databinding.DataBindingUtil.findBinding<app.databinding.SecureBookingBinding>(screen())!!
        // Answers a chooser opened by the preceding click: waits up to 100 rounds for its first
        // list to fill, then taps its first row.
        fun pickFirst() {
            ShadowLooper.idleMainLooper()
            val choices = lists(screen()).first()
            repeat(100) { if ((choices.adapter?.itemCount ?: 0) == 0) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
            first(choices).performClick()
            ShadowLooper.idleMainLooper()
        }
        repeat(100) { if ((booking().roomList.adapter?.itemCount ?: 0) == 0) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // Fetched again on each call, since the row may be bound anew after each navigation.
        fun room() = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardItemBinding6>(first(booking().roomList))!!
        // Binds to whatever screen shows now, so it is only meaningful while the request screen is
        // current.
        fun request() = com.telsavel.android.gm21.databinding.FragmentRequestAndArrivalBinding.bind(screen())
        // a special request for the room is handed back and kept with it
        room().endContainer.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.requestAndArrivalFragment, destination(activity))
        request().labeledField.setText("A quiet room")
        request().actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // Reopening the screen must show the text that actionButton handed back.
        room().endContainer.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("A quiet room", request().labeledField.text.toString())
        // Back returns to the booking with the request kept.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // startContainer opens the guest chooser, answered with the first guest.
        room().startContainer.performClick()
        pickFirst()
        // The confirm tap leads to the card chooser, answered with the first card.
        booking().confirmButton.performClick()
        pickFirst()
        booking().cvv.setText("123")
        // The disclaimer tap follows the security code; the booking reply comes asynchronously,
        // hence the wait for the confirmation screen.
        booking().disclaimerText.performClick()
        repeat(100) { if (destination(activity) != R.id.bookingConfirmationFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.bookingConfirmationFragment, destination(activity))
        val confirmation = androidx.databinding.DataBindingUtil.findBinding<app.databinding.PageBinding>(screen())!!
        // A positive id means the back end returned a booking.
        assertTrue(confirmation.viewModel!!.bookingId > 0)

        // the stay then shows on the hotels home: its card opens the booking, which is cancelled there
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // Null until the hotels home adds the upcoming-booking fragment, which is polled for
        // below.
        fun card() = home.childFragmentManager.fragments.firstOrNull { it is hotel.upcoming.UpcomingHotelBookingFragment }?.view
        repeat(100) { if (card() == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.ViewPagerLottieBinding>(card()!!)!!.container.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.reservationHotelDetailsFragment, destination(activity))
        fun reservation() = androidx.databinding.DataBindingUtil.getBinding<app.databinding.DetailScreenBinding3>(screen())!!
        // textLabel24 is polled until it is non-empty, and only then is the status label read.
        repeat(100) { if (reservation().textLabel24.text.isNullOrEmpty()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(activity.getString(R.string.lbl_status_confirmed), reservation().textLabel11.text.toString())
        // secondButton opens the cancellation screen; the positive button sends it, and the
        // message changes once the back end has answered.
        reservation().secondButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.cancelBookingFragment, destination(activity))
        fun cancel() = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BaseButtonPanelBinding>(screen())!!
        cancel().positiveButton.performClick()
        repeat(100) { if (cancel().message.text.toString() != activity.getString(R.string.reservation_cancel_done)) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(activity.getString(R.string.reservation_cancel_done), cancel().message.text.toString())
    }

    @Test
    fun theListsTabShowsTheSignedInUsersListsAndAListOpensItsDetails() {
        // Signed in before the activity opens, so the lists load with the session from the start.
        signIn()
        val activity = open().get()
        activity.onTabSelected(R.id.lists_navigation)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, destination(activity))
        // its pages are made when laid out: restaurant lists first, then hotel lists, one row a list of the user's
        val home = (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // The sole RecyclerView of the first child fragment of the given class; it is null until
        // that page exists, and single() throws if it holds another list.
        fun page(type: Class<*>) = home.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view?.let { lists(it).single() }
        val restaurants = app.restaurant.hilt.RestaurantListsFragment::class.java
        // Lays the home out on each round, as its pages are only made when laid out.
        repeat(100) { if ((page(restaurants)?.adapter?.itemCount ?: 0) == 0) { layOut(home.requireView()); Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // One list each for the user's restaurants and hotels.
        assertEquals(listOf(1, 1), listOf(restaurants, com.telsavel.android.gm21.ui.lists.hotels.HotelWishListFragment::class.java).map { page(it)?.adapter?.itemCount })
        val rows = page(restaurants)!!
        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurants_lists_details, destination(activity))
        val details = (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()
        // Waits until a filled list appears that is not the ViewPager2's own inner list, whose
        // adapter is a FragmentStateAdapter.
        repeat(100) { if (lists(details).all { (it.adapter?.itemCount ?: 0) == 0 || it.adapter is androidx.viewpager2.adapter.FragmentStateAdapter }) { layOut(details); Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        val restaurantRows = lists(details).first { (it.adapter?.itemCount ?: 0) > 0 && it.adapter !is androidx.viewpager2.adapter.FragmentStateAdapter }
        layOut(restaurantRows)
        // The click goes to mainLayout inside the row, not to the row itself.
        restaurantRows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.mainLayout).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantDetailsFragment, destination(activity))
    }

    @Test
    fun aCardAddedFromTheProfileIsSavedWithItsTypeCountryAndState() {
        val token = signIn()
        // The expected values pair the picked names with codes: United States as USA and
        // California as CA; the city is the one typed into the form.
        val saved = addCard("United States", "California", "94105", token)
        assertEquals(listOf("VI", "Springfield", "USA", "CA"), listOf("account_type", "city", "country_code", "state_province").map { saved.getString(it) })
    }

    @Test
    fun aCanadianCardTakesItsPostalCodeInCapitals() {
        val token = signIn()
        val saved = addCard("Canada", "Ontario", "K1A 0B1", token)
        // The picked Canada and Ontario come back as CAN and ON, and the postal code as typed.
        assertEquals(listOf("CAN", "ON", "K1A 0B1"), listOf("country_code", "state_province", "postal_code").map { saved.getString(it) })
    }

    /** Fills the profile's add-card form with a Visa card in [country] and [state] at [postalCode], saves it and returns the back end's copy. */
    private fun addCard(country: String, state: String, postalCode: String, token: String): org.json.JSONObject {
        // Opens its own activity, so each call starts from the restaurants home.
        val activity = open().get()
        val host = openAddCardForm(activity)
        // Looks the view up in the current screen on each call, so it keeps working after the
        // choosers open and close.
        fun <T : android.view.View> view(id: Int) = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<T>(id)
        // the card's type is told from its digits as they are typed
        "4111111111111111".forEach { view<android.widget.TextView>(R.id.textInputEditText2).append(it.toString()) }
        assertEquals(android.view.View.VISIBLE, view<android.view.View>(R.id.imageView8).visibility)
        // frameLayout opens the expiry date picker, which is accepted with its default date.
        view<android.view.View>(R.id.frameLayout).performClick()
        ShadowLooper.idleMainLooper()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        view<android.widget.TextView>(R.id.textInputEditText5).setText("Ana Martin")
        view<android.widget.TextView>(R.id.nameInput_2).setText("1 Main Street")
        view<android.widget.TextView>(R.id.addressInput_2).setText("Springfield")
        // Opens a chooser and taps the option whose text equals name; first throws if no option
        // has that text.
        fun pick(opener: Int, name: String) {
            view<android.view.View>(opener).performClick()
            ShadowLooper.idleMainLooper()
            val list = view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView2_2)
            // childCount only counts laid-out children, so the 20000 px height gives every option
            // a child view.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }.first { it.text == name }.performClick()
            ShadowLooper.idleMainLooper()
        }
        pick(R.id.contentFrame_2, country)
        pick(R.id.footerFrame, state)
        view<android.widget.TextView>(R.id.countryInput).setText(postalCode)
        view<android.view.View>(R.id.secondaryButton).performClick()
        // Waits while the form is still current; saving then returns to the profile home.
        repeat(100) { if (destination(activity) == R.id.addCreditCardFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.yourProfileHomeFragment, destination(activity))
        // Reads the first saved profile with the token. The back end of this test holds only this
        // card, so results[0] is it.
        return okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/account/v1/customer-billing-profiles")
            .header("Authorization", "Token $token").build()).execute().use { org.json.JSONObject(it.body!!.string()) }.getJSONArray("results").getJSONObject(0)
    }

    @Test
    fun aCardNumberPastedLongerThanTheFieldIsCutToItsLimitAndGroupedByFour() {
        signIn()
        val number = openAddCardForm(open().get()).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.widget.EditText>(R.id.textInputEditText2)
        // Twenty-two digits are set; only the first nineteen are kept.
        number.setText("4111111111111111222233")
        assertEquals("4111111111111111222", number.text.toString())
        // The grouping is made of spans, not inserted spaces, so the text stays digits only.
        // Starts at 3, 7, 11 and 15 mark the fourth, eighth, twelfth and sixteenth digits.
        val gaps = number.text.getSpans(0, number.length(), app.util.GroupingTextWatcher.SpacingSpan::class.java)
        assertEquals(listOf(3, 7, 11, 15), gaps.map { number.text.getSpanStart(it) }.sorted())
    }

    @Test
    fun aRestaurantLinkOpensItsDetailsWhoseLoversAreListedAndOneOpensTheirLists() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/r/101"))).get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantDetailsFragment, destination(activity))
        // as the details' "people who love it" button opens them
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        // Navigates with the same action and arguments that the details' button uses, without
        // tapping the button.
        host.navController.navigate(R.id.action_restaurantDetailsFragment_to_loveByUsersPagingListFragment, bundleOf(
            "BUNDLE_LOVE_BY_USERS_LIST_ID" to "101", "BUNDLE_LOVE_BY_USERS_LIST_TYPE" to "restaurant", "BUNDLE_LOVE_BY_USERS_LIST_TITLE" to "Le Petit Zinc"))
        ShadowLooper.idleMainLooper()
        val lovers = lists(host.childFragmentManager.primaryNavigationFragment!!.requireView()).single()
        repeat(100) { if ((lovers.adapter?.itemCount ?: 0) == 0) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // The back end lists two lovers for this restaurant; the first one's row opens the lists
        // home.
        assertEquals(2, lovers.adapter!!.itemCount)
        layOut(lovers)
        val first = lovers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ana Martin", first.findViewById<android.widget.TextView>(R.id.cardTitle).text.toString())
        first.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, destination(activity))
    }

    /**
     * Posts body as JSON and adds "Token <token>" only when a token is given. The whole reply is
     * parsed as a JSON object, and use closes the response.
     */
    private fun post(path: String, body: org.json.JSONObject, token: String? = null) = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path").apply { token?.let { header("Authorization", "Token $it") } }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { org.json.JSONObject(it.body!!.string()) }

    /** Signs in at the back end and keeps the session (access token, customer and user ids); returns the token. */
    private fun signIn(): String {
        // The token comes from the back end's token endpoint for the test account.
        val token = post("account/v1/token", org.json.JSONObject().put("username", "ana.martin@example.org").put("password", "tomato-42")).getString("token")
        val app = RuntimeEnvironment.getApplication()
        val session = di.SecurePrefsModule.provideLocalStorage(di.SecurePrefsModule.providePreferences(app), app)
        // runBlocking makes the writes finish before the test opens the screens that read them.
        kotlinx.coroutines.runBlocking { session.saveUserId(token); session.saveToken(token); session.saveUserName(token) } // as AuthenticationUseCase stores it
        return token
    }

    /**
     * Collects every RecyclerView depth-first, a parent before its descendants and in child order,
     * including lists nested in other lists' rows; first() and single() in the tests depend on
     * this order.
     */
    private fun lists(v: android.view.View): List<androidx.recyclerview.widget.RecyclerView> =
        (listOfNotNull(v as? androidx.recyclerview.widget.RecyclerView)) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** The profile tab's payment methods row opens the add-card form; the dashboard's nav host is returned. */
    private fun openAddCardForm(activity: DashboardActivity): NavHostFragment {
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        // detailPanel3 on the profile home is the row that opens the add-card form.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.detailPanel3).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.addCreditCardFragment, destination(activity))
        return host
    }

    /** Searches Paris on the hotels tab, checks its results and opens the first hotel's details; returns their view. */
    private fun openHotelDetails(activity: DashboardActivity): android.view.View {
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        // the home's search field opens the destination search, where "par" suggests Paris: its row opens the results
        activity.findViewById<android.view.View>(R.id.labelView).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelsSearchFragment, destination(activity))
        val search = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // search_src_text is the id of the SearchView's inner text field.
        search.findViewById<android.widget.EditText>(androidx.appcompat.R.id.search_src_text).setText("par")
        val places = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.primaryList)
        await { (places.adapter?.itemCount ?: 0) > 0 }
        layOut(places)
        places.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.primary_container).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelMapListHybridFragment, destination(activity))
        val results = host.childFragmentManager.primaryNavigationFragment as HotelMapListHybridFragment
        // The view model is taken from the hotel_navigation graph's back stack entry, so it is the
        // instance kept for that graph.
        val viewModel = androidx.lifecycle.ViewModelProvider(host.navController.getBackStackEntry(R.id.hotel_navigation))[HotelMapListViewModel::class.java]
        await { !viewModel.getHotels().isNullOrEmpty() }
        assertTrue(viewModel.getHotels()!!.isNotEmpty())
        assertEquals("Paris, France", viewModel.destinationName.get())
        // one row a hotel in the results list (the list is filled on the main thread after the answer)
        await { lists(results.requireView()).maxOf { it.adapter?.itemCount ?: 0 } == viewModel.getHotels()!!.size }
        assertEquals(viewModel.getHotels()!!.size, lists(results.requireView()).maxOf { it.adapter?.itemCount ?: 0 })
        // a hotel's row opens its details, which list its rooms
        val rows = lists(results.requireView()).maxBy { it.adapter?.itemCount ?: 0 }
        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, destination(activity))
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The details count as loaded once any of their lists has items.
        await { lists(details).any { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(lists(details).any { (it.adapter?.itemCount ?: 0) > 0 })
        return details
    }
}
