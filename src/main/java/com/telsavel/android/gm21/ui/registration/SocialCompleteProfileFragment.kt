/*
 * Relays the name-check screen's events. ValidateNameAndContinue asks
 * SocialCompleteProfileViewModel to check and save the names. Its NameUpdated event then finishes
 * the registration activity with RESULT_OK. Back only navigates up within the graph.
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
import androidx.navigation.fragment.findNavController
import app.registration.SocialCompleteProfileFragmentBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * After a sign-up with an online account: the user checks the first and last name it gave, which
 * are saved to the profile. Saving ends the registration activity with RESULT_OK.
 */
@AndroidEntryPoint
class SocialCompleteProfileFragment : SocialCompleteProfileFragmentBase() {

    private val viewModel: SocialCompleteProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SocialCompleteProfileDestination(viewModel = viewModel, navigate = ::onEvent)
            }
        }

    private fun onEvent(event: SocialCompleteProfileViewModel.UiEvent) {
        when (event) {
            SocialCompleteProfileViewModel.UiEvent.Back -> findNavController().navigateUp()
            // The fragment saves nothing itself; it waits for NameUpdated from the view model.
            SocialCompleteProfileViewModel.UiEvent.ValidateNameAndContinue -> viewModel.checkNameAndContinue()
            SocialCompleteProfileViewModel.UiEvent.NameUpdated -> {
                // The result is set before finish so that the caller receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
