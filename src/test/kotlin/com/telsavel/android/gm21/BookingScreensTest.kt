/*
 * Drives DashboardActivity under Robolectric against the Backend rule's HTTP server. Before each
 * test, start signs in, stores the token in the app's secure storage and registers a billing
 * profile. Tests place bookings directly at the back end with book, open the hotel and pick its
 * cheapest rate with chooseRoom, then walk the booking form with bookThroughScreens to reach a
 * result page. Checks read the nav controller's current destination and views reached through
 * their bindings. Answers arrive over the network, so steps idle the main looper and poll with
 * waitFor.
 */
package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** Booking and reservations: a booking's error pages, a rate's payment details, the hotel's customer service, a multi-room booking. */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    /**
     * A JUnit rule, so it wraps each test. Every request helper builds its URL from its port.
     */
    @get:Rule val backend = Backend()
    /**
     * call checks whether this is initialized, so the sign-in request in start is sent without an
     * Authorization header.
     */
    private lateinit var token: String
    /**
     * Id of the billing profile registered in start. Both book and the repository test send it as
     * the billing id.
     */
    private var card = 0L
    private lateinit var activity: DashboardActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Signs in through the back end. The token answer is needed before any authorized call.
        token = post("account/v1/token", JSONObject().put("username", "ana.martin@example.org").put("password", "tomato-42")).getString("token")
        val session = di.SecurePrefsModule.provideLocalStorage(di.SecurePrefsModule.providePreferences(app), app)
        // The same token string is saved as the user id, the token and the user name. Saving
        // happens inside runBlocking, so it is done before the first screen opens.
        kotlinx.coroutines.runBlocking { session.saveUserId(token); session.saveToken(token); session.saveUserName(token) }
        // Registered after the token is set, so this request carries the Authorization header. Its
        // "id" becomes card.
        card = post("account/v1/customer-billing-profiles", JSONObject().put("encrypted_account_number", "4111111111111111").put("account_type", "VI")
            .put("expiration_date", "2030-12").put("address_line1", "1 rue Test").put("city", "Paris").put("country_code", "FR").put("postal_code", "75001")).getLong("id")
    }

    @Test
    fun aTwoRoomBookingOpensFromTheUpcomingStayAsTwoRoomsEachOpeningItsBooking() {
        // Two rooms booked at the back end ten days out give the upcoming stay that the hotel tab
        // shows. The activity then opens with a bare intent.
        book("flex", 2, LocalDate.now().plusDays(10))
        open(Intent())
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        // The upcoming-stay card is a child fragment of the hotel home, found by its type.
        val home = host().childFragmentManager.primaryNavigationFragment!!
        fun card() = home.childFragmentManager.fragments.firstOrNull { it is hotel.upcoming.UpcomingHotelBookingFragment }?.view
        // waitFor never fails by itself. If the card never appears, the !! calls below are what
        // fail.
        waitFor { card() != null }
        // the card names the hotel in its first line, the stay's dates under it
        assertEquals("Hotel des Arts", card()!!.findViewById<android.widget.TextView>(R.id.primaryText).text.toString())
        assertTrue(card()!!.findViewById<android.widget.TextView>(R.id.secondaryText).text.isNotEmpty())
        // Because the stay has two rooms, tapping the card opens the multi-booking screen rather
        // than a single booking.
        DataBindingUtil.getBinding<app.databinding.ViewPagerLottieBinding>(card()!!)!!.container.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.reservationMultiBookingFragment, destination())
        val group = DataBindingUtil.getBinding<app.databinding.RecyclerTextsBinding>(screen())!!
        waitFor { (group.rcTapers.adapter?.itemCount ?: 0) > 0 }
        // One row for each booked room, so two.
        assertEquals(2, group.rcTapers.adapter!!.itemCount)
        assertEquals("Hotel des Arts", group.txtListEtUnitUnit.text.toString())
        assertTrue(group.txtListEtUnitOutUniValue.text.endsWith("2 " + activity.getString(R.string.reservation_rooms)))
        // Tapping a room row opens that room's own reservation details.
        first(group.rcTapers).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.reservationHotelDetailsFragment, destination())
    }

    @Test
    fun aReservationSentWithoutPlusAmenitiesIsReadAndPassedOnWithNone() {
        book("flex", 1, LocalDate.now().plusDays(12))
        // The booking just made is the first item of the first array under "response".
        val sent = get("bear/v3/account/booking").getJSONArray("response").getJSONArray(0).getJSONObject(0)
        sent.remove("plus_amenities") // a back end may leave the key out
        val read = com.google.gson.GsonBuilder().create().fromJson(sent.toString(), app.hotel.reservation.ReservationResponseModel::class.java)
        val parcel = android.os.Parcel.obtain()
        parcel.writeParcelable(read, 0) // as a screen's arguments carry it
        // The parcel must be rewound to position 0 before it is read back.
        parcel.setDataPosition(0)
        val passed = parcel.readParcelable<app.hotel.reservation.ReservationResponseModel>(javaClass.classLoader)!!
        parcel.recycle()
        // With the key left out, the parsed and parcelled model still gives an empty list of
        // member privileges.
        assertEquals(emptyList<String>(), passed.plusAmenitiesValue.memberOnlyPrivileges)
    }

    @Test
    fun aChosenRoomsPaymentDetailsShowItsAmounts() {
        // chooseRoom leaves the app on the room details. Tapping summaryText opens the payment
        // details at this destination.
        chooseRoom(LocalDate.now().plusDays(25))
        activity.findViewById<android.view.View>(R.id.summaryText).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotel_rooms_loading_fragment, destination())
        val details = DataBindingUtil.getBinding<app.databinding.DetailsBinding2>(screen())!!
        assertTrue(details.textLabel16.text.isNotEmpty())
        assertTrue(details.textLabel7.text.startsWith(activity.getString(R.string.payment_details_fragment_total_rate_label_text)))
    }

    @Test
    fun aRateRepricedWhileBookingShowsThePriceChangedPageWhichLeadsBackToTheHotel() {
        val arrival = LocalDate.now().plusDays(20)
        // The price is read from the screen before the back-end booking below takes rooms, so it
        // is the old quote.
        val quoted = chooseRoom(arrival)
        // two of the three rooms of that type go meanwhile, so the last one costs more
        book("flex", 2, arrival)
        bookThroughScreens()
        assertEquals(R.id.hotelBookingPriceChangedFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, destination())
        // runCatching covers the moment when the details are reloading and no rate row exists yet.
        // The default of quoted keeps the wait going.
        waitFor { runCatching { firstRate().findViewById<android.widget.TextView>(R.id.rate_price).text.toString() }.getOrDefault(quoted) != quoted }
        assertTrue(firstRate().findViewById<android.widget.TextView>(R.id.rate_price).text.toString() != quoted)
    }

    @Test
    fun aRoomSentAgainWithinMinutesShowsItConfirmedAndLeadsToTheReservations() {
        val arrival = LocalDate.now().plusDays(15)
        // An earlier booking of the same room for the same night makes the booking sent through
        // the screens a repeat. The app shows a repeat as the confirmed lost-connection page.
        book("advance", 1, arrival)
        chooseRoom(arrival)
        bookThroughScreens()
        assertEquals(R.id.bookingConfirmedLostConnectionFragment, destination())
        // The page is reached through a view binding bound to its root view, not through a data
        // binding.
        com.telsavel.android.gm21.databinding.FragmentBookingConfirmedLostConnectionBinding.bind(screen()).iconButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.reservationHomeFragment, destination())
    }

    @Test
    fun aSameDayStayTheHotelCannotConfirmLeadsToItsCustomerServiceWhoseChoicesOpenMailPhoneChatAndWeb() {
        // An arrival of today is the case the hotel cannot confirm.
        chooseRoom(LocalDate.now())
        bookThroughScreens()
        assertEquals(R.id.hotelBookingConfirmationUnavailableFragment, destination())
        DataBindingUtil.getBinding<app.databinding.ToolbarButtonsBinding>(screen())!!.firstButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.customerServicesHotelFragment, destination())
        val service = DataBindingUtil.getBinding<app.databinding.PlanDetailsBinding>(screen())!!
        // Robolectric's shadow of the application records every activity started. tap clicks a
        // choice and returns the next Intent it started.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        fun tap(view: android.view.View): Intent { view.performClick(); return started.nextStartedActivity }
        // Mail opens through a chooser, so the SENDTO intent is the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_SENDTO, (tap(service.titleView).getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        // Phone opens as a tel: URI built from the hotel's phone string.
        assertEquals("tel:" + activity.getString(R.string.profile_hotel_phone), tap(service.oldPriceView).dataString)
        assertEquals(activity.getString(R.string.profile_hotel_chat), tap(service.descriptionView).dataString)
        assertEquals(activity.getString(R.string.profile_hotel_web), tap(service.discountView).dataString)
    }

    @Test
    fun aGuestAddedFromTheSavedGuestsIsChosenForTheRoom() {
        chooseRoom(LocalDate.now().plusDays(30))
        // The room details' button opens the booking form. Its first room card is looked up again
        // on each call, because rows can be rebuilt.
        activity.findViewById<android.view.View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        fun room() = DataBindingUtil.getBinding<app.databinding.CardItemBinding6>(first(DataBindingUtil.findBinding<app.databinding.SecureBookingBinding>(screen())!!.roomList))!!
        waitFor { runCatching { room() }.isSuccess }
        // The room card's start container opens the saved guests. From there a new guest is added
        // and saved.
        room().startContainer.performClick()
        ShadowLooper.idleMainLooper()
        com.telsavel.android.gm21.databinding.FragmentSavedGuestBinding.bind(screen()).addGuestButton.performClick()
        ShadowLooper.idleMainLooper()
        val form = com.telsavel.android.gm21.databinding.FragmentAddGuestBinding.bind(screen())
        form.firstNameInput.setText("Lea")
        form.lastNameInput.setText("Moreau")
        form.emailInput.setText("lea.moreau@example.org")
        form.saveButton.performClick()
        // Saving goes back to the saved guests once the back end answers.
        waitFor { destination() == R.id.savedGuestFragment }
        // The first list on the saved guests page holds the guests. The new guest's row is found
        // by a text view that reads the full name.
        val guests = lists(screen()).first()
        fun added() = (0 until guests.childCount).map { guests.getChildAt(it) }
            .firstOrNull { row -> views(row).any { (it as? android.widget.TextView)?.text?.toString() == "Lea Moreau" } }
        // The lookup is repeated on each try until the new row appears.
        waitFor { layOut(guests); added() != null }
        added()!!.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the guest returns to the booking form, and the room card then shows the "guest"
        // label followed by the name.
        assertEquals(R.id.gm_paiement_fragment_hotel, destination())
        assertEquals(activity.getString(R.string.guest) + ": Lea Moreau", room().detailView.text.toString())
    }

    @Test
    fun theBookingFormsStaySummaryCountsEveryGuestOfTheParty() {
        // two adults, as the hotels home's guests dialog stores them
        com.telsavel.android.gm21.storage.PreferenceHelper.put(RuntimeEnvironment.getApplication(), "HOTEL_ADULT_COUNT", 2)
        chooseRoom(LocalDate.now().plusDays(35))
        activity.findViewById<android.view.View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.gm_paiement_fragment_hotel, destination())
        val summary = DataBindingUtil.findBinding<app.databinding.SecureBookingBinding>(screen())!!.checkInText
        waitFor { summary.text.isNotEmpty() }
        // For a one-night stay and two adults the expected text is "1 <night> ,2 <guests>", with
        // the form's own " ," separator.
        assertEquals("1 " + activity.getString(R.string.hotel_booking_night) + " ,2 " + activity.getString(R.string.hotel_booking_guest_summary), summary.text.toString())
    }

    @Test
    fun theBackEndAnswersABookingRepricedSameDayOrSentAgainWithTheStateOfItsPage() {
        val arrival = LocalDate.now().plusDays(40)
        // Builds a one-room, one-night request at plan's rate. amount is used both as the daily
        // rate and as the rate totals, and the request is paid with the registered card.
        fun request(plan: Long, amount: Float, day: LocalDate) = hotel.booking.HotelBookingRequest(day.toString(), hotel.booking.Billing(card.toString(), "123"), "0",
            day.plusDays(1).toString(), 4, false, 0, 0, "en", 0, "5001", "EUR",
            listOf(ui.RoomRate(2, 0, "", arrayListOf(), listOf(hotel.booking.DailyRate(amount, day.toString(), "11", plan.toString())),
                hotel.booking.GuestInfo("ana.martin@example.org", "Ana", "", "Martin", ""), "", 24, "", plan.toString(), "", "11", amount, amount, amount, "")), "EUR", "FRA", null)
        val context = RuntimeEnvironment.getApplication()
        val local = di.SecurePrefsModule.provideLocalStorage(di.SecurePrefsModule.providePreferences(context), context)
        val gson = di.NetworkModule.provideGsonConverterFactory()
        val client = di.NetworkModule.provideOkHttpClientBuilder(di.NetworkConnectivityInterceptor(context), di.NetworkModule.provideHeadersInterceptor())
        val repository = data.hotel.booking.HotelBookingRepository(di.NetworkModule.provideAuthorizedWebsiteApiB(gson, client, di.NetworkModule.provideAuthInterceptor(local)))
        kotlinx.coroutines.runBlocking {
            // The night price is read fresh from the back end, so "price" matches what the back
            // end expects and "price - 10" does not.
            val price = nightPrice(arrival)
            assertTrue(repository.bookHotel(request(1, price - 10, arrival)) is hotel.booking.BookingState.Idle)
            assertTrue(repository.bookHotel(request(1, nightPrice(LocalDate.now()), LocalDate.now())) is hotel.booking.BookingState.Empty)
            assertTrue(repository.bookHotel(request(1, price, arrival)) is hotel.booking.BookingState.Success)
            assertTrue(repository.bookHotel(request(1, price, arrival)) is hotel.booking.BookingState.Loading)
        }
    }

    /** The flexible rate's price of the first room type for the night of [day], in the hotel's currency. */
    private fun nightPrice(day: LocalDate): Float = get("bear/v3/availability?property=5001&arrival=$day&departure=${day.plusDays(1)}&adult_count=2&currency=EUR")
        .getJSONArray("response").getJSONObject(0).getJSONArray("availability").getJSONObject(0).getJSONArray("rates").getJSONObject(0)
        .getJSONArray("date_amount").getJSONObject(0).getDouble("amount_prop_curr").toFloat()

    /** Books [rooms] rooms of the hotel's first room type at the [plan] rate for a night at the back end. */
    private fun book(plan: String, rooms: Int, arrival: LocalDate) = post("bear/v3/booking", JSONObject().put("property_id", "5001")
        .put("arrival", arrival.toString()).put("departure", arrival.plusDays(1).toString()).put("user_currency", "EUR")
        .put("billing", JSONObject().put("billing_id", card.toString()).put("cvv", "123"))
        .put("room_rate", JSONArray(List(rooms) { JSONObject().put("room_id", "11").put("rate_id", plan).put("adult_count", 2) })))

    /** Opens the hotel's link for a night from [arrival] and its first room's first rate, the cheapest (the chosen room); returns that rate's price. */
    private fun chooseRoom(arrival: LocalDate): String {
        stay(arrival, 1)
        // The hotel's link is routed by the activity to the hotel details.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/h/5001")))
        assertEquals(R.id.hotelDetailsFragment, destination())
        // Waits until some list on the details has rows, which means the rooms have loaded.
        waitFor { lists(screen()).any { (it.adapter?.itemCount ?: 0) > 0 } }
        val rate = firstRate()
        val price = rate.findViewById<android.widget.TextView>(R.id.rate_price).text.toString()
        rate.findViewById<android.view.View>(R.id.book_now_label).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotel_room_details, destination())
        // After navigating, no dialog may still be showing.
        assertTrue("a loading dialog is left over the room details", org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
        return price
    }

    /** The first rate of the hotel details' first room row. */
    private fun firstRate(): android.view.View {
        // Rates are nested: the first non-empty list on the screen holds the rooms. Inside the
        // first room row, its first non-empty list holds the rates.
        val room = first(lists(screen()).first { (it.adapter?.itemCount ?: 0) > 0 })
        return first(lists(room).first { (it.adapter?.itemCount ?: 0) > 0 })
    }

    /** From the chosen room, books it for the saved guest with the saved card. */
    private fun bookThroughScreens() {
        // Opens the booking form from the room details.
        activity.findViewById<android.view.View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.gm_paiement_fragment_hotel, destination())
        fun booking() = DataBindingUtil.findBinding<app.databinding.SecureBookingBinding>(screen())!!
        // Idles first, so the picker screen is the current screen before its list is looked up,
        // then taps the picker's first row.
        fun pickFirst() {
            ShadowLooper.idleMainLooper()
            val choices = lists(screen()).first()
            waitFor { (choices.adapter?.itemCount ?: 0) > 0 }
            first(choices).performClick()
            ShadowLooper.idleMainLooper()
        }
        waitFor { (booking().roomList.adapter?.itemCount ?: 0) > 0 }
        // The room card opens the guest picker, where the first saved guest is chosen.
        DataBindingUtil.getBinding<app.databinding.CardItemBinding6>(first(booking().roomList))!!.startContainer.performClick()
        pickFirst()
        // The confirm button opens the card picker, where the first card is chosen.
        booking().confirmButton.performClick()
        pickFirst()
        booking().cvv.setText("123")
        val before = destination()
        // Tapping the disclaimer sends the booking. The wait ends as soon as the destination
        // changes, up to 300 tries.
        booking().disclaimerText.performClick()
        waitFor(300) { destination() != before }
    }

    private fun open(intent: Intent) {
        // setClass keeps the intent's action and data but aims it at DashboardActivity. setup runs
        // the activity up to resumed, and idling lets the first navigation finish.
        activity = Robolectric.buildActivity(DashboardActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().also { ShadowLooper.idleMainLooper() }.get()
    }

    /**
     * The nav host is found by its container id in the activity.
     */
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    private fun destination() = host().navController.currentDestination?.id
    /**
     * The current fragment's root view. requireView throws if that fragment has no view.
     */
    private fun screen() = host().childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Makes up to times tries. A try that finds done false sleeps 100 ms and then idles the
     * looper, so 300 tries means at most about 30 s of sleeping.
     */
    private fun waitFor(times: Int = 300, done: () -> Boolean) {
        repeat(times) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
    }

    private fun post(path: String, body: JSONObject) = call(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path")
        .post(body.toString().toRequestBody("application/json".toMediaType())))

    private fun get(path: String) = call(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path"))

    /**
     * Once the token exists, every request carries the Authorization header "Token <token>". use
     * closes the response, and each answer is parsed as one JSON object.
     */
    private fun call(request: okhttp3.Request.Builder) = okhttp3.OkHttpClient().newCall(request
        .apply { if (::token.isInitialized) header("Authorization", "Token $token") }.build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Depth-first, in child order and including v itself, so the first element is the first list
     * in layout order.
     */
    private fun lists(v: android.view.View): List<RecyclerView> =
        listOfNotNull(v as? RecyclerView) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    private fun first(list: RecyclerView): android.view.View {
        // Measuring and laying out at exactly 1080 by 1920 makes the adapter bind position 0
        // without a window pass. The !! fails if there is still no row.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
