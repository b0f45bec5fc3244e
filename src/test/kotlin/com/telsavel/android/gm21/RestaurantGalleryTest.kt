/*
 * Opens restaurant details from an ACTION_VIEW intent on a restaurant link. It checks the photo
 * gallery, the strip of people who love the restaurant, and the love and save-to-list actions,
 * with the Backend rule's server running. View-based screens are searched by walking the view tree
 * with all. Compose controls are found through their semantics nodes and clicked through OnClick.
 * Results are confirmed on the server by reading each list's restaurants over HTTP with the
 * signed-in token.
 */
package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The restaurant details' photo gallery, the strip of the people who love it, and loving it or saving it into lists. */
@RunWith(RobolectricTestRunner::class)
class RestaurantGalleryTest {
    @get:Rule val backend = Backend()

    /**
     * Collects every view of the given class, depth-first and root first.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    /**
     * Each round forces an exact 1080 by 1920 measure and layout of the root so RecyclerView
     * children exist without a real frame, then checks done; a failed check sleeps 100 ms and
     * drains the looper. Nothing is asserted after the last round, so a timeout shows up in the
     * caller's next assertion.
     */
    private fun waitFor(root: () -> View, done: (View) -> Boolean) = repeat(100) {
        root().apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        if (!done(root())) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun theDetailsShowThePhotoPagesAndTheLoversWhoseOneOpensTheirLists() {
        // setClass points the deep-link intent at the dashboard, which opens directly on the
        // restaurant's details.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/r/101")).setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.restaurantDetailsFragment, host.navController.currentDestination?.id)
        // A lambda, so each call reads the current view of whichever fragment is primary.
        val details = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        // Waits until some RecyclerView has items and the gallery counter view exists.
        waitFor(details) { v -> all(v, RecyclerView::class.java).any { (it.adapter?.itemCount ?: 0) > 0 } && v.findViewById<TextView>(R.id.gallery_counter) != null }
        assertEquals("1/1", details().findViewById<TextView>(R.id.gallery_counter).text.toString())
        // single() fails if the details hold more than one RecyclerView, so the strip must be the
        // only one.
        val strip = all(details(), RecyclerView::class.java).single()
        assertEquals(2, strip.adapter!!.itemCount)
        // a person taps a moment after the screen shows (the strip drops taps within a second of the last)
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The first lover's card opens that person's lists screen.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardProfile).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aRestaurantIsLovedAndSavedIntoTwoListsFromItsDetails() {
        // The two lists are created on the server before the screen opens, so the save screen can
        // offer them.
        val token = backend.signIn()
        val (lunch, dinner) = listOf("Lunch", "Dinner").map { backend.post("list/v1/restaurant-list/", org.json.JSONObject().put("name", it), token).getLong("id") }
        // Returns the list's restaurants array as JSON text, so a restaurant id is looked for as a
        // quoted string.
        fun restaurantsOf(list: Long) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/list/v1/restaurant-list/$list/")
            .header("Authorization", "Token $token").build()).execute().use { org.json.JSONObject(it.body!!.string()).getJSONArray("restaurants").toString() }
        val activity = openDashboard(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/r/102")))
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment!!
        val viewModel = androidx.lifecycle.ViewModelProvider(details)[com.telsavel.android.gm21.ui.home.restaurantdetails.RestaurantDetailsViewModel::class.java]
        // Waits until the view model has loaded the bookmark lists before the Love and save
        // controls are used.
        await { viewModel.bookmarkListLiveData.value?.data != null }
        // the heart puts it into the favourites (list 1) and shows it
        tap(activity, "Love")
        // Polls the server until the quoted id appears in list 1's restaurants.
        await { "\"102\"" in restaurantsOf(1) }
        // node waits until a clickable control labelled Loved appears, which shows the screen
        // changed state.
        node(activity, "Loved")
        // saved into both other lists from the save screen
        tap(activity, "Save to a list")
        await { host.navController.currentDestination?.id == R.id.saveIntoRestaurantListFragment }
        // Lays out the screen and then the first RecyclerView with an adapter, so positions 0 and
        // 1 have view holders.
        val choices = all(host.childFragmentManager.primaryNavigationFragment!!.requireView().also(::layOut), RecyclerView::class.java).first { it.adapter != null }.also(::layOut)
        (0..1).forEach { choices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkBox3).performClick() }
        // primaryText confirms the ticked choices and returns to the details.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.primaryText).performClick()
        await { host.navController.currentDestination?.id == R.id.restaurantDetailsFragment }
        // Reads both created lists from the server and requires each to hold the restaurant.
        assertEquals(listOf(true, true), listOf(lunch, dinner).map { "\"102\"" in restaurantsOf(it) })
        node(activity, "Saved in your lists")
    }

    /** Waits for the clickable compose node that shows [label] (its text or description). */
    private fun node(activity: DashboardActivity, label: String): SemanticsNode {
        // Each node before its children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Matches a node whose text items or content descriptions include the label exactly and
        // that has a click action.
        fun target() = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { n ->
            label in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // The first lambda supplies the failure message if the node never appears.
        await({ "no $label" }) { target() != null }
        return target()!!
    }

    private fun tap(activity: DashboardActivity, label: String) {
        // Invokes the node's click action directly, then drains the looper so the result is in
        // place.
        node(activity, label).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
