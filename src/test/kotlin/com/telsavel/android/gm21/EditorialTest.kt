/*
 * Runs the dashboard under Robolectric, with the screen size given by its qualifiers and the
 * Backend rule, and checks editorial content: a story's article in a WebView, how that page's
 * links are followed, the hotels tab's editorial block and an article deep link. Composed screens
 * are searched through the semantics owner of each RootForTest view under the window. Link taps
 * are simulated by calling the shadow WebView's client directly. Waits poll up to 100 rounds of a
 * 100 ms sleep and a 100 ms looper idle.
 */
package com.telsavel.android.gm21

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Editorial and web: a story's article on the restaurants home, its links, and the hotels tab's editorial block. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class EditorialTest {
    @get:Rule val backend = Backend()

    /**
     * No intent is passed, so the dashboard starts on the restaurants home.
     */
    private fun open() = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        .also { ShadowLooper.idleMainLooper() }

    private fun destination(activity: DashboardActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Advances the main looper's clock by 100 ms and runs the tasks that fall due, so delayed
     * posts also run.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** The (merged) node of the composed screen that shows [text], waiting for it to load. */
    private fun node(activity: DashboardActivity, text: String): SemanticsNode {
        // The merged tree puts a card's child texts on its clickable node, so the node found by
        // text can be clicked.
        fun find() = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // find() is polled until the node appears; the !! below fails the test if it never does.
        repeat(100) { if (find() == null) { Thread.sleep(100); idle() } }
        return find()!!
    }

    /** Follows a link of the page, as a tap on it does (a few seconds after the last one). */
    private fun tapLink(web: WebView, url: String) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Only hasGesture and the main frame matter to a tap. The client's return value is
        // ignored; the tests check the URL loaded or the navigation that follows.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle()
    }

    private fun storyArticle(activity: DashboardActivity): WebView {
        // Opens the story card found by its title; the WebView is null if no article opened.
        node(activity, "Five bistros for a rainy day").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        return activity.findViewById(R.id.webview)
    }

    @Test
    fun aStoryOpensItsArticleWhoseLinksKeepTheConsentParametersAndOpenARestaurant() {
        val activity = open()
        // the story's date, from the published date that the back end sends
        node(activity, "01 May 2024")
        val web = storyArticle(activity)
        assertEquals("https://dining.example//en/article/five-bistros?didomiConfig.notice.enable=false&dc=isapp", shadowOf(web).lastLoadedUrl)
        assertEquals("Five bistros for a rainy day", activity.findViewById<android.widget.TextView>(R.id.txtToolbarTitle).text.toString())
        // another page of the guide opens in the article, with the consent parameters in place of its own
        tapLink(web, "https://dining.example/en/article/fish-market?from=story")
        assertEquals("https://dining.example/en/article/fish-market?didomiConfig.notice.enable=false&dc=isapp", shadowOf(web).lastLoadedUrl)
        // A restaurant page of the guide leaves the article for the restaurant's details.
        tapLink(web, "https://dining.example/fr/ile-de-france/paris/restaurant/le-petit-zinc-101")
        assertEquals(R.id.restaurantDetailsFragment, destination(activity))
    }

    @Test
    fun aHotelLinkOpensTheHotelOnItsTabAndTheGuidesHomeOrBackClosesTheArticle() {
        val activity = open()
        var web = storyArticle(activity)
        // The guide's home link closes the article: no WebView is left.
        tapLink(web, "https://dining.example/en")
        assertNull(activity.findViewById(R.id.webview))
        web = storyArticle(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(activity.findViewById(R.id.webview))
        assertEquals(R.id.restaurantsFragment, destination(activity))
        web = storyArticle(activity)
        tapLink(web, "https://dining.example/en/hotels-stays/france/paris/grand-hotel-5001")
        assertEquals(R.id.hotelDetailsFragment, destination(activity))
    }

    @Test
    fun theHotelsTabListsTheHotelEditorialsAndACardOpensItsHotel() {
        val activity = open()
        activity.onTabSelected(R.id.hotel_navigation)
        idle()
        val home = (activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // Null until the hotels home adds the editorial fragment under its tag, hence the poll
        // below.
        fun block() = home.childFragmentManager.findFragmentByTag(HotelsHomeFragment.EDITORIAL_TAG)?.view?.findViewById<RecyclerView>(R.id.editorialList)
        repeat(100) { if ((block()?.adapter?.itemCount ?: 0) == 0) { Thread.sleep(100); idle() } }
        // one row a block that applies to the app, its cards side by side
        val rows = layOut(block()!!)
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Hotel deals", row.findViewById<TextView>(R.id.editorialTitle).text.toString())
        val cards = layOut(row.findViewById<RecyclerView>(R.id.recyclerView10))
        // Texts of shown, non-empty TextViews in tree order, so each card gives its name, then its
        // city.
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        val first = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Hotel des Arts", "Paris"), texts(first))
        assertEquals(listOf("Ryokan Hoshi", "Tokyo"), texts(cards.findViewHolderForAdapterPosition(1)!!.itemView))
        // The clock moves on three seconds before the card's click.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        first.performClick()
        idle()
        assertEquals(R.id.hotelDetailsFragment, destination(activity))
    }

    @Test
    fun anArticleLinkOpensItsPageInTheWebView() {
        // The article link is in the launching intent, so the dashboard opens on the web view
        // screen.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, android.content.Intent(android.content.Intent.ACTION_VIEW,
            Uri.parse("https://guide.example.org/en/article/soba?from=mail")).setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().get()
        idle()
        assertEquals(R.id.composableWebViewFragment, destination(activity))
        // Exactly one WebView must be in the window.
        val web = webViews(activity.window.decorView).single()
        // the guide's page for the link's path and query
        assertEquals("https://dining.example/en/article/soba?from=mail", shadowOf(web).lastLoadedUrl)
        // back returns to the restaurants home
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.restaurantsFragment, destination(activity))
    }

    private fun webViews(v: View): List<WebView> = listOfNotNull(v as? WebView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Lays the view out at a fixed 1080 x 1920 px, so that RecyclerViews bind the rows that fit.
     */
    private fun <T : View> layOut(v: T): T = v.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
}
