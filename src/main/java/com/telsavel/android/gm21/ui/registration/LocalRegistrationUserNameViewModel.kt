/*
 * Runs the name step of local registration. Email and password are seeded from saved state, and
 * first and last name are kept in a state flow as the user types. The two names are then validated
 * in turn before the account is registered. Outcomes leave as one-shot events: completion actions
 * go through events, and registration failures go through navigationEvents. A separate createGuest
 * path sends the names and email to the guest use case instead.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.Result
import app.model2.UserType
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.GuestsUseCase
import app.profile.usecase.ProfileUseCase
import app.registration.UserNameUiState
import app.ui.model.UIText
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LocalRegistrationUserNameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    // UseCase
    private val authenticationUseCase: AuthenticationUseCase,
    private val guestsUseCase: GuestsUseCase,
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    // region COMPLETE PROFILE EVENT HANDLING
    private val _events: MutableSharedFlow<CompleteProfileAction> = MutableSharedFlow()
    /**
     * The shared flow has no replay or buffer, so an action emitted while nothing is collecting is
     * lost, and emit suspends until current collectors take it.
     */
    val events: Flow<CompleteProfileAction> = _events.asSharedFlow()
    // endregion

    private val _navigationEvents: MutableSharedFlow<AppError> = MutableSharedFlow()
    /**
     * Only AppError values from a failed register call are sent here.
     */
    val navigationEvents: Flow<AppError> = _navigationEvents.asSharedFlow()

    // region UI STATE
    private val _uiState = MutableStateFlow(UserNameUiState())
    val uiState = _uiState.asStateFlow()
    // endregion

    init {
        // A missing key becomes an empty string through orEmpty, so email and password in state
        // are never null.
        _uiState.update { current ->
            current.copy(
                email = savedStateHandle.get<String>("BUNDLE_REGISTRATION_EMAIL").orEmpty(),
                password = savedStateHandle.get<String>("BUNDLE_REGISTRATION_PASSWORD").orEmpty()
            )
        }
    }

    /**
     * Each value the guest flow yields triggers one CreateGuestComplete, whatever that value
     * holds. The names are read again at emit time, so an edit made while the call runs is the one
     * reported.
     */
    fun createGuest() {
        viewModelScope.launch(Dispatchers.Default) {

            // Account creation event
            guestsUseCase.createGuest(
                _uiState.value.firstName,
                _uiState.value.lastName,
                _uiState.value.email,
                null
            )
                .collect {

                    _events.emit(
                        CompleteProfileAction.CreateGuestComplete(
                            _uiState.value.firstName,
                            _uiState.value.lastName
                        )
                    )
                }
        }
    }

    /**
     * The emit runs in its own Main-thread coroutine rather than inside the caller's job, so a
     * caller's completion does not wait for it.
     */
    fun navigateTo(event: CompleteProfileAction) {
        viewModelScope.launch(context = Dispatchers.Main) {
            _events.emit(event)
        }
    }

    /**
     * Only firstName changes here; firstNameError keeps its old value until
     * validateNameAndContinue runs again.
     */
    fun updateFirstName(firstName: String) {
        _uiState.update { current ->
            current.copy(firstName = firstName)
        }
    }

    fun updateLastName(lastName: String) {
        _uiState.update { current ->
            current.copy(lastName = lastName)
        }
    }

    /**
     * The checks are nested, so each stage runs only after the previous one yields Success. For
     * example, if the first name fails, only firstNameError is set, lastNameError keeps its
     * previous value, and register is never called. The language argument is passed only to
     * register.
     */
    fun validateNameAndContinue(language: String) {
        // Display a loading feedback
        _uiState.update { current -> current.copy(loading = true) }

        // The names are read from state when each check starts, not when this method is called.
        viewModelScope.launch(context = Dispatchers.Default) {
            // Validate first name
            authenticationUseCase
                .validateName(_uiState.value.firstName)
                .collect { result ->
                    when (result) {
                        is Result.Error -> {
                            _uiState.update { current ->
                                current.copy(firstNameError = UIText.ResourceString(R.string.userName_invalidFirstName))
                            }
                        }
                        is Result.Success -> {
                            // The first name's error is cleared before the last name is checked,
                            // so a later last-name failure still shows no first-name error.
                            _uiState.update { current ->
                                current.copy(firstNameError = null)
                            }

                            // Validate last name
                            authenticationUseCase
                                .validateName(_uiState.value.lastName)
                                .collect { lastNameResult ->
                                    when (lastNameResult) {
                                        is Result.Error -> {
                                            // Registration is skipped here, and loading is cleared
                                            // only when the whole launched job completes.
                                            _uiState.update { current ->
                                                current.copy(lastNameError = UIText.ResourceString(R.string.userName_invalidLastName))
                                            }
                                        }
                                        is Result.Success -> {
                                            // No error so I can validate the registration
                                            _uiState.update { current ->
                                                current.copy(lastNameError = null)
                                            }

                                            // Register local user
                                            authenticationUseCase
                                                .register(
                                                    _uiState.value.email,
                                                    _uiState.value.password,
                                                    _uiState.value.firstName,
                                                    _uiState.value.lastName,
                                                    language
                                                )
                                                .collect { registerResult ->
                                                    when (registerResult) {
                                                        is Result.Error -> {
                                                            // The error is reported without touching
                                                            // firstNameError or lastNameError, which are both
                                                            // null at this point.
                                                            _navigationEvents.emit(registerResult.readError())
                                                        }
                                                        is Result.Success -> {
                                                            // Save registered user in settings
                                                            profileUseCase.savePreferences(UserType.LOCAL)

                                                            // Send account creation event
                                                            navigateTo(CompleteProfileAction.RegistrationComplete)
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                        }
                    }
                }
        }.invokeOnCompletion {
            // This runs when the launched job ends for any reason, including failure or
            // cancellation when viewModelScope is cleared. That keeps loading from staying true
            // after an error path.
            _uiState.update { current -> current.copy(loading = false) }
        }
    }
}
