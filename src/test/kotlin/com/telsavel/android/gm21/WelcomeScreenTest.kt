/*
 * A single Robolectric test starts the app from its launcher intent and waits in simulated time
 * until the navigation reaches the welcome screen. It then checks seven parts of that screen: each
 * one must be visible, carry non-blank text, and overlap no other part. Finally it follows the
 * screen's two choices: the choice without an account leads to the cookie settings, and the
 * account choice leads to the account prompt, whose cancel button starts the dashboard.
 */
package com.telsavel.android.gm21

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The welcome screen as a person reads it: each choice shows its words, none covers another. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {
    @get:Rule val backend = Backend()

    /**
     * Each second is ten 100 ms steps of the main looper's clock, each followed by a 10 ms real
     * sleep, so that work on other threads can post its results back.
     */
    private fun passTime(seconds: Int) = repeat(seconds * 10) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /**
     * Collects the non-blank texts of the view and its descendants in pre-order. Buttons are
     * TextViews, so their labels count too.
     */
    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aFirstStartReachesTheWelcomeWhoseChoicesAreReadableAndApartAndOpenTheCookieSettingsOrTheAccountPrompt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            .setup().visible().get() as FragmentActivity
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        // the splash, then the walkthrough's four slides move on by themselves
        repeat(30) { if (navController.currentDestination?.id != R.id.welcomeFragment) passTime(1) }
        assertEquals(R.id.welcomeFragment, navController.currentDestination?.id)
        val parts = listOf(R.id.label_four, R.id.label_three, R.id.rightLayout, R.id.label_two, R.id.leftLayout, R.id.label_one, R.id.actionButton2)
            .map { activity.findViewById<View>(it) }
        // getGlobalVisibleRect returns false when the view has no visible area on screen, and that
        // fails the test.
        val boxes = parts.map { v -> Rect().also { assertTrue(v.getGlobalVisibleRect(it)) } }
        parts.forEach { assertTrue(texts(it).isNotEmpty()) }
        // Checks every pair once, with i < j, so the seven parts give 21 pairs. Rect.intersects
        // needs a real overlap, so parts that only share an edge still pass.
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertFalse("${parts[i]} covers ${parts[j]}", Rect.intersects(boxes[i], boxes[j]))
        // the choice without an account opens the cookie settings
        parts[4].performClick()
        passTime(1)
        assertEquals(R.id.navLocationPermission, navController.currentDestination?.id)
        // back on the welcome, the account choice asks to create one or sign in; "not now" leads to the dashboard
        navController.popBackStack()
        passTime(1)
        activity.findViewById<View>(R.id.actionButton2).performClick()
        passTime(1)
        assertEquals(R.id.navRegisterScreen, navController.currentDestination?.id)
        activity.findViewById<View>(R.id.cancelButton).performClick()
        // No time is passed after the cancel click, so the dashboard start must be recorded during
        // the click itself.
        assertEquals(DashboardActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component?.className)
    }
}
