package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel
import hotel.search.DestinationsOrHotelsResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private val server = BackendStandIn()
    private var port = 0

    @Before
    fun startBackend() {
        port = server.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        System.setProperty("search.host", "http://127.0.0.1:$port")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("backend.url")
        System.clearProperty("search.host")
    }

    private fun open(intent: Intent = Intent()) =
        Robolectric.buildActivity(DashboardActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().also { ShadowLooper.idleMainLooper() }

    private fun destination(activity: DashboardActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun aTabSwitchMovesToThatTabAndBackReturnsToTheRestaurants() {
        val activity = open().get()
        assertEquals(R.id.restaurantsFragment, destination(activity))
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelsHomeFragment, destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantsFragment, destination(activity))
    }

    @Test
    fun aDeepLinkOpensItsDestinationAndANoAppLinkGoesToTheBrowser() {
        val dashboard = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/en/hotels")))
        assertEquals(R.id.hotelsHomeFragment, destination(dashboard.get()))
        dashboard.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/en/about-hotels?noapp=1")))
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://guide.example.org/en/about-hotels?noapp=1", browser.dataString)
    }

    @Test
    fun aDestinationChosenOnTheHotelsTabOpensItsResultsAndAHotelItsRooms() {
        openHotelDetails(open().get())
    }

    @Test
    fun aRateChosenInTheRoomListOpensThatRoomWhoseBookSendsASignedOutGuestToRegistrationAndASignedInOneToTheBooking() {
        val activity = open().get()
        val details = openHotelDetails(activity)
        val room = lists(details).first { (it.adapter?.itemCount ?: 0) > 0 }.let { layOut(it); it.findViewHolderForAdapterPosition(0)!!.itemView }
        val rate = lists(room).first { (it.adapter?.itemCount ?: 0) > 0 }.let { layOut(it); it.findViewHolderForAdapterPosition(0)!!.itemView }
        rate.findViewById<android.view.View>(R.id.book_now_label).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotel_room_details, destination(activity))
        activity.findViewById<android.view.View>(R.id.button).performClick()
        val registration = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.telsavel.android.gm21.ui.registration.RegistrationActivity::class.java.name, registration.component!!.className)
        // signed in, the same button opens the secure booking of that room
        val signIn = okhttp3.Request.Builder().url("http://127.0.0.1:$port/account/v1/token")
            .post(org.json.JSONObject().put("username", "ana.martin@example.org").put("password", "tomato-42").toString().toByteArray().let { okhttp3.RequestBody.create(null, it) }).build()
        val token = okhttp3.OkHttpClient().newCall(signIn).execute().use { org.json.JSONObject(it.body!!.string()).getString("token") }
        com.telsavel.android.gm21.storage.PreferenceHelper.saveString(activity, com.telsavel.android.gm21.storage.PreferenceHelper.ACCESS_TOKEN, token)
        activity.findViewById<android.view.View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.gm_paiement_fragment_hotel, destination(activity))
    }

    private fun lists(v: android.view.View): List<androidx.recyclerview.widget.RecyclerView> =
        (listOfNotNull(v as? androidx.recyclerview.widget.RecyclerView)) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    private fun layOut(v: android.view.View) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /** Chooses Paris on the hotels tab, checks its results and opens the first hotel's details; returns their view. */
    private fun openHotelDetails(activity: DashboardActivity): android.view.View {
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        // the destination search screen hands its choice back to the hotels home
        val paris = DestinationsOrHotelsResponseModel(
            category = "location", categoryLabel = null, city = "Paris", stateProvince = null, countryName = "France",
            isPlus = false, label = "Paris", neighborhood = null, locationId = "paris", isNearMe = false,
            lat = null, lng = null, searchQuery = null,
        )
        host.childFragmentManager.setFragmentResult("HotelsSearchFragment.RESULT", bundleOf("BUNDLE_HOTEL_SUGGESTION_SELECTED" to paris))
        ShadowLooper.idleMainLooper()
        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelMapListHybridFragment, destination(activity))
        val results = host.childFragmentManager.primaryNavigationFragment as HotelMapListHybridFragment
        val viewModel = androidx.lifecycle.ViewModelProvider(results)[HotelMapListViewModel::class.java]
        repeat(100) { if (viewModel.getHotels().isNullOrEmpty()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(viewModel.getHotels()!!.isNotEmpty())
        assertEquals("Paris", viewModel.destinationName.get())
        // one row a hotel in the results list
        ShadowLooper.idleMainLooper()
        assertEquals(viewModel.getHotels()!!.size, lists(results.requireView()).maxOf { it.adapter?.itemCount ?: 0 })
        // a hotel's row opens its details, which list its rooms
        val rows = lists(results.requireView()).maxBy { it.adapter?.itemCount ?: 0 }
        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, destination(activity))
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        repeat(100) { if (lists(details).all { (it.adapter?.itemCount ?: 0) == 0 }) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(lists(details).any { (it.adapter?.itemCount ?: 0) > 0 })
        return details
    }
}
