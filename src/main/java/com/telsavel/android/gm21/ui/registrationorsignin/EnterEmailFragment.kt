/*
 * Routes the outcome of the email check from EmailValidationViewModel to the next destination of
 * the sign-in or registration graph. The email and first name carried by the action are passed on
 * as arguments. Each RegistrationAction case maps to exactly one destination or to an error
 * dialog.
 */
package com.telsavel.android.gm21.ui.registrationorsignin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.model2.AppError
import app.registration.di.BaseEnterEmailFragment
import app.util.showErrorDialog
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.registration.EmailValidationViewModel
import com.telsavel.android.gm21.ui.registration.LocalRegistrationEmailDestination
import com.telsavel.android.gm21.ui.registration.RegistrationAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Email step of the hub: an address with a local account goes to password sign-in, a Google
 * account to the Google sign-in screen, an unknown address to the registration steps.
 */
@AndroidEntryPoint
class EnterEmailFragment : BaseEnterEmailFragment() {

    private val viewModel: EmailValidationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LocalRegistrationEmailDestination(viewModel = viewModel, navigate = ::onAction)
            }
        }

    private fun onAction(action: RegistrationAction) {
        // Login passes both the email and the first name, GoogleLogin only the first name, and
        // Registration only the email.
        when (action) {
            // Back only leaves this step.
            RegistrationAction.Back -> findNavController().navigateUp()
            is RegistrationAction.Login -> findNavController().navigate(
                R.id.login_fragment,
                bundleOf("USER_EMAIL_ID" to action.email, "USER_FIRST_NAME" to action.firstName)
            )
            is RegistrationAction.GoogleLogin -> findNavController().navigate(
                R.id.login_with_google,
                bundleOf("USER_FIRST_NAME" to action.firstName)
            )
            is RegistrationAction.Registration -> findNavController().navigate(
                R.id.enter_password,
                bundleOf("BUNDLE_REGISTRATION_EMAIL" to action.email)
            )
            // AppleLogin and FbLogin both show the same error dialog, with
            // APPLE_ACCOUNT_NOT_SUPPORTED, and the user stays on this step.
            RegistrationAction.AppleLogin, RegistrationAction.FbLogin ->
                showErrorDialog(requireContext(), AppError.AccountError.APPLE_ACCOUNT_NOT_SUPPORTED)
        }
    }
}
