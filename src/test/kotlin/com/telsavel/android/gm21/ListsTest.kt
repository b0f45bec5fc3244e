package com.telsavel.android.gm21

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeCardsBinding
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The lists tab: a list edited from its details, a new list from a row of the favourites, a stay list's rows edited and swiped, hotels saved into lists, shared lists and another user's lists. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * As a JUnit rule, the Backend is set up before each test method and taken down after it. Its
     * port and signIn token feed the direct HTTP helpers.
     */
    @get:Rule val backend = Backend()
    /**
     * Set only by open, so open or openLists must run before any helper that reads the dashboard.
     */
    private lateinit var activity: DashboardActivity

    @Test
    fun aRestaurantListIsCopiedRenamedAndDeletedFromItsDetails() {
        // The token is used only for direct backend calls that check what the screens stored.
        val token = backend.signIn()
        openLists()
        // restaurantRows(1) waits until the restaurant lists page shows exactly one list, which is
        // then opened.
        openRow(restaurantRows(1), 0)
        assertEquals(R.id.restaurants_lists_details, destination())
        waitFor { restaurantsOfDetails() != null }
        // the favourites' menu copies the list into a new one, with its restaurants
        menu(R.string.restaurant_list_menu_copy)
        assertEquals(R.id.createRestaurantListFragment, destination())
        tap(R.id.tv_done)
        waitFor { destination() == R.id.restaurants_lists_details }
        back()
        // The lists page must now hold two lists: the first and the copy.
        val copy = restaurantRows(2)
        assertEquals(2, copy.adapter!!.itemCount)
        openRow(copy, 1)
        waitFor { restaurantsOfDetails() != null }
        // renamed from its menu: the new name shows on the details and the lists home
        menu(R.string.restaurant_list_menu_edit)
        screen().findViewById<TextView>(R.id.et_list_name).text = "Dinners"
        tap(R.id.tv_done)
        waitFor { destination() == R.id.restaurants_lists_details }
        assertEquals("Dinners", screen().findViewById<TextView>(R.id.tvTitle).text.toString())
        back()
        assertEquals("Dinners", rowText(restaurantRows(2), 1))
        assertEquals(listOf("Paris favourites", "Dinners"), lists(token).map { it.getString("name") })
        // Both lists hold two restaurants, so the copy carried the restaurants over.
        assertEquals(listOf(2, 2), lists(token).map { it.getJSONArray("restaurants").length() })
        // deleted from its menu (the dialog's yes answers the screen as its callback)
        openRow(restaurantRows(2), 1)
        waitFor { restaurantsOfDetails() != null }
        menu(R.string.restaurant_list_menu_delete)
        (fragment() as app.util.DialogCallback).onPrimary("DELETE")
        waitFor { destination() == R.id.listsHomeFragment }
        assertEquals(listOf("Paris favourites"), lists(token).map { it.getString("name") })
        // a restaurant of the favourites: its website, its booking link and its map open; unloved, it leaves the list
        openRow(restaurantRows(1), 0)
        waitFor { restaurantsOfDetails() != null }
        // the one with a website, wherever the list puts it
        fun row() = restaurantsOfDetails()!!.let { rows -> (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView } }
            .first { it.findViewById<TextView>(R.id.restaurantTitleTextView).text.toString() == "Le Petit Zinc" }
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        // Drains the queue of started activities, so the next nextStartedActivity can only come
        // from the taps below.
        while (started.nextStartedActivity != null) Unit // what the screens asked before (a permission request)
        // tapped again while the rows are still being bound anew (a tap then finds no position)
        fun opened(id: Int): String {
            // Tries up to 50 times, 100 ms apart, and returns the data string of the first
            // activity started. It fails with "nothing opened" if none is.
            repeat(50) { row().findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper(); started.nextStartedActivity?.let { return it.dataString }; Thread.sleep(100) }
            error("nothing opened")
        }
        assertEquals(true, opened(R.id.imgViewWebSite).endsWith(".example.org/"))
        assertEquals(true, opened(R.id.mapLayout).startsWith("https://booking.example.org/"))
        // The map icon does not start an outside activity; it navigates inside the app to
        // restaurantListDetailsMapFragment.
        row().findViewById<View>(R.id.imgViewGoogleMap).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantListDetailsMapFragment, destination())
        back()
        waitFor { restaurantsOfDetails() != null }
        // Unloving row 0 of the favourites removes it. single() below also proves that only one
        // list is left after the delete.
        restaurantsOfDetails()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgViewBookmark).performClick()
        waitFor { lists(token).single().getJSONArray("restaurants").length() == 1 }
    }

    @Test
    fun aHotelListIsCopiedRenamedAndDeletedFromItsDetails() {
        val token = backend.signIn()
        openLists()
        openRow(hotelRows(1), 0)
        assertEquals(R.id.hotel_lists_details, destination())
        waitFor { rowsOf(screen()) != null }
        menu(R.string.hotel_list_menu_copy)
        assertEquals(R.id.createHotelStayListFragment, destination())
        screen().findViewById<TextView>(R.id.et_list_name).text = "Weekend copy"
        tap(R.id.tv_done)
        waitFor { destination() == R.id.hotel_lists_details }
        // Leaves the details by its own back button, not through the back dispatcher.
        tap(R.id.ivBack)
        assertEquals("Weekend copy", rowText(hotelRows(2), 1))
        openRow(hotelRows(2), 1)
        waitFor { rowsOf(screen()) != null }
        menu(R.string.hotel_list_menu_edit_list)
        screen().findViewById<TextView>(R.id.et_list_name).text = "Autumn"
        tap(R.id.tv_done)
        waitFor { destination() == R.id.hotel_lists_details }
        assertEquals("Autumn", screen().findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(R.id.ivBack)
        assertEquals("Autumn", rowText(hotelRows(2), 1))
        // Both hotel lists hold two hotels, so the copy carried the hotels over.
        assertEquals(listOf(2, 2), ownLists("hotel", token).map { it.getJSONArray("hotels").length() })
        // a hotel removed from it leaves it once the undo has passed
        openRow(hotelRows(2), 1)
        waitFor { rowsOf(screen()) != null }
        // itemOne on the first row removes that hotel. waitFor's looper steps let the undo delay
        // run out before the backend is checked.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.HomeCardsBinding>(rowsOf(screen())!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.itemOne.performClick()
        // Index 1 is the second list in the backend's order, the one being edited.
        waitFor { ownLists("hotel", token)[1].getJSONArray("hotels").length() == 1 }
        menu(R.string.hotel_list_menu_delete)
        (fragment() as app.util.DialogCallback).onPrimary("DELETE")
        waitFor { destination() == R.id.listsHomeFragment }
        assertEquals(listOf("Weekend ideas"), ownLists("hotel", token).map { it.getString("name") })
        // a hotel of the favourites, unloved there, leaves them
        openRow(hotelRows(1), 0)
        waitFor { rowsOf(screen()) != null }
        // bannerImage on a favourites row unloves that hotel.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.HomeCardsBinding>(rowsOf(screen())!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.bannerImage.performClick()
        waitFor { ownLists("hotel", token).single().getJSONArray("hotels").length() == 1 }
    }

    @Test
    fun aHotelOfAListIsSavedIntoTwoOtherLists() {
        val token = backend.signIn()
        // The two extra lists are made through the API before the dashboard opens, so the lists
        // page shows three hotel lists.
        val summer = backend.post("list/v1/hotel-list/", JSONObject().put("name", "Summer"), token).getLong("id")
        val autumn = backend.post("list/v1/hotel-list/", JSONObject().put("name", "Autumn"), token).getLong("id")
        openLists()
        openRow(hotelRows(3), 0)
        assertEquals(R.id.hotel_lists_details, destination())
        waitFor { rowsOf(screen()) != null }
        // a hotel's list button opens the lists other than the favourites; both ticked, it is saved into both
        val hotel = rowsOf(screen())!!.findViewHolderForAdapterPosition(0)!!.itemView
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.HomeCardsBinding>(hotel)!!.avatarImage.performClick()
        waitFor { destination() == R.id.saveIntoHotelStayListFragment }
        val choices = rowsOf(screen())!!
        // Two choices: the two lists just made, without the favourites.
        assertEquals(2, choices.adapter!!.itemCount)
        (0..1).forEach { choices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkBox3).performClick() }
        // primaryText confirms the ticked lists and returns to the details.
        tap(R.id.primaryText)
        waitFor { destination() == R.id.hotel_lists_details }
        // Reads the property_id of each hotel in the list, in the backend's order.
        fun hotelsOf(list: Long) = JSONObject(get("list/v1/hotel-list/$list/", token)).getJSONArray("hotels").let { a -> (0 until a.length()).map { a.getJSONObject(it).getLong("property_id") } }
        assertEquals(1, hotelsOf(summer).size)
        // Both lists hold the same single hotel, the one saved from the details.
        assertEquals(hotelsOf(summer), hotelsOf(autumn))
    }

    @Test
    fun aRestaurantOfAListIsSavedIntoTwoOtherLists() {
        val token = backend.signIn()
        val lunch = backend.post("list/v1/restaurant-list/", JSONObject().put("name", "Lunch"), token).getLong("id")
        val dinner = backend.post("list/v1/restaurant-list/", JSONObject().put("name", "Dinner"), token).getLong("id")
        openLists()
        openRow(restaurantRows(3), 0)
        waitFor { restaurantsOfDetails() != null }
        // imgViewMState is the restaurant row's list button, which opens the save-into screen.
        restaurantsOfDetails()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgViewMState).performClick()
        waitFor { destination() == R.id.saveIntoRestaurantListFragment }
        val choices = rowsOf(screen())!!
        assertEquals(2, choices.adapter!!.itemCount)
        (0..1).forEach { choices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkBox3).performClick() }
        tap(R.id.primaryText)
        waitFor { destination() == R.id.restaurants_lists_details }
        // Reads each restaurant_id in the list, in the backend's order.
        fun restaurantsOf(list: Long) = JSONObject(get("list/v1/restaurant-list/$list/", token)).getJSONArray("restaurants").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("restaurant_id") } }
        assertEquals(1, restaurantsOf(lunch).size)
        assertEquals(restaurantsOf(lunch), restaurantsOf(dinner))
    }

    @Test
    fun theListsAndAListAreSharedWithTheirLinks() {
        backend.signIn()
        openLists()
        // The share starts a chooser whose EXTRA_INTENT carries the text that is shared. This
        // throws if nothing was started.
        fun shared() = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // imageFourth on the lists home shares the user's lists; the shared text must end with
        // that user's path.
        com.telsavel.android.gm21.databinding.FragmentListsHomeBinding.bind(screen()).imageFourth.performClick()
        assertEquals(true, shared().endsWith("/user/7001"))
        openRow(restaurantRows(1), 0)
        waitFor { restaurantsOfDetails() != null }
        menu(R.string.restaurant_list_menu_share)
        assertEquals(true, shared().endsWith("/restaurantlist/1"))
    }

    @Test
    fun anotherUsersLinkOpensTheirPublicListsReadOnly() {
        backend.signIn()
        // An ACTION_VIEW link to another user's page opens the dashboard straight on the lists
        // home.
        open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://guide.example.org/user/7002")))
        assertEquals(R.id.listsHomeFragment, destination())
        val home = com.telsavel.android.gm21.databinding.FragmentListsHomeBinding.bind(screen())
        // Waits until the home's label shows the linked user's name, which means their lists have
        // loaded.
        waitFor { home.labelFour.text.toString() == "Kenji Sato" }
        // shared, their lists go with their link
        home.imageFourth.performClick()
        assertEquals(true, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/user/7002"))
        openRow(restaurantRows(1), 0)
        // Their first restaurant list must show its three restaurants.
        waitFor { restaurantsOfDetails()?.adapter?.itemCount == 3 }
        // their list offers no edit or delete
        tap(R.id.ivMore)
        val menu = views(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        // The menu may offer only copy and share, in that order.
        assertEquals(listOf(R.string.restaurant_list_menu_copy, R.string.restaurant_list_menu_share).map { activity.getString(it) },
            (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as android.view.MenuItem).title.toString() })
    }

    @Test
    fun aRestaurantOfTheFavouritesSavedWithNoOtherListCreatesANewListShownOnTheListsHome() {
        val token = backend.signIn()
        openLists()
        openRow(restaurantRows(1), 0)
        // The details count as ready only when the destination matches and rowsOf finds rows that
        // hold items.
        await { destination() == R.id.restaurants_lists_details && rowsOf(screen()) != null }
        // the favourites are the only list: the restaurant's list button opens the form for a new list holding it
        newList("Bistros", R.id.createRestaurantListFragment) { row(0).findViewById<View>(R.id.imgViewMState).performClick() }
        back()
        assertEquals("Bistros", rowText(restaurantRows(2), 1))
        // The new list is found by its name on the backend and must hold the one restaurant.
        assertEquals(1, ownLists("restaurant", token).single { it.getString("name") == "Bistros" }.getJSONArray("restaurants").length())
    }

    @Test
    fun aHotelOfTheFavouritesSavedWithNoOtherListCreatesANewStayListShownOnTheListsHome() {
        val token = backend.signIn()
        openHotelFavourites()
        // The hotel's avatarImage opens the form for a new list, because no list other than the
        // favourites exists.
        newList("Riviera", R.id.createHotelStayListFragment) { DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!.avatarImage.performClick() }
        tap(R.id.ivBack)
        assertEquals("Riviera", rowText(hotelRows(2), 1))
        assertEquals(1, ownLists("hotel", token).single { it.getString("name") == "Riviera" }.getJSONArray("hotels").length())
    }

    @Test
    fun aHotelSwipedLeftOnTheOwnStayListLeavesItOnTheBackEndOnceTheUndoHasPassed() {
        val token = backend.signIn()
        val (rows, swiped) = swipeFirstFavouriteLeft()
        // The row leaves the screen at once, while the removal waits for the undo window to pass.
        await { rows.adapter!!.itemCount == 1 }
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS) // the undo's time
        await { hotelsOfFavourites(token).size == 1 }
        // The backend keeps one hotel, and it is not the swiped one.
        assertEquals(false, hotelsOfFavourites(token).map { it.getLong("property_id") }.contains(swiped))
    }

    @Test
    fun aHotelSwipedAwayThatAnotherDeviceRemovedFirstShowsTheBackEndsRefusal() {
        val token = backend.signIn()
        val (rows, swiped) = swipeFirstFavouriteLeft()
        // Removes the same hotel directly on the backend while the app's undo window is still
        // open.
        delete("list/v1/hotel-list/1/$swiped/", token)
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS) // the undo's time: the removal is sent and refused
        await { errorShown() }
    }

    @Test
    fun aRestaurantLovedOnAListWhoseFavouritesWereDeletedElsewhereShowsTheBackEndsRefusal() {
        val token = backend.signIn()
        // Lunch gets restaurant 102 through a direct POST, so it has a row to love.
        val lunch = backend.post("list/v1/restaurant-list/", JSONObject().put("name", "Lunch"), token).getLong("id")
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/list/v1/restaurant-list/$lunch/").header("Authorization", "Token $token")
            .post(JSONObject().put("restaurant_id", "102").toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        openLists()
        // Lunch is the second of the two restaurant lists.
        openRow(restaurantRows(2), 1)
        await { destination() == R.id.restaurants_lists_details && rowsOf(screen()) != null }
        // The favourites (list 1) are deleted behind the app's back before the love tap.
        delete("list/v1/restaurant-list/1/", token)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // a person's pause: the love control takes no tap within a second of the last
        row(0).findViewById<View>(R.id.imgViewBookmark).performClick()
        await { errorShown() }
    }

    @Test
    fun aHotelSwipedAwayAndUndoneStaysOnTheBackEnd() {
        val token = backend.signIn()
        val (rows, _) = swipeFirstFavouriteLeft()
        await { rows.adapter!!.itemCount == 1 }
        // the snackbar's undo puts it back, and no removal is sent
        val snackbar = views(activity.window.decorView).filterIsInstance<com.google.android.material.snackbar.SnackbarContentLayout>().single()
        snackbar.actionView.performClick()
        ShadowLooper.idleMainLooper()
        // The looper is moved past the undo window, to show that no removal is sent later.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        layOut(rows)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(2, hotelsOfFavourites(token).size)
    }

    @Test
    fun editingTheHotelsOfAStayListShowsEachRowsRemoveControlWhichRemovesIt() {
        val token = backend.signIn()
        val summer = backend.post("list/v1/hotel-list/", JSONObject().put("name", "Summer"), token).getLong("id")
        // Two hotels are posted into Summer directly, so the list can be edited.
        listOf(5001, 5002).forEach { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/list/v1/hotel-list/$summer/")
            .header("Authorization", "Token $token").post(JSONObject().put("property_id", it).toString().toRequestBody("application/json".toMediaType())).build()).execute().close() }
        openLists()
        openRow(hotelRows(2), 1)
        await { destination() == R.id.hotel_lists_details && rowsOf(screen()) != null }
        menu(R.string.hotel_list_menu_edit_hotels)
        // Editing mode shows btnDoneEditing.
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.btnDoneEditing).visibility)
        await { rowsOf(screen()) != null }
        val shown = DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!
        assertEquals(View.VISIBLE, shown.itemTwo.visibility)
        // Removing takes two taps: itemTwo on the row reveals itemOne, which then removes it.
        shown.itemTwo.performClick()
        ShadowLooper.idleMainLooper()
        val again = DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!
        assertEquals(View.VISIBLE, again.itemOne.visibility)
        again.itemOne.performClick()
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS) // the undo's time
        // Summer must be down to one hotel once the undo window has passed.
        await { JSONObject(get("list/v1/hotel-list/$summer/", token)).getJSONArray("hotels").length() == 1 }
        tap(R.id.btnDoneEditing)
        assertEquals(View.GONE, screen().findViewById<View>(R.id.btnDoneEditing).visibility)
    }

    @Test
    fun anotherUsersStayListTakesNoSwipe() {
        val token = backend.signIn()
        open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://guide.example.org/user/7002")))
        openRow(hotelRows(1), 0)
        await { destination() == R.id.hotel_lists_details && rowsOf(screen()) != null }
        val rows = rowsOf(screen())!!
        val count = rows.adapter!!.itemCount
        // The list belongs to another user, so the swipe must change neither the row count nor
        // list 2 on the backend.
        swipe(rows, row(0), left = true)
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(count, rows.adapter!!.itemCount)
        assertEquals(2, JSONObject(get("list/v1/hotel-list/2/", token)).getJSONArray("hotels").length())
    }

    @Test
    fun aNewStayListLeftPrivateIsStoredPrivateAndAPublicListsEditTicksPublic() {
        val token = backend.signIn()
        openHotelFavourites()
        // a new stay list with Private left ticked is stored private
        newList("Riviera", R.id.createHotelStayListFragment) { DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!.avatarImage.performClick() }
        // is_public is false although no box was touched.
        assertEquals(false, ownLists("hotel", token).single { it.getString("name") == "Riviera" }.getBoolean("is_public"))
        // a public list's edit form ticks Public, not Private
        backend.post("list/v1/hotel-list/", JSONObject().put("name", "Summer").put("is_public", true), token)
        tap(R.id.ivBack)
        // Three hotel lists now: the favourites, Riviera and Summer. Summer's position is searched
        // for, not assumed.
        val rows = hotelRows(3)
        openRow(rows, (0..2).first { rowText(rows, it) == "Summer" })
        await { destination() == R.id.hotel_lists_details }
        menu(R.string.hotel_list_menu_edit_list)
        assertEquals(R.id.createHotelStayListFragment, destination())
        fun ticked(id: Int) = screen().findViewById<android.widget.CheckBox>(id).isChecked
        // The first value is the Public tick and the second is the Private tick.
        assertEquals(listOf(true, false), listOf(ticked(R.id.check_box_public), ticked(R.id.check_box_private)))
    }

    // ---- helpers ----

    private fun lists(token: String) = ownLists("restaurant", token)

    /**
     * Fetches the lists of that type with user_id 9001 in the query, and maps the JSON array to
     * objects in the order of the response.
     */
    private fun ownLists(type: String, token: String) =
        JSONArray(get("list/v1/$type-list/?user_id=9001", token)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * List 1 is the list that openHotelFavourites opens as the favourites.
     */
    private fun hotelsOfFavourites(token: String) = JSONObject(get("list/v1/hotel-list/1/", token)).getJSONArray("hotels").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** [save] on a row of a list's details opens the form of a new list; named [name] and done, the details show again. */
    private fun newList(name: String, form: Int, save: () -> Unit) {
        // Remembers the details destination so the test can wait for the return to it after the
        // form is done.
        val details = destination()
        save()
        await { destination() == form }
        screen().findViewById<TextView>(R.id.et_list_name).text = name
        tap(R.id.tv_done)
        await { destination() == details }
    }

    private fun openHotelFavourites() {
        openLists()
        openRow(hotelRows(1), 0)
        await { destination() == R.id.hotel_lists_details && rowsOf(screen()) != null }
    }

    /**
     * Uses a new client for each call with token authorization. The response status is not
     * checked.
     */
    private fun delete(path: String, token: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path")
        .header("Authorization", "Token $token").delete().build()).execute().close()

    /** The app's error dialog (a Compose dialog) shows. */
    private fun errorShown() = org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it is androidx.activity.ComponentDialog && it.javaClass.name.startsWith("androidx.compose") }

    /** On the favourites stay list, swipes its first hotel to the left; returns the rows and that hotel's property id. */
    private fun swipeFirstFavouriteLeft(): Pair<RecyclerView, Long> {
        openHotelFavourites()
        val rows = rowsOf(screen())!!
        // The property id is read from the adapter before the swipe, because the row leaves the
        // adapter afterwards.
        val swiped = (rows.adapter as ui.hotels.stays.HotelStayAdapter).getStayAt(0)!!.propertyId!!
        swipe(rows, row(0), left = true)
        return rows to swiped
    }

    /**
     * Returns the response body as a string. use closes the response, and the status is not
     * checked.
     */
    private fun get(path: String, token: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path")
        .header("Authorization", "Token $token").build()).execute().use { it.body!!.string() }

    /**
     * An empty Intent opens the dashboard plainly. A VIEW intent brings in a link.
     */
    private fun open(intent: Intent = Intent()) {
        activity = openDashboard(intent)
    }

    private fun openLists() {
        open()
        activity.onTabSelected(R.id.lists_navigation)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, destination())
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    private fun destination() = host().navController.currentDestination?.id
    /**
     * The nav host's primary navigation fragment is the screen at the current destination.
     */
    private fun fragment(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    private fun screen(): View = fragment().requireView()
    /**
     * Drains the looper after the click so that navigation and transactions finish before the next
     * lookup.
     */
    private fun tap(id: Int) { screen().findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper() }
    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); ShadowLooper.idleMainLooper() }

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 150 times. Each false pass sleeps 100 ms and moves the main looper's clock
        // 100 ms, so delayed tasks can fall due. It then asserts the condition.
        repeat(150) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) } }
        assertEquals(true, done())
    }

    /** Taps the details' menu button, then the item with that title in the menu it shows. */
    private fun menu(title: Int) {
        tap(R.id.ivMore)
        // The details menu shows in a popup window; its items are read from the first ListView
        // inside it.
        val list = views(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        // Finds the first item whose title matches the string resource. first throws if no item
        // matches.
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title == activity.getString(title) }
        // performItemClick runs the list's item listener with a null view, which the menu accepts
        // here.
        list.performItemClick(null, at, at.toLong())
        ShadowLooper.idleMainLooper()
    }

    /** The rows of the lists home's page of that type, once it shows `count` lists. */
    private fun rows(type: Class<*>, count: Int): RecyclerView {
        val home = fragment()
        // Takes the first child page of that type that has a view, and the single RecyclerView
        // inside it.
        fun page() = home.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.view?.let { views(it).filterIsInstance<RecyclerView>().single() }
        // Polls up to 150 times, laying the home out each time, until the page shows exactly count
        // rows.
        repeat(150) { if ((page()?.adapter?.itemCount ?: 0) != count) { layOut(home.requireView()); Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // On failure the message names the current destination's resource entry.
        assertEquals("rows on ${destination()?.let { activity.resources.getResourceEntryName(it) }}", count, page()?.adapter?.itemCount)
        return page()!!.also { layOut(it) }
    }

    private fun restaurantRows(count: Int) = rows(app.restaurant.hilt.RestaurantListsFragment::class.java, count)
    private fun hotelRows(count: Int) = rows(com.telsavel.android.gm21.ui.lists.hotels.HotelWishListFragment::class.java, count)
    /**
     * Each lists row shows its name in android.R.id.text1.
     */
    private fun rowText(rows: RecyclerView, at: Int) = rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<TextView>(android.R.id.text1).text.toString()

    private fun openRow(rows: RecyclerView, at: Int) {
        // The view holder exists only for a laid-out row; rows and rowsOf lay their lists out
        // before they return.
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The restaurant rows of the list details, once loaded. */
    private fun restaurantsOfDetails(): RecyclerView? {
        // Returns null outside the restaurant details, so waitFor keeps polling until that screen
        // shows.
        if (destination() != R.id.restaurants_lists_details) return null
        return rowsOf(screen())
    }

    /** The first list of rows on the view that has rows, laid out. */
    private fun rowsOf(v: View): RecyclerView? {
        layOut(v)
        // Skips empty lists. The result stays null until some RecyclerView has items, and callers
        // wait on that.
        return views(v).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }?.also { layOut(it) }
    }

    private fun row(at: Int): View = rowsOf(screen())!!.findViewHolderForAdapterPosition(at)!!.itemView

    /** A finger drawn across the row, to the left or the right, as a person swipes it. */
    private fun swipe(rows: RecyclerView, row: View, left: Boolean) {
        // row.top is relative to the RecyclerView, the view that receives the events.
        val y = row.top + row.height / 2f
        // A left swipe starts at 90% of the width and ends at 0. A right swipe starts at 10% and
        // ends at the full width.
        val from = if (left) rows.width * 0.9f else rows.width * 0.1f
        val to = if (left) 0f else rows.width.toFloat()
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            // All events share the down time; only the event time and x change.
            val event = MotionEvent.obtain(down, at, action, x, y, 0)
            rows.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from, down)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10, down + it * 16L) }
        // Lifts the finger 16 ms after the last move, at 176 ms.
        send(MotionEvent.ACTION_UP, to, down + 176L)
        // Moves the looper one second forward so the swipe's settling and removal can run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }
}
