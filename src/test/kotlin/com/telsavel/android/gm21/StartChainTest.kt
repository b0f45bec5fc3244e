package com.telsavel.android.gm21

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The start chain as a person meets it: launcher intent, splash, then onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private fun launch(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().visible().get() as FragmentActivity
    }

    private fun passTime(seconds: Int) = repeat(seconds * 10) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun destination(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun firstStartGoesFromTheSplashToTheWalkthroughWhoseSlidesMoveOn() {
        val activity = launch()
        assertEquals(R.id.splashFragment, destination(activity))
        passTime(3)
        assertEquals(R.id.walkThroughFragment, destination(activity))
        val description = activity.findViewById<android.widget.TextView>(R.id.walkthroughDescription)
        val first = description.text.toString()
        // each slide moves on by itself after a while
        passTime(6)
        assertNotEquals(first, description.text.toString())
    }
}
