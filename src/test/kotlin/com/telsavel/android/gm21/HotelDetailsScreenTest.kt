/*
 * Drives the hotel details screen of DashboardActivity under Robolectric. It opens the screen
 * through a hotel link, then checks what the screen shows, which pages its controls open, how
 * picked stay dates are stored and change the room prices, and how loving and saving change the
 * user's lists on the back end. Small helpers read the current navigation destination and its
 * fragment's views, tap a control and drain the main looper, and fetch the back end's lists over
 * HTTP to see what the screen sent. Some tests edit the back end's data and restart it before
 * opening the screen, so the first load already carries the change.
 */
package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.hotel.calendar.CalendarBottomFragment
import app.hotel.details.HotelAvailabilityCache
import com.google.gson.JsonParser
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.calendar.CalendarAdapter
import com.telsavel.android.gm21.ui.hotel.calendar.CalendarView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/** The hotel details screen: what it shows of a hotel, the pages it opens, its stay dates, and loving and saving the hotel. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailsScreenTest {
    @get:Rule val backend = Backend()

    /**
     * Set only by openHotel; being lateinit, any view helper used before a hotel is opened throws.
     */
    private lateinit var activity: DashboardActivity

    /**
     * The dashboard's navigation host; destination() and screen() both go through it, so they
     * always reflect the latest navigation.
     */
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    private fun destination() = host().navController.currentDestination?.id
    /**
     * The fragment shown now is the host's primary navigation fragment; the !! fails the test if
     * none is set.
     */
    private fun screen() = host().childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    /** The texts that the current screen shows, its lists laid out. */
    private fun texts(): List<String> {
        // The view is laid out first so that RecyclerViews create their rows and the rows' texts
        // are among the views collected.
        layOut(screen().requireView())
        return views(screen().requireView()).filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun tap(id: Int) {
        // Idling the main looper after the click runs whatever the click posted, such as a
        // navigation, before the caller checks the destination.
        view<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun back() {
        // back() also asserts that it lands on the details screen, so it only suits pages opened
        // from the details.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, destination())
    }

    /** Lets the clock pass the one second in which a safe click ignores taps. */
    private fun pastDebounce() = ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(2))

    /** Opens the link of the hotel [id] (the Hotel des Arts by default) and waits for its details. */
    private fun openHotel(id: Int = 5001) {
        // A VIEW intent carrying the hotel's link starts the dashboard, so the deep link rather
        // than a tap brings up the details screen; the hotel id is the link's last segment.
        activity = openDashboard(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/h/$id")))
        assertEquals(R.id.hotelDetailsFragment, destination())
        // The name is empty until the details load, so a non-empty name marks the load as done.
        await { view<TextView>(R.id.hotel_name).text.isNotEmpty() }
    }

    /**
     * A plain GET to the Backend rule's local port; the Token authorization header is added only
     * when a token is given, and use closes the response after the body is read.
     */
    private fun get(path: String, token: String? = null): String = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path").apply { token?.let { header("Authorization", "Token $it") } }.build()
    ).execute().use { it.body!!.string() }

    /** The signed-in user's hotel lists on the back end: name to the hotels it holds. */
    private fun hotelLists(token: String): Map<String, List<Long>> = JSONArray(get("list/v1/hotel-list/?user_id=9001", token)).let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.associate { l ->
            l.getString("name") to l.getJSONArray("hotels").let { h -> (0 until h.length()).map { h.getJSONObject(it).getLong("property_id") } }
        }
    }

    @Test
    fun aHotelsLinkShowsItsPhotosNameDistinctionAddressReviewsAndThePeopleWhoLoveItOneOpensTheirLists() {
        openHotel()
        assertEquals("Hotel des Arts", view<TextView>(R.id.hotel_name).text.toString())
        assertEquals("Two Keys", view<TextView>(R.id.hotel_distinction).text.toString())
        assertEquals("9 rue des Arts, 75003 Paris, Paris, Ile-de-France, France", view<TextView>(R.id.hotel_address).text.toString())
        // One gallery page is expected for this hotel.
        assertEquals(1, view<ViewPager>(R.id.hotel_gallery_pager).adapter!!.count)
        // Compared with the formatted resource string, so the check holds in whatever wording the
        // locale gives for 3 reviews.
        assertEquals(activity.getString(R.string.hotel_reviews_count, 3), view<Button>(R.id.hotel_reviews_button).text.toString())
        // the two users whose public lists hold it
        val lovers = view<RecyclerView>(R.id.hotel_lovers_list)
        // The people list fills in after the name, so it is awaited separately; an unset adapter
        // counts as 0.
        await { (lovers.adapter?.itemCount ?: 0) == 2 }
        assertEquals(View.VISIBLE, view<View>(R.id.hotel_lovers_button).visibility)
        tap(R.id.hotel_lovers_button)
        assertEquals(R.id.loveByUsersPagingListFragment, destination())
        // Returning by popping the back stack recreates the details view, so the list is looked up
        // again below instead of reusing lovers.
        host().navController.popBackStack()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, destination())
        val strip = view<RecyclerView>(R.id.hotel_lovers_list)
        await { strip.adapter?.itemCount == 2 }
        layOut(strip)
        // The lovers button was tapped just before, so without moving the clock on the row's click
        // would still fall within the ignored second.
        pastDebounce()
        // Row 0 is the first of the two users, and its click opens that user's lists.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, destination())
    }

    @Test
    fun aHotelSoldOutForTheNightShowsItsNameAndAddressWithNoRooms() {
        // one night at the Villa Mistral (5002), whose stays are two nights at least
        stay(LocalDate.now().plusDays(3), 1)
        // The one-night stay is set before the screen opens, so the screen's first load asks for
        // that night.
        openHotel(5002)
        assertEquals("Villa Mistral", view<TextView>(R.id.hotel_name).text.toString())
        assertTrue(view<TextView>(R.id.hotel_address).text.startsWith("20 corniche Kennedy"))
        // An unset adapter counts as no rooms, so both an empty list and an absent one pass.
        assertEquals(0, view<RecyclerView>(R.id.hotel_rooms_list).adapter?.itemCount ?: 0)
    }

    @Test
    fun itsAmenitiesSustainabilityMembersPrivilegesAndPartnerRatePagesOpenFromTheDetails() {
        // the hotel's sustainability, as the test sets it on the stand-in's data
        val data = backendData()
        // Adds a sustainability block to hotel 5001 in the data: one certification and one topic,
        // whose name the sustainability page must show.
        data.getAsJsonArray("hotels").first { it.asJsonObject["id"].asLong == 5001L }.asJsonObject.add("sustainability", JsonParser.parseString(
            """{"status": 1, "certifications": [{"name": "Green Key", "level": "Gold", "gstc_recognized": 1}], "sustainability_topics": [{"id": 1, "ordering": 1, "text": "Energy"}]}"""))
        // The restart must come before openHotel so that the details' first load already includes
        // the added block.
        backend.restart(data)
        openHotel()
        // each control opens its page, which shows what the details handed it; back returns to the details
        for ((control, page, shown) in listOf(
            Triple(R.id.hotel_amenities_button, R.id.amenitiesListFragment, "Free Wi-Fi"),
            Triple(R.id.hotel_sustainability_button, R.id.hotelSustainabilityFragment, "Green Key"),
            Triple(R.id.hotel_member_privilege_button, R.id.memberOnlyPrivilegeFragment, "Room upgrade on arrival"),
        )) {
            // The Triples pair each control with the destination it must reach and a text that
            // destination must show.
            tap(control)
            assertEquals(page, destination())
            // The page's text may load after the navigation, so the test waits until any shown
            // text contains the expected words.
            await { texts().any { shown in it } }
            back()
        }
        // The partner rate page is checked only for its destination; it comes last, so no back()
        // is needed.
        tap(R.id.hotel_partner_rate_button)
        assertEquals(R.id.hotelRoomRateByBookingDotComFragment, destination())
    }

    @Test
    fun theAmenitiesPageShowsItsListWithNoLoadingDialogLeftOverIt() {
        openHotel()
        tap(R.id.hotel_amenities_button)
        assertEquals(R.id.amenitiesListFragment, destination())
        await { texts().any { "Free Wi-Fi" in it } }
        // A positive item count shows the adapter itself was filled, not only that the text
        // appeared somewhere on the page.
        assertTrue((view<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0)
        // Only dialogs still showing are counted, so a loading dialog that was shown and then
        // dismissed passes.
        val left = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue("a loading dialog is left over the amenities: ${left.map { it.javaClass.name }}", left.isEmpty())
    }

    @Test
    fun theDatesPickedInTheHotelsAvailabilityCalendarAreStoredAndChangeTheRates() {
        // a weekday night stored, then a weekend night picked (dearer at the stand-in's hotels)
        val tuesday = LocalDate.now().plusDays(10).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        // TemporalAdjusters.next is strictly after its date, so if ten days ahead is already a
        // Tuesday, the Tuesday a week later is used; the night is never in the past.
        stay(tuesday, 1)
        openHotel()
        // the calendar's prices come from the hotel's availability
        await { HotelAvailabilityCache.getData().hotelId == "5001" && !HotelAvailabilityCache.getData().availabilityCalendar.isNullOrEmpty() }
        val rooms = view<RecyclerView>(R.id.hotel_rooms_list)
        // Reads the price of the first rate of the first room row; both the room list and the
        // nested rate list are laid out first so their view holders exist, and the rate list is
        // the first RecyclerView in the row that has items.
        fun firstPrice(): String {
            layOut(rooms)
            val rates = views(rooms.findViewHolderForAdapterPosition(0)!!.itemView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
            layOut(rates)
            return rates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.rate_price).text.toString()
        }
        await { (rooms.adapter?.itemCount ?: 0) > 0 }
        val weekday = firstPrice()
        // The dates button's text is kept to show later that confirming the new dates changed it.
        val before = view<Button>(R.id.hotel_dates_button).text.toString()

        // The Friday after the stored Tuesday, three days later, with departure on the Saturday: a
        // one-night stay that differs from the stored one.
        val arrival = tuesday.with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        val departure = arrival.plusDays(1)
        tap(R.id.hotel_dates_button)
        // The calendar sheet is added as a child of the details fragment; last() takes the newest
        // if more than one is found.
        val sheet = screen().childFragmentManager.fragments.filterIsInstance<CalendarBottomFragment>().last().requireView()
        val calendar = sheet.findViewById<CalendarView>(R.id.calendar_view)
        for (day in listOf(arrival, departure)) {
            // Each day's month is scrolled to and laid out so its month view holder exists;
            // positionOf maps the month to its adapter position.
            calendar.scrollToMonth(YearMonth.from(day))
            layOut(sheet)
            val month = calendar.findViewHolderForAdapterPosition((calendar.adapter as CalendarAdapter).positionOf(YearMonth.from(day)))!!.itemView
            // The day cell is the title_text whose text is the day's number, so a price text with
            // the same digits is not taken for the day.
            val cell = views(month).first { it.id == R.id.title_text && (it as TextView).text == day.dayOfMonth.toString() }
            // The tap target is the nearest ancestor of the cell, the cell itself included, that
            // has a click listener.
            val clickable = generateSequence(cell) { it.parent as? View }.first { it.hasOnClickListeners() }
            // an available day shows its price
            assertTrue(views(clickable).filterIsInstance<TextView>().any { it.text.matches(Regex("\\d+")) && it.text != day.dayOfMonth.toString() })
            clickable.performClick()
        }
        // The confirm click is followed by idling the main looper, so the stored dates and the
        // button text are updated before they are read.
        sheet.findViewById<View>(R.id.calendar_confirm_button).performClick()
        ShadowLooper.idleMainLooper()

        // The arrival is read from the plain preferences under HOTEL_ARRIVING_DATE; startsWith
        // lets any time part follow the date.
        val stored = PreferenceHelper.get(RuntimeEnvironment.getApplication(), "HOTEL_ARRIVING_DATE", PreferenceHelper.ValueType.STRING) as String
        assertTrue(stored, stored.startsWith(arrival.toString()))
        assertNotEquals(before, view<Button>(R.id.hotel_dates_button).text.toString())
        // a weekend night costs more
        await({ firstPrice() }) { runCatching { firstPrice() != weekday }.getOrDefault(false) }
    }

    @Test
    fun aRatesPhotoOpensThePhotosOfItsRoomType() {
        // two photos a room type, as the test sets them on the stand-in's data
        val data = backendData()
        // Each room of hotel 5001 gets the same two image paths before the back end restarts with
        // the data.
        data.getAsJsonArray("hotels").first { it.asJsonObject["id"].asLong == 5001L }.asJsonObject.getAsJsonArray("rooms").forEach {
            it.asJsonObject.add("images", JsonParser.parseString("""["img.example.org/rooms/1.jpg", "img.example.org/rooms/2.jpg"]"""))
        }
        backend.restart(data)
        openHotel()
        val rooms = view<RecyclerView>(R.id.hotel_rooms_list)
        // More than one row is awaited, since row 0 is not a room type.
        await { (rooms.adapter?.itemCount ?: 0) > 1 }
        layOut(rooms)
        // row 0 is the last-minute offers; row 1 a room type
        val section = rooms.findViewHolderForAdapterPosition(1)!!.itemView
        // The room section's title is kept to compare with the gallery toolbar's title.
        val title = section.findViewById<TextView>(R.id.room_section_title).text.toString()
        val rates = views(section).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        layOut(rates)
        pastDebounce()
        // The photo of the section's first rate is tapped, which must open that room type's
        // gallery.
        rates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_rate_photo).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelRoomSectionGalleryFragment, destination())
        assertEquals(title, view<androidx.appcompat.widget.Toolbar>(R.id.room_gallery_toolbar).title.toString())
        val pager = view<ViewPager>(R.id.room_gallery_pager)
        // The pager holds exactly the two images added above.
        assertEquals(2, pager.adapter!!.count)
        // The counter shows position over total, so the first of two pages reads 1/2.
        await { views(pager).any { it.id == R.id.gallery_counter && (it as TextView).text == "1/2" } }
    }

    @Test
    fun signedInTheHotelIsSavedIntoAListOfTheUsersWhichTheBackEndThenHolds() {
        // The token is used below to create a list and to read the user's lists back.
        val token = backend.signIn()
        // The list is created on the back end before the screen opens, so the save page finds it
        // when it loads the user's lists.
        backend.post("list/v1/hotel-list/", org.json.JSONObject().put("name", "Summer trip"), token)
        openHotel()
        // Waiting for the loved state shows the user's lists have loaded before save is tapped.
        await { view<Button>(R.id.hotel_love_button).text == activity.getString(R.string.hotel_details_loved) }
        assertEquals(activity.getString(R.string.hotel_details_save), view<Button>(R.id.hotel_save_button).text.toString())
        tap(R.id.hotel_save_button)
        await { destination() == R.id.saveIntoHotelStayListFragment }
        // the user's lists other than the loved one: the new one ticked, then done
        val lists = views(screen().requireView()).filterIsInstance<RecyclerView>().first()
        // Exactly one list is offered, the one created above.
        await { (lists.adapter?.itemCount ?: 0) == 1 }
        layOut(lists)
        val row = lists.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(views(row).filterIsInstance<TextView>().any { it.text == "Summer trip" })
        // checkBox3 ticks the row, and the primaryText control then confirms the choice and
        // returns to the details.
        row.findViewById<android.widget.CheckBox>(R.id.checkBox3).performClick()
        tap(R.id.primaryText)
        await { destination() == R.id.hotelDetailsFragment }
        // The back end must now hold hotel 5001 in that list, and nothing else.
        assertEquals(listOf(5001L), hotelLists(token)["Summer trip"])
        await { view<Button>(R.id.hotel_save_button).text == activity.getString(R.string.hotel_details_saved) }
    }

    @Test
    fun aLovedHotelIsTakenOutOfTheUsersLovedListAndPutBack() {
        val token = backend.signIn()
        openHotel()
        // the first user's default list holds the hotel
        await { view<Button>(R.id.hotel_love_button).text == activity.getString(R.string.hotel_details_loved) }
        tap(R.id.hotel_love_button)
        await { view<Button>(R.id.hotel_love_button).text == activity.getString(R.string.hotel_details_love) }
        // After the removal the default list keeps only hotel 5002.
        assertEquals(listOf(5002L), hotelLists(token)["Weekend ideas"])
        tap(R.id.hotel_love_button)
        await { view<Button>(R.id.hotel_love_button).text == activity.getString(R.string.hotel_details_loved) }
        // Compared as sets, so the check holds wherever the hotel is put back in the list.
        assertEquals(setOf(5001L, 5002L), hotelLists(token)["Weekend ideas"]!!.toSet())
    }

    @Test
    fun signedOutLovingOrSavingTheHotelAsksForTheRegistration() {
        openHotel()
        for (control in listOf(R.id.hotel_love_button, R.id.hotel_save_button)) {
            tap(control)
            // nextStartedActivity takes the next started intent off the queue, so each pass of the
            // loop checks the intent started by its own tap.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(com.telsavel.android.gm21.ui.registration.RegistrationActivity::class.java.name, started.component!!.className)
            // Registration starts as a separate activity, so the details stay the current
            // destination.
            assertEquals(R.id.hotelDetailsFragment, destination())
        }
    }
}
