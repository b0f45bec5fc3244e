/*
 * Hosts a Compose sign-in screen inside a fragment and turns its events into actions. The
 * ComposeView renders SignInDestination with the view model and sends each LoginEvent to onEvent.
 * onEvent starts sign-in or a password reset, shows a toast once the reset link is sent, goes
 * back, or finishes the activity with RESULT_OK after sign-in.
 */
package com.telsavel.android.gm21.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the email and password sign-in screen (R.id.login_fragment). The screen's events come
 * back here: sign-in and password reset go to the view model; a signed-in user closes the
 * registration activity with RESULT_OK.
 */
@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    private val viewModel: SignInViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives as
            // long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SignInDestination(viewModel = viewModel, navigate = ::onEvent)
            }
        }

    private fun onEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.SignIn -> viewModel.login()
            LoginEvent.ResetPassword -> viewModel.resetPassword()
            LoginEvent.ResetLinkSentToEmail ->
                Toast.makeText(requireContext(), R.string.reset_password_link_sent, Toast.LENGTH_LONG).show()
            // navigateUp returns false when there is nowhere to go back to in the graph, and the
            // whole activity is then closed.
            LoginEvent.Back -> if (!findNavController().navigateUp()) requireActivity().finish()
            is LoginEvent.SignedIn -> {
                // The result is set before finish so that the caller of the activity receives
                // RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
