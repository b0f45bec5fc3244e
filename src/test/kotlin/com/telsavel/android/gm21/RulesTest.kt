/*
 * Calls the app's standalone rules directly under Robolectric, so each check needs only the
 * application context and no screen. Deep links go through Recorder, which logs navigate calls,
 * and a callback that collects the chosen tab. The tests that use ListNavigationManager's stayList
 * or PreferenceHelper's cache reset it at their end or start.
 */
package com.telsavel.android.gm21

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import app.customer.CustomerProfile
import app.injection.ListNavigationManager
import app.profile.local.ProfileLocalDataSourceImpl
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.ui.model.NavItem
import app.util.formatIntCurrency
import app.util.formatYearMonthDay
import app.util.getBookingStatusText
import app.util.isValidEmail
import app.util.isValidPassword
import app.util.reformatDate
import app.util.routeDeepLink
import com.telsavel.android.gm21.storage.PreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.ParseException
import java.util.Locale

/** The rules that the screens rest on: input checks, formatting, deep-link matching, the lists' hidden restaurants and the session keys. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun signUpInputRules() {
        // Each rejected input breaks one rule that an accepted one keeps: the domain has no dot,
        // or the name holds a space. An 11-character password passes and a 9-character one fails,
        // so the minimum length is ten or eleven.
        assertTrue(isValidEmail("ana.martin@example.org"))
        assertFalse(isValidEmail("ana.martin@example"))
        assertFalse(isValidEmail("ana martin@example.org"))
        assertTrue(isValidPassword("Tomato-4242"))
        assertFalse(isValidPassword("Tomato-42")) // too short
        assertFalse(isValidPassword("tomato-4242")) // no capital
        assertFalse(isValidPassword("Tomato42424")) // no symbol
    }

    @Test
    fun pricesAndDatesAreFormattedForTheDevice() {
        // The expected strings use US grouping and symbols, such as the comma in €1,250, so the
        // default locale is fixed first.
        Locale.setDefault(Locale.US)
        assertEquals("€1,250", formatIntCurrency(1250, "EUR"))
        assertEquals("$1250", formatIntCurrency(1250, "TVD")) // not an ISO code: the app's own symbol table
        assertEquals("1250", formatIntCurrency(1250, null))
        assertEquals("2026 Dec 24", formatYearMonthDay("2026-12-24"))
        assertEquals("24-12", formatYearMonthDay("24-12")) // unreadable: left as it is
        assertEquals("24/12/2026", reformatDate("2026-12-24T19:30:00", "dd/MM/yyyy"))
        // A date that reformatDate cannot parse is not passed through: its ParseException escapes,
        // and runCatching only captures it for the check.
        assertTrue(runCatching { reformatDate("24.12.2026", "dd/MM/yyyy") }.exceptionOrNull() is ParseException)
    }

    /** Records where a deep link goes instead of moving. */
    private class Recorder : NavController(RuntimeEnvironment.getApplication()) {
        /**
         * One entry per navigate call, in order: the destination or action id and its arguments.
         */
        val moves = mutableListOf<Pair<Int, Bundle?>>()
        /**
         * Records instead of navigating, so the routing can be checked with no navigation graph
         * set on this controller.
         */
        override fun navigate(resId: Int, args: Bundle?) { moves += resId to args }
    }

    @Test
    fun aFailedBookingIsLabelledFailed() {
        assertEquals("Failed", getBookingStatusText("failed", RuntimeEnvironment.getApplication()))
    }

    @Test
    fun deepLinksAreMatchedMostSpecificFirst() {
        // Runs one link through a fresh Recorder and returns the tab ids and navigate calls, so
        // each link is judged alone.
        fun route(link: String): Pair<List<Int>, List<Pair<Int, Bundle?>>> {
            val tabs = mutableListOf<Int>()
            val recorder = Recorder()
            recorder.routeDeepLink(Uri.parse(link)) { tabs += it }
            return tabs to recorder.moves
        }
        val (listTabs, list) = route("https://guide.example.org/en/ile-de-france/paris/restaurants")
        assertEquals(listOf(NavItem.Restaurants.contentDescriptionRes), listTabs)
        assertEquals(R.id.action_global_restaurant_list, list.single().first)
        assertEquals("ile-de-france", list.single().second!!.getString("REGION_SLUG_KEY"))
        assertEquals("paris", list.single().second!!.getString("CITY_SLUG_KEY"))

        val (hotelTabs, hotels) = route("https://guide.example.org/en/hotels")
        assertEquals(listOf(NavItem.Hotels.contentDescriptionRes), hotelTabs)
        assertTrue(hotels.isEmpty())

        // The stays path with arrival and departure parameters opens the hotel search, with the
        // path's city slug as its query.
        val (_, search) = route("https://guide.example.org/en/hotels-stays/paris?arr=2026-12-24&dep=2026-12-26")
        assertEquals(R.id.action_global_hotel_search_detail, search.single().first)
        assertEquals("paris", search.single().second!!.getString("BUNDLE_HOTEL_SEARCH_SEARCH_QUERY"))

        // The same path on another host selects no tab and navigates nowhere, so matching depends
        // on the host as well as the path.
        assertEquals(emptyList<Int>() to emptyList<Pair<Int, Bundle?>>(), route("https://guide.app.link/en/hotels"))
    }

    @Test
    fun aListRestaurantHiddenForA404IsShownAgainOnceItsDetailsLoad() {
        val item = RestaurantListItem(1, 10, "102", "", hasDeleted = true)
        // stayList is shared state on the manager object; it holds the item so that hiding can
        // find it.
        ListNavigationManager.stayList = listOf(RestaurantListModel(10, 9001, true, false, restaurants = arrayListOf(item)))
        ListNavigationManager.hideRestaurant(item)
        assertEquals(emptyList<RestaurantListItem>(), ListNavigationManager.filterRestaurants(arrayListOf(item)))
        // Clearing the flag and calling showRestaurant together make the filter keep the item
        // again.
        item.hasDeleted = false
        ListNavigationManager.showRestaurant(item)
        assertEquals(listOf(item), ListNavigationManager.filterRestaurants(arrayListOf(item)))
        ListNavigationManager.stayList = null
    }

    @Test
    fun theSessionThatSignInStoresIsTheOneThatTheScreensRead() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The helper's cache may hold preferences from an earlier test, so it is emptied before
        // the first read.
        PreferenceHelper.reset()
        // The data source writes to the same PREFS_NAME file that PreferenceHelper reads, so its
        // writes show in the helper's answers.
        val local = ProfileLocalDataSourceImpl(context.getSharedPreferences(PreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE), context)
        assertFalse(PreferenceHelper.isLoggedIn(context))
        local.saveUserId("token-1")
        local.setTheme(CustomerProfile("Ana", "Martin", null, true, "ana.martin@example.org", 1, null, 1, 7L, null, null))
        assertTrue(PreferenceHelper.isLoggedIn(context))
        assertEquals("ana.martin@example.org", PreferenceHelper.getEmail(context))
        local.clearSession()
        assertFalse(PreferenceHelper.isLoggedIn(context))
        assertEquals("", PreferenceHelper.getEmail(context))
    }
}
