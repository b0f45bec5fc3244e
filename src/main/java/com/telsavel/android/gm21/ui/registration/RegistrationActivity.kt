/*
 * Hosts the registration navigation graph. It inflates the graph, copies four intent extras into
 * default values of the graph's arguments, and only then sets the graph, so the first destination
 * sees them. Missing extras fall back to "" or 0. It then shows the layout and styles the status
 * bar with dark icons on a white background.
 */
package com.telsavel.android.gm21.ui.registration

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentHostBinding
import app.registration.RegistrationHiltActivity

@AndroidEntryPoint
class RegistrationActivity : RegistrationHiltActivity() {

    private lateinit var binding: FragmentHostBinding
    /**
     * Lazy, so the NavHostFragment lookup happens on first use inside onCreate.
     */
    private val navController by lazy {
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        host.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)

        navController.apply {
            // Despite its name, this holds the whole inflated graph, and arguments added to it
            // become graph-level defaults.
            val startDestination = navInflater.inflate(R.navigation.registration_graph)
            // Uses the same key that PasswordValidationViewModel reads from its SavedStateHandle.
            startDestination.addArgument(
              "BUNDLE_REGISTRATION_EMAIL",
              NavArgument.Builder().setDefaultValue(
                intent.getStringExtra(
                  "BUNDLE_REGISTRATION_EMAIL"
                )
                  ?: ""
              ).build()
            )

            startDestination.addArgument(
              "BUNDLE_NAV_REGISTRATION_FROM_SCREEN",
              NavArgument.Builder().setDefaultValue(
                intent.getStringExtra(
                  "BUNDLE_NAV_REGISTRATION_FROM_SCREEN"
                )
                  ?: ""
              ).build()
            )

            startDestination.addArgument(
              "BUNDLE_REGISTRATION_FIRST_NAME",
              NavArgument.Builder().setDefaultValue(
                intent.getStringExtra(
                  "BUNDLE_REGISTRATION_FIRST_NAME"
                )
                  ?: ""
              ).build()
            )
            // A missing extra becomes auth type 0.
            startDestination.addArgument(
              "BUNDLE_REGISTRATION_AUTH_TYPE",
              NavArgument.Builder().setDefaultValue(
                intent.getIntExtra(
                  "BUNDLE_REGISTRATION_AUTH_TYPE", 0
                )
              ).build()
            )
            // Passing null start arguments leaves only the defaults added above.
            setGraph(
              startDestination, null
            )
        }
        setContentView(binding.root)

        // The light status bar flag needs API 23, and assigning systemUiVisibility replaces any
        // flags set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // statusBarColor below only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gms_color_white)
    }
}
