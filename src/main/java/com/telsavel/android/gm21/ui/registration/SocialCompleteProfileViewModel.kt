/*
 * Validates a first name, then a last name, then saves both to the customer profile. Form state
 * goes out as a StateFlow, and navigation events and profile errors go out through channels.
 * checkNameAndContinue collects first-name validation with NameUpdateCollector. On success, that
 * collector collects last-name validation with NameSaveCollector, which in turn collects the
 * profile update with ProfileSaveCollector. Every collector writes to this view model's
 * mutableUiState, so a failed validation ends the chain with its field error set.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.Result
import app.registration.UserNameUiState
import app.ui.model.UIText
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.ProfileUseCase

/**
 * ViewModel that lets the user complete their first and last name before continuing.
 */
@HiltViewModel
class SocialCompleteProfileViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val authenticationUseCase: AuthenticationUseCase,
        private val profileUseCase: ProfileUseCase,
    ) : ViewModel() {
        // Rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands
        // each event to only one collector.
        private val events: Channel<UiEvent> = Channel()

        val eventFlow = events.receiveAsFlow()

        // Also a rendezvous channel, so ProfileSaveCollector's send holds the IO job, and loading
        // stays true, until the UI collects profileResultFlow.
        private val profileResults: Channel<AppError> = Channel()
        val profileResultFlow: Flow<AppError> = profileResults.receiveAsFlow()

        // Restores names from the saved-state keys; a missing key yields an empty string.
        private val mutableUiState = MutableStateFlow(
            UserNameUiState(
                firstName = savedStateHandle["USER_FIRST_NAME"] ?: "",
                lastName = savedStateHandle["USER_LAST_NAME"] ?: "",
            )
        )
        val uiState: StateFlow<UserNameUiState> = mutableUiState.asStateFlow()

        private class NameUpdateCollector(
            private val viewModel: SocialCompleteProfileViewModel,
        ) : FlowCollector<Result<Any, AppError.AccountError>> {
            override suspend fun emit(value: Result<Any, AppError.AccountError>) = handleResult(value)

            // On Error, firstNameError is set and the chain ends there. On Success, the error is
            // cleared and the last name is validated, read from state at that moment rather than
            // when the check began.
            private suspend fun handleResult(m: Result<Any, AppError.AccountError>) =
                when (m) {
                    is Result.Error -> {
                        viewModel.mutableUiState.update {
                            it.copy(
                                firstNameError =
                                    UIText.ResourceString(
                                        R.string.register_error_account_first_name,
                                    ),
                            )
                        }
                    }

                    is Result.Success -> {
                        viewModel.mutableUiState.update { it.copy(firstNameError = null) }

                        viewModel.authenticationUseCase
                            .validateName(viewModel.mutableUiState.value.lastName)
                            .collect(NameSaveCollector(viewModel))
                    }
                }
        }

        private class NameSaveCollector(
            private val viewModel: SocialCompleteProfileViewModel,
        ) : FlowCollector<Result<Any, AppError.AccountError>> {
            override suspend fun emit(value: Result<Any, AppError.AccountError>) = handleResult(value)

            /**
             * On Error, lastNameError is set and nothing is saved. On Success, the error is
             * cleared and the profile update starts.
             */
            private suspend fun handleResult(m: Result<Any, AppError.AccountError>) {
                when (m) {
                    is Result.Error -> {
                        viewModel.mutableUiState.update {
                            it.copy(
                                lastNameError = UIText.ResourceString(
                                    R.string.register_error_account_last_name,
                                )
                            )
                        }
                    }
                    is Result.Success -> {
                        viewModel.mutableUiState.update { it.copy(lastNameError = null) }

                        // Both names are read from the current state when the update call is made.
                        viewModel.profileUseCase
                            .updateCustomerProfile(
                                firstName = viewModel.mutableUiState.value.firstName,
                                lastName = viewModel.mutableUiState.value.lastName,
                            ).collect(ProfileSaveCollector(viewModel))
                    }
                }
            }
        }

        private class ProfileSaveCollector(
            private val viewModel: SocialCompleteProfileViewModel,
        ) : FlowCollector<Result<CustomerDataEntity, AppError>> {
            override suspend fun emit(value: Result<CustomerDataEntity, AppError>) = handleResult(value)

            /**
             * An Error is reduced by readError and sent on profileResults. A Success emits
             * NameUpdated through navigateTo, which sends from a new Main coroutine instead of
             * this IO one.
             */
            private suspend fun handleResult(m: Result<CustomerDataEntity, AppError>) {
                if (m is Result.Error) {
                    viewModel.profileResults.send(m.readError())
                }

                if (m is Result.Success) {
                    viewModel.navigateTo(UiEvent.NameUpdated)
                }
            }
        }

        fun checkNameAndContinue() {
            // Loading is raised before the launch. invokeOnCompletion clears it whether the job
            // finishes normally, throws or is cancelled.
            mutableUiState.update { it.copy(loading = true) }
            viewModelScope.launch(Dispatchers.IO) {
                // Starts the chain with the first name taken from state at launch time.
                authenticationUseCase
                    .validateName(mutableUiState.value.firstName)
                    .collect(NameUpdateCollector(this@SocialCompleteProfileViewModel))
            }.invokeOnCompletion {
                mutableUiState.update { it.copy(loading = false) }
            }
        }
        // Each call launches its own coroutine in viewModelScope, so callers never suspend while
        // the send waits for a collector.
        fun navigateTo(event: UiEvent) {
            viewModelScope.launch(Dispatchers.Main) {
                events.send(event)
            }
        }

        // Only the value changes here; any earlier error on this field stays until the next
        // checkNameAndContinue.
        fun setFirstName(firstName: String) {
            mutableUiState.update { it.copy(firstName = firstName) }
        }

        fun setLastName(lastName: String) {
            mutableUiState.update { it.copy(lastName = lastName) }
        }

        sealed interface UiEvent {
            /**
             * The user navigated backward using navigation controls.
             */
            data object Back : UiEvent

            /**
             * Sent once the profile update returns Success.
             */
            data object NameUpdated : UiEvent

            /**
             * The user completed first name and last name and wants to validate input to continue
             */
            data object ValidateNameAndContinue : UiEvent
        }
    }
