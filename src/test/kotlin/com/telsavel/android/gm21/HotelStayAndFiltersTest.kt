/*
 * Runs the hotel screens of DashboardActivity under Robolectric against the Backend rule, and also
 * checks HotelFilterHelper on plain data. Most tests reach the hotels tab through hotelsHome. They
 * tap views and then drain the main looper with ShadowLooper.idleMainLooper, so that fragment
 * transactions and navigation finish before the next lookup. The calendar sheet is handled by
 * three helpers: cells finds the day labels in a month's view, pickStay clicks the arrival and
 * departure days and confirms, and local turns stored dates back into LocalDate so they can be
 * compared. Where results come in asynchronously, wait polls a condition before the assertions
 * run.
 */
package com.telsavel.android.gm21

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.hotel.calendar.CalendarBottomFragment
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterHelper
import com.telsavel.android.gm21.ui.hotel.filter.SelectedHotelFilters
import com.telsavel.android.gm21.ui.hotel.filter.SortFilter
import com.telsavel.android.gm21.ui.hotel.calendar.CalendarAdapter
import com.telsavel.android.gm21.ui.hotel.calendar.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** Hotels: the stay (dates and guests) picked on the hotels home and on the results; the results' filters and sort orders; a hotel's guest reviews. */
@RunWith(RobolectricTestRunner::class)
class HotelStayAndFiltersTest {
    /**
     * As a JUnit rule, the Backend is set up before each test method and taken down after it.
     */
    @get:Rule val backend = Backend()

    /**
     * Checks the condition up to 100 times and sleeps 100 ms and drains the main looper after each
     * false check, so it gives up after about 10 s. It asserts nothing, so each caller asserts
     * afterwards.
     */
    private fun wait(until: () -> Boolean) = repeat(100) { if (!until()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }

    /**
     * Walks the view tree depth first and collects the views whose id is title_text, in layout
     * order. It does not look inside a view that already matched.
     */
    private fun cells(v: View): List<View> = if (v.id == R.id.title_text) listOf(v) else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cells(g.getChildAt(it)) } } ?: emptyList()

    /** In the calendar sheet that [owner] shows: taps the arrival's day, then the departure's, then confirms. */
    private fun pickStay(owner: Fragment, arrival: LocalDate, departure: LocalDate) {
        // Lets a pending transaction that adds the sheet commit, so the fragment lookup below can
        // find it.
        ShadowLooper.idleMainLooper()
        // Takes the last CalendarBottomFragment among the owner's child fragments, which is the
        // most recently added one if there are several.
        val sheet = owner.childFragmentManager.fragments.filterIsInstance<CalendarBottomFragment>().last().requireView()
        val calendar = sheet.findViewById<CalendarView>(R.id.calendar_view)
        for (day in listOf(arrival, departure)) {
            // A month only has a view holder once it has been scrolled to and laid out; until then
            // findViewHolderForAdapterPosition returns null and the !! below would throw.
            calendar.scrollToMonth(YearMonth.from(day))
            layOut(sheet)
            val month = calendar.findViewHolderForAdapterPosition((calendar.adapter as CalendarAdapter).positionOf(YearMonth.from(day)))!!.itemView
            // Picks the first cell whose text equals the day number, for example "5" for the 5th.
            // It then walks up through the parents to the first view with a click listener,
            // because the label itself may not take clicks. first throws if no cell matches.
            cells(month).first { (it as TextView).text == day.dayOfMonth.toString() }.let { cell -> generateSequence(cell) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        }
        sheet.findViewById<View>(R.id.calendar_confirm_button).performClick()
        // Drains the looper so the confirmed stay is handled before the caller reads it back.
        ShadowLooper.idleMainLooper()
    }
    /**
     * Converts the stored Date in the system zone, the same zone LocalDate.now() uses for the
     * expected dates. A null date throws here.
     */
    private fun local(date: java.util.Date?) = date!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Builds the activity through setup (create, start, resume) and makes it visible, then
     * switches to the hotels tab. It returns the nav host so that tests can read
     * navController.currentDestination.
     */
    private fun hotelsHome(): Pair<DashboardActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        activity.onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    }

    @Test
    fun theCalendarSheetOpenWhenTheScreenIsRecreatedClosesAndThenOpensAgainToPickAStay() {
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible()
        ShadowLooper.idleMainLooper()
        controller.get().onTabSelected(R.id.hotel_navigation)
        ShadowLooper.idleMainLooper()
        controller.get().findViewById<View>(R.id.valueView).performClick()
        ShadowLooper.idleMainLooper()
        controller.recreate() // a rotation: the system makes the sheet again from its saved state
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val home = (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // After recreation, no CalendarBottomFragment may remain among the home's children,
        // although the sheet was open before the recreate.
        assertTrue(home.childFragmentManager.fragments.none { it is CalendarBottomFragment })
        // Twenty days ahead keeps the arrival in the future whatever day the test runs.
        val arrival = LocalDate.now().plusDays(20)
        activity.findViewById<View>(R.id.valueView).performClick()
        pickStay(home, arrival, arrival.plusDays(2))
        // The check-in read back from PreferenceHelper proves the sheet that was opened again
        // delivered its pick.
        assertEquals(arrival, local(PreferenceHelper.getCheckIn(activity)))
    }

    @Test
    fun aStayPickedOnTheHotelsHomeIsSearchedAndNewDatesOnTheResultsChangeTheRates() {
        val (activity, host) = hotelsHome()
        val home = host.childFragmentManager.primaryNavigationFragment!!

        // a weekend night a month ahead, for two adults
        val friday = LocalDate.now().plusMonths(1).with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        activity.findViewById<View>(R.id.valueView).performClick()
        pickStay(home, friday, friday.plusDays(1))
        assertEquals(friday, local(PreferenceHelper.getCheckIn(activity)))
        // headerRelative opens the guests dialog, which is read back through
        // ShadowDialog.getLatestDialog.
        activity.findViewById<View>(R.id.headerRelative).performClick()
        val guests = ShadowDialog.getLatestDialog()
        guests.findViewById<View>(R.id.plus_adult).performClick()
        guests.findViewById<View>(R.id.done_button).performClick()
        // One tap on plus_adult ends at 2 adults, stored as an INT under the key
        // HOTEL_ADULT_COUNT.
        assertEquals(2, PreferenceHelper.get(activity, "HOTEL_ADULT_COUNT", PreferenceHelper.ValueType.INT))

        // the destination's results are searched for that stay
        val (results, viewModel) = openParisResults(activity, host)
        assertEquals(friday, local(viewModel.getCheckInDate()))
        assertEquals(2, viewModel.getAdultCount())
        // Keeps the weekend rates as ordered (hotelId, priceDisplay) pairs, so a later search can
        // be compared with them.
        val weekend = viewModel.getHotels()!!.map { it.hotelId to it.priceDisplay }

        // a weekday night picked on the results: searched again, cheaper (the stand-in charges more on weekend nights)
        val tuesday = friday.plusDays(4)
        androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentHotelBinding>(results.requireView())!!.actionButton.performClick()
        pickStay(results, tuesday, tuesday.plusDays(1))
        // Waits for both the new check-in and rates that differ from the weekend list. A change in
        // order alone would also make the lists differ.
        wait { local(viewModel.getCheckInDate()) == tuesday && viewModel.getHotels()!!.map { it.hotelId to it.priceDisplay } != weekend }
        assertEquals(tuesday, local(viewModel.getCheckInDate()))
        val weekday = viewModel.getHotels()!!.associate { it.hotelId to it.priceDisplay }
        // At least one hotel found in both searches must show a different price.
        assertTrue(weekend.any { (id, price) -> weekday[id] != null && weekday[id] != price })
    }

    @Test
    fun aFilterChosenOnTheResultsFilterScreenNarrowsThem() {
        val (activity, host) = hotelsHome()
        val (results, viewModel) = openParisResults(activity, host)
        // The results hold two hotels before any filter is applied, and one after the filter
        // below.
        assertEquals(2, viewModel.getHotels()!!.size)
        androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentHotelBinding>(results.requireView())!!.filterCard.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelFilterFragment, host.navController.currentDestination?.id)
        // Clicks the first TextView anywhere in the window whose text equals that string resource,
        // in tree order.
        fun tap(word: Int) = activity.window.decorView.let { root -> texts(root).first { it.text == activity.getString(word) }.performClick() }
        tap(R.string.hotel_filter_members)
        tap(R.string.hotel_filter_apply)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelMapListHybridFragment, host.navController.currentDestination?.id)
        // The view model filters asynchronously, so the test polls hotelsView until the single
        // member hotel remains.
        wait { viewModel.hotelsView.value?.size == 1 }
        assertEquals(listOf(true), viewModel.hotelsView.value!!.map { it.isPlus })
    }

    @Test
    fun unTickingTheTickedSortOnTheFilterScreenLeavesTheResultsInSearchOrder() {
        val (activity, host) = hotelsHome()
        val (results, viewModel) = openParisResults(activity, host)
        fun openFilters() {
            androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentHotelBinding>(results.requireView())!!.filterCard.performClick()
            ShadowLooper.idleMainLooper()
        }
        fun filters() = androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentHotelFilterBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        fun tap(word: Int) = activity.window.decorView.let { root -> texts(root).first { it.text == activity.getString(word) }.performClick() }
        openFilters()
        // bedAndBreakfastCheckBox is the tick of the recommended order, found on the screen by its
        // string hotel_filter_sort_recommended.
        assertTrue(filters().bedAndBreakfastCheckBox.isChecked)  // the results open in the recommended order
        // Tapping the sort that is already ticked unticks it, so no sort is left chosen.
        tap(R.string.hotel_filter_sort_recommended)
        ShadowLooper.idleMainLooper()
        assertEquals(false, filters().bedAndBreakfastCheckBox.isChecked)
        tap(R.string.hotel_filter_apply)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelMapListHybridFragment, host.navController.currentDestination?.id)
        // The applied filters carry SortFilterNone into the view model.
        assertEquals(SortFilter.SortFilterNone, viewModel.getHotelFilters().sortFilter)
        // opened again, the filter screen shows the search order, not the recommended one
        openFilters()
        // The first value is the recommended tick and the second is hotelsCheckBox.
        assertEquals(listOf(false, true), filters().let { listOf(it.bedAndBreakfastCheckBox.isChecked, it.hotelsCheckBox.isChecked) })
    }

    /**
     * Collects every TextView in the subtree, pre-order. A parent comes before its children, and a
     * TextView subclass such as a Button counts too.
     */
    private fun texts(v: View): List<TextView> = listOfNotNull(v as? TextView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun filterRulesKeepHotelsMatchingEveryChoiceAndSortOrdersRankThem() {
        // Builds HotelViewModelData from positional arguments. An available hotel gets the deal
        // text "deal", any other gets an empty one.
        fun hotel(id: String, rating: Double, price: Double, plus: Boolean, available: Boolean, onRequest: Boolean = false, area: String = "", amenities: List<Long> = emptyList()) =
            app.hotel.HotelViewModelData(id, id, "", emptyList(), 0, rating, 0, app.hotel2.Coordinates(0.0, 0.0), "", price, plus, if (available) "deal" else "", area, available, onRequest,
                loved = false, bookmarked = false, ratingString = "", hotelAmenities = amenities.map { app.hotel2.HotelAmenities("", it) }, distinction = app.util.CategoryIcon.SELECTED)
        // The amenity Longs 1 and 5 here line up with the ids of the options built by option
        // below.
        val a = hotel("a", 9.0, 300.0, plus = true, available = true, area = "Marais", amenities = listOf(1L, 5L))
        val b = hotel("b", 9.0, 200.0, plus = false, available = true, area = "Bastille", amenities = listOf(5L))
        val c = hotel("c", 8.0, 100.0, plus = false, available = false, onRequest = true, area = "Marais")
        val d = hotel("d", 9.5, 50.0, plus = false, available = false)
        // This is the input order d, c, b, a, and SortFilterNone keeps it, which gives "dcba".
        val all = listOf(d, c, b, a)
        fun ids(list: List<app.hotel.HotelViewModelData>) = list.joinToString("") { it.id }
        fun filters(block: SelectedHotelFilters.() -> Unit) = SelectedHotelFilters().apply(block)
        fun option(name: String, id: Long) = hotelfilter.HotelFilterOption(name, id, 1)

        // each choice narrows, amenities need all of those chosen
        assertEquals("a", ids(HotelFilterHelper.filterHotels(all, filters { tabletPlusOnly = true })))
        // Only b and a are available, and they keep their input order, which gives "ba".
        assertEquals("ba", ids(HotelFilterHelper.filterHotels(all, filters { availableHotels = true })))
        assertEquals("ca", ids(HotelFilterHelper.filterHotels(all, filters { selectedNeighborhood = listOf(option("Marais", 1)) })))
        // b has amenity 5 but not amenity 1, so only a has both.
        assertEquals("a", ids(HotelFilterHelper.filterHotels(all, filters { selectedAmenities = listOf(option("Wi-Fi", 1), option("Pool", 5)) })))
        // the orders: members' available hotels first, then available by price, then on request; available by price; best rated, dearest first
        assertEquals("abcd", ids(HotelFilterHelper.sortHotels(all, filters { sortFilter = SortFilter.SortFilterPrimary })))
        // The available hotels come by price, b at 200 and then a at 300, and c and d follow,
        // which gives "bacd".
        assertEquals("bacd", ids(HotelFilterHelper.sortHotels(all, filters { sortFilter = SortFilter.SortFilterSecondary })))
        // d is rated 9.5. a and b tie at 9.0, and a is dearer (300 against 200) so it goes first.
        // c is rated 8.0 and comes last, which gives "dabc".
        assertEquals("dabc", ids(HotelFilterHelper.sortHotels(all, filters { sortFilter = SortFilter.SortFilterTertiary })))
        assertEquals("dcba", ids(HotelFilterHelper.sortHotels(all, filters { sortFilter = SortFilter.SortFilterNone })))
    }

    @Test
    fun aHotelsDetailsOpenItsGuestReviewsPagedFromTheReviewService() {
        val (activity, host) = hotelsHome()
        // Navigates straight to the details of hotel "5001", passed under
        // BUNDLE_HOTEL_DETAILS_HOTEL_ID, without going through the results.
        host.navController.navigate(R.id.hotelDetailsFragment, android.os.Bundle().apply { putString("BUNDLE_HOTEL_DETAILS_HOTEL_ID", "5001") })
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.hotel_reviews_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.hotelRatingAndReviewFragment, host.navController.currentDestination?.id)
        val reviews = activity.findViewById<RecyclerView>(R.id.hotel_reviews_list)
        // The reviews load asynchronously, so the test polls until the adapter holds three rows.
        wait { (reviews.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, reviews.adapter!!.itemCount)
        // The count label must read the plural string formatted with 3.
        assertEquals(activity.getString(R.string.hotel_reviews_count, 3), activity.findViewById<TextView>(R.id.hotel_reviews_count).text.toString())
    }
}
