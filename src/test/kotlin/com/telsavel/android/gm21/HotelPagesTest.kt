/*
 * Exercises pages of the hotels tab reached from the dashboard. It covers the inspector's review
 * page given a parcelled HotelTableReviewModel, the neighbourhood and amenity option lists of the
 * results' filter screen, the results' map view, and the heart on each result row when signed in,
 * signed out and newly registered. Most tests select the hotels tab, take the results fragment and
 * view model from openParisResults, then act through data-binding objects or by tapping views
 * found by their text. Outcomes are checked on the navigation destination, on the view model's
 * hotelsView, or on the lists the back end holds, fetched over HTTP.
 */
package com.telsavel.android.gm21

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel
import hotel.model.HotelTableReviewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Hotels: the inspector's review page of a hotel's details, the option lists of the results' filters, the results' map and their rows' hearts. */
@RunWith(RobolectricTestRunner::class)
class HotelPagesTest {
    @get:Rule val backend = Backend()

    /**
     * Selecting the tab and then idling the main looper lets the tab's navigation run before the
     * host is returned.
     */
    private fun hotelsTab(): Pair<DashboardActivity, NavHostFragment> {
        val activity = openDashboard()
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun theInspectorsReviewPageShowsTheReviewTimesCardsAndPolicyAndGoesBack() {
        val (activity, host) = hotelsTab()
        // The details are opened for hotel 5001 first, so the review page is reached from them and
        // its back button returns there.
        host.navController.navigate(R.id.hotelDetailsFragment, Bundle().apply { putString("BUNDLE_HOTEL_DETAILS_HOTEL_ID", "5001") })
        ShadowLooper.idleMainLooper()
        // In Kotlin \r is a real carriage return, while \\n and \\t are a backslash followed by n
        // or t; the expected text below turns each \r\\n into one line break and drops the \\t.
        val review = HotelTableReviewModel("A former printing house.\r\\n\r\\n24 rooms \\tover a courtyard.", "Check-in from 15:00, check-out until 12:00",
            listOf("Visa", "Mastercard"), "No pets.\rNo smoking.")
        host.navController.navigate(R.id.action_hotel_details_to_inspector_review, Bundle().apply { putParcelable("BUNDLE_HOTEL_DETAILS_REVIEW_DATA", review) })
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        layOut(page)

        // Checked against the accessibility_description resource, so any locale's wording passes.
        assertEquals(activity.getString(R.string.accessibility_description), text(page, R.id.titleText))
        // the doubled break is one paragraph break, the escaped tab is dropped
        assertEquals("A former printing house.\n\n24 rooms over a courtyard.", text(page, R.id.thirdText).trim())
        assertEquals("Check-in from 15:00, check-out until 12:00", text(page, R.id.firstText))
        val cards = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The cards are read from the list's laid-out children in order, each child being a
        // TextView.
        assertEquals(listOf("Visa", "Mastercard"), (0 until cards.childCount).map { (cards.getChildAt(it) as TextView).text.toString() })
        // the policy shows under its header, a lone carriage return as a break
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.fifthText).visibility)
        // The lone \r between the two sentences must become a line break.
        assertEquals("No pets.\nNo smoking.", text(page, R.id.fourthText).trim())

        // The first ImageButton inside the toolbar is its navigation button, and tapping it goes
        // back.
        views(page.findViewById(R.id.toolbar)).first { it is android.widget.ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, host.navController.currentDestination?.id)
    }

    /** The results' filter screen, opened by their filter card. */
    private fun openFilters(host: NavHostFragment) {
        val results = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The results' view is bound as FragmentHotelBinding, and the filter card is clicked
        // through the binding.
        androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentHotelBinding>(results)!!.filterCard.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The option list open now: its rows' names, counts and checks. */
    private fun optionRows(host: NavHostFragment): List<Triple<String, String, Boolean>> {
        // Only rows attached after layout are read, so every option must fit on screen; counts are
        // compared as the text shown.
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        layOut(page)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView_2)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { Triple(text(it, R.id.titleText4_2), text(it, R.id.subtitleText9_2), it.findViewById<CheckBox>(R.id.checkBox3_2).isChecked) }
    }

    /**
     * Finds the first TextView in the whole window whose text equals word exactly, clicks its
     * nearest ancestor that has a click listener, then idles the looper; if no text matches,
     * first() throws NoSuchElementException.
     */
    private fun tapText(activity: DashboardActivity, word: String) =
        views(activity.window.decorView).first { it is TextView && it.text.toString() == word }
            .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick().also { ShadowLooper.idleMainLooper() }

    @Test
    fun aNeighbourhoodChosenInItsOptionListNarrowsTheResults() {
        val (activity, host) = hotelsTab()
        val viewModel = openParisResults(activity, host).second
        openFilters(host)
        tapText(activity, activity.getString(R.string.hotel_filter_neighborhoods))
        assertEquals(R.id.hotelFilterOptionFragment, host.navController.currentDestination?.id)
        // Each neighbourhood holds one hotel of the results, so each count is 1, and nothing is
        // ticked at first.
        assertEquals(listOf(Triple("Le Marais", "1", false), Triple("Saint-Germain", "1", false)), optionRows(host))

        tapText(activity, "Saint-Germain")
        assertEquals(listOf(Triple("Le Marais", "1", false), Triple("Saint-Germain", "1", true)), optionRows(host))
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The subtitle counts the hotels the ticked options match: 1 with Saint-Germain alone.
        assertEquals(activity.getString(R.string.hotel_filter_option_hotels, 1), text(page, R.id.subtitleView_3))
        // Done returns to the filter screen, and apply runs the search again; hotelsView is then
        // awaited until it holds one hotel.
        tapText(activity, activity.getString(R.string.hotel_filter_option_done))
        assertEquals(R.id.hotelFilterFragment, host.navController.currentDestination?.id)
        tapText(activity, activity.getString(R.string.hotel_filter_apply))
        await { viewModel.hotelsView.value?.size == 1 }
        assertEquals(listOf("Maison Verlaine"), viewModel.hotelsView.value!!.map { it.title })
    }

    @Test
    fun theAmenityListOffersOnlyTheFilterableAmenitiesAndAllClearsTheChoice() {
        val (activity, host) = hotelsTab()
        // Only the opening of the results is needed here; the view model returned is not used.
        openParisResults(activity, host).second
        openFilters(host)
        tapText(activity, activity.getString(R.string.hotel_filter_amenities))
        // both hotels have free Wi-Fi, which is no filter; one has a bar
        assertEquals(listOf(Triple("Bar", "1", false)), optionRows(host))
        // Ticking Bar drops the count to 1 and leaves the checkBox3_3 box unticked.
        tapText(activity, "Bar")
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(activity.getString(R.string.hotel_filter_option_hotels, 1), text(page, R.id.subtitleView_3))
        assertEquals(false, page.findViewById<CheckBox>(R.id.checkBox3_3).isChecked)
        // All clears the choice: the Bar row is unticked, the count returns to both hotels and the
        // checkBox3_3 box is ticked.
        tapText(activity, activity.getString(R.string.hotel_filter_option_all))
        assertEquals(listOf(Triple("Bar", "1", false)), optionRows(host))
        assertEquals(activity.getString(R.string.hotel_filter_option_hotels, 2), text(page, R.id.subtitleView_3))
        assertEquals(true, page.findViewById<CheckBox>(R.id.checkBox3_3).isChecked)
    }

    @Test
    fun theMapButtonShowsTheResultsCardsOverTheMapAndACardOpensItsHotel() {
        val (activity, host) = hotelsTab()
        val viewModel = openParisResults(activity, host).second
        val results = host.childFragmentManager.primaryNavigationFragment!!
        // locationButton swaps the results from the list container to the map container, which the
        // visibility checks below confirm.
        androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentHotelBinding>(results.requireView())!!.locationButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, results.requireView().findViewById<View>(R.id.hotel_map_container).visibility)
        assertEquals(View.GONE, results.requireView().findViewById<View>(R.id.hotel_list_container).visibility)
        // The map is a child fragment in the map container; it is laid out again once the pager
        // holds two items, so the pages exist before they are read.
        val map = results.childFragmentManager.findFragmentById(R.id.hotel_map_container)!!.requireView()
        layOut(map)
        val pager = map.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        await { pager.adapter?.itemCount == 2 }
        layOut(map)
        // Card pages are found by their MediaItemBinding; views that have no such binding are
        // skipped.
        val cards = views(pager).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<app.databinding.MediaItemBinding>(it) }
        // The first card must show the first hotel in the view model's order.
        assertEquals(viewModel.hotelsView.value!![0].title, cards.first().detailView.text.toString())
        cards.first().root.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelDetailsFragment, host.navController.currentDestination?.id)
    }

    /** The heart of the results' row that shows the hotel [id], scrolled to. */
    private fun heart(results: HotelMapListHybridFragment, viewModel: HotelMapListViewModel, id: String): android.widget.ImageButton {
        // The list fragment's first RecyclerView holds the result rows.
        val list = results.childFragmentManager.findFragmentById(R.id.hotel_list_container)!!.requireView()
        val rows = views(list).filterIsInstance<RecyclerView>().first()
        // the rows' hotels come after the search's (openParisResults waits for those only)
        await { viewModel.hotelsView.value?.any { it.id == id } == true }
        // A row's adapter position is its hotel's index in hotelsView; scrolling to it and laying
        // out makes that row's holder exist.
        val index = viewModel.hotelsView.value!!.indexOfFirst { it.id == id }
        rows.scrollToPosition(index)
        layOut(list)
        // The heart is the closeButton of the row's PagedFormBinding.
        return androidx.databinding.DataBindingUtil.getBinding<app.databinding.PagedFormBinding>(rows.findViewHolderForAdapterPosition(index)!!.itemView)!!.closeButton
    }

    /** The hotels of the signed-in user's favourites (her default list), as the back end holds them. */
    private fun favourites(token: String): List<Long> = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
        .url("http://127.0.0.1:${backend.port}/list/v1/hotel-list/?user_id=9001").header("Authorization", "Token $token").build()).execute()
        .use { org.json.JSONArray(it.body!!.string()) }.let { a -> (0 until a.length()).map { a.getJSONObject(it) }.first { it.getBoolean("is_default") } }
        .getJSONArray("hotels").let { h -> (0 until h.length()).map { h.getJSONObject(it).getLong("property_id") } }

    @Test
    fun signedInTheHeartOfAResultSavesTheHotelIntoTheFavourites() {
        // Signing in comes before the tab opens, so the results load with the user's lists.
        val token = backend.signIn()
        val (activity, host) = hotelsTab()
        val (results, viewModel) = openParisResults(activity, host)
        // the results' list has read the user's lists
        val list = results.childFragmentManager.findFragmentById(R.id.hotel_list_container)!!
        // selectedHotel is read by reflection from the list fragment; until it is set, the hearts
        // cannot show the user's lists.
        await { ui.hotel.list.HotelListFragment::class.java.getDeclaredField("selectedHotel").apply { isAccessible = true }.get(list) != null }
        // The drawable's resource id tells a loved heart from an unloved one, so hearts are
        // compared between two hotels rather than against a named drawable.
        fun icon(id: String) = shadowOf(heart(results, viewModel, id).drawable).createdFromResId
        // the Hotel des Arts is among her favourites, the Maison Verlaine is not yet
        assertNotEquals(icon("5001"), icon("5005"))
        heart(results, viewModel, "5005").performClick()
        // The back end is polled until the default list holds hotel 5005, and then its heart must
        // look like that of hotel 5001.
        await { favourites(token).contains(5005L) }
        await { icon("5005") == icon("5001") }
    }

    @Test
    fun aNewlyRegisteredAccountOpensTheCitysResultsWithItsDefaultStayList() {
        // The account is registered on the back end and then signed in, so it holds only what
        // registration gave it.
        backend.post("account/v1/register", org.json.JSONObject().put("username", "nora.blanc@example.org").put("password1", "Secret-pass-42")
            .put("password2", "Secret-pass-42").put("first_name", "Nora").put("last_name", "Blanc"))
        backend.signIn("nora.blanc@example.org", "Secret-pass-42")
        val (activity, host) = hotelsTab()
        val list = openParisResults(activity, host).first.childFragmentManager.findFragmentById(R.id.hotel_list_container)!!
        // The selected list must be a HotelStayListResponse whose isDefaultValue is true.
        await { (ui.hotel.list.HotelListFragment::class.java.getDeclaredField("selectedHotel").apply { isAccessible = true }.get(list) as? app.hotellist.HotelStayListResponse)?.isDefaultValue == true }
    }

    @Test
    fun signedOutTheHeartOfAResultAsksForTheRegistrationAndKeepsTheLove() {
        val (activity, host) = hotelsTab()
        val (results, viewModel) = openParisResults(activity, host)
        heart(results, viewModel, "5005").performClick()
        // The tap starts the registration activity; nextStartedActivity takes that intent off the
        // queue.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.telsavel.android.gm21.ui.registration.RegistrationActivity::class.java.name, started.component!!.className)
        // FilterState holds the pending love: hotel 5005 with the LOVE_ON_HOTEL_RESULT_LIST
        // action.
        assertEquals("5005" to app.filter.FilterState.Action.LOVE_ON_HOTEL_RESULT_LIST, app.filter.FilterState.hotel?.id to app.filter.FilterState.action)
        // FilterState is read statically, so it is cleared here to keep the pending love out of
        // later tests.
        app.filter.FilterState().clear()
    }
}
