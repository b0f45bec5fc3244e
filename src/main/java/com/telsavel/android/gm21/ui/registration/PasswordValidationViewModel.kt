/*
 * Keeps the password step of registration. The email comes from saved state and the password from
 * UI input. validatePassword runs the use case's result flow through
 * PasswordValidationResultCollector, which writes back into the shared mutableUiState. On success
 * it clears the error and sends a Continue event carrying the email and password through the
 * one-shot events channel. On error it stores a string resource message in passwordError.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.AuthenticationError
import app.model2.Result
import app.profile.usecase.AuthenticationUseCase
import app.registration.PasswordUiState
import com.telsavel.android.gm21.ui.registration.NewsletterEvent as PasswordValidationEvent
import app.ui.model.UIText
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordValidationViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val authenticationUseCase: AuthenticationUseCase,
) : ViewModel() {
  /**
   * A default Channel is rendezvous, so send suspends until an eventsFlow collector takes the
   * event, and receiveAsFlow gives each event to only one collector.
   */
  private val events = Channel<PasswordValidationEvent>()

  val eventsFlow = events.receiveAsFlow()

  private val validationStates = Channel<AppError>()
  val validationStatesFlow = validationStates.receiveAsFlow()

  private val mutableUiState = MutableStateFlow(PasswordUiState())
  val uiState: StateFlow<PasswordUiState> = mutableUiState.asStateFlow()

  /**
   * If the saved-state key is missing, email becomes "", and that empty value is what a later
   * Continue event carries.
   */
  init {
    mutableUiState.update {
      it.copy(
        email = savedStateHandle.get<String>(
          "BUNDLE_REGISTRATION_EMAIL"
        )
          ?: ""
      )
    }
  }

  fun navigateTo(
    event: PasswordValidationEvent,
  ) {
    viewModelScope.launch(Dispatchers.Main) {
      events.send(event)
    }
  }

  fun updatePassword(password: String) {
    mutableUiState.update { it.copy(password = password) }
  }

  fun validatePassword() {
    // Each call starts a new collection that reads the password current at that moment, so
    // repeated taps can run overlapping validations that each update state.
    viewModelScope.launch(Dispatchers.Default) {
      authenticationUseCase.validatePassword(password = mutableUiState.value.password).collect(
        PasswordValidationResultCollector(this@PasswordValidationViewModel)
      )
    }
  }

  /**
   * Nested inside the view model so it can reach the private mutableUiState.
   */
  class PasswordValidationResultCollector(private val viewModel: PasswordValidationViewModel) :
    FlowCollector<Result<Any, AuthenticationError>> {
    override suspend fun emit(value: Result<Any, AuthenticationError>) {
      when (value) {
        is Result.Success -> {
          viewModel.mutableUiState.update {
            it.copy(passwordError = null)
          }
          // Email and password are read here, but navigateTo sends the event in a separate
          // coroutine on Main, after emit has returned.
          viewModel.navigateTo(
            PasswordValidationEvent.Continue(
              viewModel.mutableUiState.value.email,
              viewModel.mutableUiState.value.password
            )
          )
        }
        is Result.Error -> {
          // The when is used as a value, so it must cover every AuthenticationError case; Invalid
          // and Unknown share the weak-password text.
          val message: UIText = when (value.error) {
            AuthenticationError.Invalid, AuthenticationError.Unknown -> UIText.ResourceString(R.string.auth_weak_password)
            AuthenticationError.Empty -> UIText.ResourceString(R.string.auth_empty_passwd)
          }
          viewModel.mutableUiState.update {
            it.copy(passwordError = message)
          }
          // Display an error.
        }
      }
    }
  }
}
