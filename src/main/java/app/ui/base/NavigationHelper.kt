/*
 * Navigation helpers. One returns to the dashboard by popping the back stack inside
 * DashboardActivity, or by starting DashboardActivity and finishing any other activity. The other
 * opens registration and records the screen it came from.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.registration.RegistrationActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

fun NavController.navigateToDashboard(currentActivity: Activity? = null) {
    when {
        currentActivity is DashboardActivity ->
            popBackStack(R.id.dashboardFragment, false)
        // When currentActivity is null, neither branch matches and nothing happens.
        currentActivity != null -> {
            val intent = Intent(currentActivity, DashboardActivity::class.java)
            ContextCompat.startActivity(currentActivity, intent, null)
            currentActivity.finish()
        }
    }
}

fun Context.startRegistration(fromScreen: String) {
    val intent = Intent(this, RegistrationActivity::class.java)
        .putExtra("BUNDLE_NAV_REGISTRATION_FROM_SCREEN", fromScreen)
    startActivity(intent)
}
