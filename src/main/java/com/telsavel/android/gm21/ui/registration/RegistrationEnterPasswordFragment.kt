/*
 * Relays the password screen's NewsletterEvent values. CheckPasswordAndRegister asks
 * PasswordValidationViewModel to check the password. Its Continue event then carries the email and
 * the password on to the name step, where the account is created.
 */
package com.telsavel.android.gm21.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.registration.EnterPasswordFragmentBase
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/** Password step of the email registration; the email comes in BUNDLE_REGISTRATION_EMAIL. */
@AndroidEntryPoint
class RegistrationEnterPasswordFragment : EnterPasswordFragmentBase() {

    private val viewModel: PasswordValidationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LocalRegistrationPasswordDestination(viewModel = viewModel, navigate = ::onEvent)
            }
        }

    private fun onEvent(event: NewsletterEvent) {
        // Both the email and the password are forwarded to enter_name, because the account is
        // created there only after the names are entered.
        when (event) {
            NewsletterEvent.Back -> findNavController().navigateUp()
            // Checking does not navigate by itself; a valid password comes back as a Continue
            // event.
            NewsletterEvent.CheckPasswordAndRegister -> viewModel.validatePassword()
            is NewsletterEvent.Continue -> findNavController().navigate(
                R.id.enter_name,
                bundleOf(
                    "BUNDLE_REGISTRATION_EMAIL" to event.email,
                    "BUNDLE_REGISTRATION_PASSWORD" to event.password
                )
            )
        }
    }
}
