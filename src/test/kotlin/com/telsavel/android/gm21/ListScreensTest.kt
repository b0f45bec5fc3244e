package com.telsavel.android.gm21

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
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/** The lists tab: a list created from a restaurant or a hotel of the favourites; a hotel list's rows edited and swiped. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @get:Rule val backend = Backend()
    private lateinit var activity: DashboardActivity

    @Test
    fun aRestaurantOfTheFavouritesSavedWithNoOtherListCreatesANewListShownOnTheListsHome() {
        val token = backend.signIn()
        openLists()
        openRow(rows(restaurantPage, 1), 0)
        await { destination() == R.id.restaurants_lists_details && rowsOf(screen()) != null }
        // the favourites are the only list: the restaurant's list button opens the form for a new list holding it
        newList("Bistros", R.id.createRestaurantListFragment) { row(0).findViewById<View>(R.id.imgViewMState).performClick() }
        back()
        assertEquals("Bistros", rowText(rows(restaurantPage, 2), 1))
        assertEquals(1, ownLists("restaurant", token).single { it.getString("name") == "Bistros" }.getJSONArray("restaurants").length())
    }

    @Test
    fun aHotelOfTheFavouritesSavedWithNoOtherListCreatesANewStayListShownOnTheListsHome() {
        val token = backend.signIn()
        openHotelFavourites()
        newList("Riviera", R.id.createHotelStayListFragment) { DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!.avatarImage.performClick() }
        tap(R.id.ivBack)
        assertEquals("Riviera", rowText(rows(hotelPage, 2), 1))
        assertEquals(1, ownLists("hotel", token).single { it.getString("name") == "Riviera" }.getJSONArray("hotels").length())
    }

    @Test
    fun aHotelSwipedLeftOnTheOwnStayListLeavesItOnTheBackEndOnceTheUndoHasPassed() {
        val token = backend.signIn()
        openHotelFavourites()
        val rows = rowsOf(screen())!!
        val swiped = (rows.adapter as ui.hotels.stays.HotelStayAdapter).getStayAt(0)!!.propertyId!!
        swipe(rows, row(0), left = true)
        await { rows.adapter!!.itemCount == 1 }
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS) // the undo's time
        await { hotelsOfFavourites(token).size == 1 }
        assertEquals(false, hotelsOfFavourites(token).map { it.getLong("property_id") }.contains(swiped))
    }

    @Test
    fun aHotelSwipedAwayAndUndoneStaysOnTheBackEnd() {
        val token = backend.signIn()
        openHotelFavourites()
        val rows = rowsOf(screen())!!
        swipe(rows, row(0), left = true)
        await { rows.adapter!!.itemCount == 1 }
        // the snackbar's undo puts it back, and no removal is sent
        val snackbar = views(activity.window.decorView).filterIsInstance<com.google.android.material.snackbar.SnackbarContentLayout>().single()
        snackbar.actionView.performClick()
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        layOut(rows)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(2, hotelsOfFavourites(token).size)
    }

    @Test
    fun editingTheHotelsOfAStayListShowsEachRowsRemoveControlWhichRemovesIt() {
        val token = backend.signIn()
        val summer = backend.post("list/v1/hotel-list/", JSONObject().put("name", "Summer"), token).getLong("id")
        listOf(5001, 5002).forEach { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/list/v1/hotel-list/$summer/")
            .header("Authorization", "Token $token").post(JSONObject().put("property_id", it).toString().toRequestBody("application/json".toMediaType())).build()).execute().close() }
        openLists()
        openRow(rows(hotelPage, 2), 1)
        await { destination() == R.id.hotel_lists_details && rowsOf(screen()) != null }
        menu(R.string.hotel_list_menu_edit_hotels)
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.btnDoneEditing).visibility)
        await { rowsOf(screen()) != null }
        val shown = DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!
        assertEquals(View.VISIBLE, shown.itemTwo.visibility)
        shown.itemTwo.performClick()
        ShadowLooper.idleMainLooper()
        val again = DataBindingUtil.getBinding<HomeCardsBinding>(row(0))!!
        assertEquals(View.VISIBLE, again.itemOne.visibility)
        again.itemOne.performClick()
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS) // the undo's time
        await { JSONObject(get("list/v1/hotel-list/$summer/", token)).getJSONArray("hotels").length() == 1 }
        tap(R.id.btnDoneEditing)
        assertEquals(View.GONE, screen().findViewById<View>(R.id.btnDoneEditing).visibility)
    }

    @Test
    fun anotherUsersStayListTakesNoSwipe() {
        val token = backend.signIn()
        openDashboard(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://guide.example.org/user/7002"))).also { activity = it }
        openRow(rows(hotelPage, 1), 0)
        await { destination() == R.id.hotel_lists_details && rowsOf(screen()) != null }
        val rows = rowsOf(screen())!!
        val count = rows.adapter!!.itemCount
        swipe(rows, row(0), left = true)
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(count, rows.adapter!!.itemCount)
        assertEquals(2, JSONObject(get("list/v1/hotel-list/2/", token)).getJSONArray("hotels").length())
    }

    // ---- helpers ----

    private fun openLists() {
        activity = openDashboard()
        activity.onTabSelected(R.id.lists_navigation)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, destination())
    }

    private val restaurantPage = app.restaurant.hilt.RestaurantListsFragment::class.java
    private val hotelPage = com.telsavel.android.gm21.ui.lists.hotels.HotelWishListFragment::class.java

    /** [save] on a row of a list's details opens the form of a new list; named [name] and done, the details show again. */
    private fun newList(name: String, form: Int, save: () -> Unit) {
        val details = destination()
        save()
        await { destination() == form }
        screen().findViewById<TextView>(R.id.et_list_name).text = name
        tap(R.id.tv_done)
        await { destination() == details }
    }

    private fun openHotelFavourites() {
        openLists()
        openRow(rows(hotelPage, 1), 0)
        await { destination() == R.id.hotel_lists_details && rowsOf(screen()) != null }
    }

    private fun get(path: String, token: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path")
        .header("Authorization", "Token $token").build()).execute().use { it.body!!.string() }

    private fun ownLists(type: String, token: String) =
        JSONArray(get("list/v1/$type-list/?user_id=9001", token)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun hotelsOfFavourites(token: String) = JSONObject(get("list/v1/hotel-list/1/", token)).getJSONArray("hotels").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    private fun destination() = host().navController.currentDestination?.id
    private fun fragment(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    private fun screen(): View = fragment().requireView()
    private fun tap(id: Int) { screen().findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper() }
    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); ShadowLooper.idleMainLooper() }

    /** Taps the details' menu button, then the item with that title in the menu it shows. */
    private fun menu(title: Int) {
        tap(R.id.ivMore)
        val list = views(Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title == activity.getString(title) }
        list.performItemClick(null, at, at.toLong())
        ShadowLooper.idleMainLooper()
    }

    /** The rows of the lists home's page of that type, once it shows `count` lists. */
    private fun rows(type: Class<*>, count: Int): RecyclerView {
        val home = fragment()
        fun page() = home.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.view?.let { views(it).filterIsInstance<RecyclerView>().single() }
        await({ "rows: ${page()?.adapter?.itemCount}" }) { layOut(home.requireView()); page()?.adapter?.itemCount == count }
        return page()!!.also { layOut(it) }
    }

    private fun rowText(rows: RecyclerView, at: Int) = rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<TextView>(android.R.id.text1).text.toString()

    private fun openRow(rows: RecyclerView, at: Int) {
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The first list of rows on the view that has rows, laid out. */
    private fun rowsOf(v: View): RecyclerView? {
        layOut(v)
        return views(v).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }?.also { layOut(it) }
    }

    private fun row(at: Int): View = rowsOf(screen())!!.findViewHolderForAdapterPosition(at)!!.itemView

    /** A finger drawn across the row, to the left or the right, as a person swipes it. */
    private fun swipe(rows: RecyclerView, row: View, left: Boolean) {
        val y = row.top + row.height / 2f
        val from = if (left) rows.width * 0.9f else rows.width * 0.1f
        val to = if (left) 0f else rows.width.toFloat()
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            val event = MotionEvent.obtain(down, at, action, x, y, 0)
            rows.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from, down)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10, down + it * 16L) }
        send(MotionEvent.ACTION_UP, to, down + 176L)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }
}
