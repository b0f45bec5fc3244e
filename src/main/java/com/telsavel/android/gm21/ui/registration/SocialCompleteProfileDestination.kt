/*
 * Connects the social sign-in profile completion screen to its view model. The screen reads
 * UserNameUiState from the view model and sends name edits back through setter calls. Continue and
 * Back presses go to navigateTo. Errors from profileResultFlow open a dialog, and events from
 * eventFlow are handed to the caller's navigate lambda.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.registration.UserNameUiState
import app.ui.model.ObserveAsEvents
import app.util.showErrorDialog

/**
 * The caller's navigate lambda decides where each emitted UiEvent leads, so this function only
 * forwards events and does no routing itself.
 */
@Composable
fun SocialCompleteProfileDestination(
    viewModel: SocialCompleteProfileViewModel,
    navigate: (SocialCompleteProfileViewModel.UiEvent) -> Unit
) {
  // The context is read during composition because the error callback runs later, outside
  // composable scope, where LocalContext cannot be read.
  val context = LocalContext.current

  // Collect state from ViewModel
  val userNameUiState: UserNameUiState by viewModel.uiState.collectAsStateWithLifecycle()

  // Show registration errors
  viewModel.profileResultFlow.ObserveAsEvents { error ->
    showErrorDialog(context, error)
  }

  // Handle Navigation / One-off Events
  viewModel.eventFlow.ObserveAsEvents { event ->
    navigate(event)
  }

  // Render the UI
  LocalRegistrationNameContent(
    modifier = Modifier,
    uiState = userNameUiState,
    updateFirstName = { firstName -> viewModel.setFirstName(firstName) },
    updateLastName = { lastName -> viewModel.setLastName(lastName) },
    checkUserDetailsAndContinue = {
      viewModel.navigateTo(SocialCompleteProfileViewModel.UiEvent.ValidateNameAndContinue)
    },
    back = { viewModel.navigateTo(SocialCompleteProfileViewModel.UiEvent.Back) },
  )
}
