/*
 * Relays the name screen's actions to LocalRegistrationUserNameViewModel in a fixed chain.
 * Continue checks the names and registers; RegistrationComplete then creates the guest;
 * CreateGuestComplete moves on to the newsletter destination. The email and password arrive as
 * arguments from the password step.
 */
package com.telsavel.android.gm21.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.registration.EnterNameFragmentBase
import app.util.getDeviceLanguage
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Name step of the email registration: creates the account, then the guest profile with the
 * names, then goes on to the newsletter step.
 */
@AndroidEntryPoint
class RegistrationEnterNameFragment : EnterNameFragmentBase() {

    private val viewModel: LocalRegistrationUserNameViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LocalRegistrationNameDestination(viewModel = viewModel, navigate = ::onAction)
            }
        }

    private fun onAction(action: CompleteProfileAction) {
        when (action) {
            CompleteProfileAction.Back -> findNavController().navigateUp()
            // The device language is sent along with the name check and the registration.
            CompleteProfileAction.Continue -> viewModel.validateNameAndContinue(getDeviceLanguage(requireContext()))
            // The guest is created only after the view model reports the registration as complete,
            // so the account exists first.
            CompleteProfileAction.RegistrationComplete -> viewModel.createGuest()
            is CompleteProfileAction.CreateGuestComplete -> findNavController().navigate(R.id.newsletter)
        }
    }
}
