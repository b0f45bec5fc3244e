package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The restaurant details' photo gallery and the strip of the people who love it. */
@RunWith(RobolectricTestRunner::class)
class RestaurantGalleryTest {
    @get:Rule val backend = Backend()

    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    private fun waitFor(root: () -> View, done: (View) -> Boolean) = repeat(100) {
        root().apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        if (!done(root())) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun theDetailsShowThePhotoPagesAndTheLoversWhoseOneOpensTheirLists() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/r/101")).setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.restaurantDetailsFragment, host.navController.currentDestination?.id)
        val details = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        waitFor(details) { v -> all(v, RecyclerView::class.java).any { (it.adapter?.itemCount ?: 0) > 0 } && v.findViewById<TextView>(R.id.gallery_counter) != null }
        assertEquals("1/1", details().findViewById<TextView>(R.id.gallery_counter).text.toString())
        val strip = all(details(), RecyclerView::class.java).single()
        assertEquals(2, strip.adapter!!.itemCount)
        // a person taps a moment after the screen shows (the strip drops taps within a second of the last)
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardProfile).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.listsHomeFragment, host.navController.currentDestination?.id)
    }
}
