/*
 * Checks under Robolectric that the app's launcher intent starts LaunchActivity, and that its
 * fragment container is shown and attached once the activity is visible.
 */
package com.telsavel.android.gm21

import android.app.Activity
import android.view.View
import com.telsavel.android.gm21.ui.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun launcherIntentStartsLaunchActivityWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // the host installs the manifest's providers, as Android does before the first activity
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // Resolves the launcher entry from the manifest, not from a hard-coded class. The !! fails
        // if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // The activity needs visible() to be attached to a window, which the last assertion
        // checks.
        val activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
        assertEquals(LaunchActivity::class.java, activity.javaClass)
        val container = activity.findViewById<View>(R.id.fragmentContainer)
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(container.isAttachedToWindow)
    }
}
