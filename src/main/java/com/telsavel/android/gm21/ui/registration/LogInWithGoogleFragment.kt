/*
 * Hosts the Compose screen for signing in with the Google account tied to the entered email. The
 * screen calls signInToGoogle to start the platform sign-in, and the resulting token goes to
 * GoogleSignInViewModel.loginWithGoogle. The view model answers with navigation events, which
 * onEvent handles.
 */
package com.telsavel.android.gm21.ui.registration

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.registration.LogInWithGoogleHiltFragment
import app.ui.model.signInToGoogle
import com.telsavel.android.gm21.ui.login.GoogleSignInViewModel
import com.telsavel.android.gm21.ui.login.GoogleUserLoginDestination
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * For an email that belongs to a Google account: asks the user to continue with that account.
 * A successful sign-in ends the registration activity with RESULT_OK.
 */
@AndroidEntryPoint
class LogInWithGoogleFragment : LogInWithGoogleHiltFragment() {

    private val viewModel: GoogleSignInViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GoogleUserLoginDestination(
                    viewModel = viewModel,
                    signInToGoogle = ::signInToGoogle,
                    navigate = ::onEvent
                )
            }
        }

    private fun signInToGoogle() {
        // Launched in the view's lifecycle scope, so an unfinished sign-in is cancelled if the
        // view is destroyed. On success only the ID token is passed on; failures go to onError.
        viewLifecycleOwner.lifecycleScope.launch {
            requireActivity().signInToGoogle(
                onSuccess = { user -> viewModel.loginWithGoogle(user.idToken) },
                onError = { error -> viewModel.onError(error) }
            )
        }
    }

    private fun onEvent(event: GoogleSignInViewModel.NavigationEvent) {
        when (event) {
            GoogleSignInViewModel.NavigationEvent.Back -> findNavController().navigateUp()
            is GoogleSignInViewModel.NavigationEvent.LoggedInWithGoogle -> {
                // The result is set before finish so that the activity's caller receives
                // RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
