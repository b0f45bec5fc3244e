/*
 * Drives a sign-in screen by holding one state flow for the form and two event flows, one for
 * navigation and one for errors. The initial form is seeded from saved-state keys for first name
 * and email. login checks the email, then the password, then signs in, each step running only
 * after the previous one succeeds. resetPassword asks for a reset link for the current email. Both
 * operations set the loading flag before starting and clear it when their coroutine ends.
 */
package com.telsavel.android.gm21.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.AppError
import app.model2.AuthenticationError
import app.model2.EmailValidationResult
import app.model2.Result
import app.model2.UserType
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.ProfileUseCase
import app.ui.model.UIText
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.UIState as LoginUiState

@HiltViewModel
class SignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authenticationUseCase: AuthenticationUseCase,
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped rather than kept for later.
     */
    private val navigationEvents = MutableSharedFlow<LoginEvent>()

    /**
     * Used to notify navigation event changes.
     *
     */
    val navigation: Flow<LoginEvent> = navigationEvents.asSharedFlow()

    /**
     * Same delivery rules as navigationEvents: errors sent while no collector is active are lost.
     */
    private val errors = MutableSharedFlow<AppError>()

    /**
     * Used to notify Errors changes.
     *
     */
    val errorEvents: Flow<AppError> = errors.asSharedFlow()

    /**
     * The email key is read three times. Both flags are true only when the key exists and is
     * non-empty; a missing key gives an empty name and email and leaves both flags false.
     */
    private val mutableUiState = MutableStateFlow(
        LoginUiState(
            name = savedStateHandle.get<String>("USER_FIRST_NAME") ?: "",
            email = savedStateHandle.get<String>("USER_EMAIL_ID") ?: "",
            isEmailFieldReadonly = savedStateHandle.get<String>("USER_EMAIL_ID")?.isNotEmpty() == true,
            isReturningUser = savedStateHandle.get<String>("USER_EMAIL_ID")?.isNotEmpty() == true
        )
    )

    /**
     * Expose the state of the application, so the View can observe the state and adapt itself
     * (mainly from a content perspective) to changes
     */
    val uiState: StateFlow<LoginUiState> = mutableUiState.asStateFlow()

    /**
     * The login function orchestrates the actual login for local users
     */
    fun login() {
        // Loading is raised before the coroutine starts, so the UI sees it at once, even though
        // the work runs later on IO.
        mutableUiState.update {
            it.copy(
                loading = true
            )
        }
        // The steps are nested inside each other's collect blocks. A failed email check stops
        // before the password is checked, and a failed password check stops before the login call.
        // The values are read from the current state at each step, so edits made meanwhile can be
        // used.
        viewModelScope.launch(Dispatchers.IO) { // Call the use case to process the email
            authenticationUseCase.validateEmail(mutableUiState.value.emailValue).collect { emailResult ->
                when (emailResult) {
                    is Result.Error -> {
                        mutableUiState.update {
                            it.copy(
                                emailError = when (emailResult.readError()) {
                                    // The when covers each email result, and each one maps to its
                                    // own string resource.
                                    EmailValidationResult.EmailRequired -> UIText.ResourceString(R.string.EmailRequired)
                                    EmailValidationResult.InvalidEmail -> UIText.ResourceString(R.string.InvalidEmail)
                                }
                            )
                        }
                    }

                    is Result.Success -> {
                        // reset error
                        mutableUiState.update { oldState ->
                            oldState.copy(emailError = null)
                        }
                        // Call the use case to verify the password
                        authenticationUseCase.validateLoginPassword(mutableUiState.value.passwordValue).collect { loginPasswordValidationResult ->
                            when (loginPasswordValidationResult) {
                                is Result.Error -> {
                                    mutableUiState.update { oldState ->
                                        oldState.copy(
                                            passwordError = when (loginPasswordValidationResult.readError()) {
                                                // Empty and Invalid show the same message, so the
                                                // user is not told which one applied.
                                                AuthenticationError.Empty, AuthenticationError.Invalid -> UIText.ResourceString(R.string.InvalidPassword)
                                                AuthenticationError.Unknown -> UIText.ResourceString(R.string.UnknownError)
                                            }
                                        )
                                    }
                                }

                                is Result.Success -> {
                                    // reset error
                                    mutableUiState.update { oldState ->
                                        oldState.copy(passwordError = null)
                                    }
                                    // Call the use case to perform the login of the user
                                    authenticationUseCase.login(
                                        username = mutableUiState.value.emailValue,
                                        password = mutableUiState.value.passwordValue
                                    ).collect { loginAuthOperationResult ->
                                        when (loginAuthOperationResult) {
                                            is Result.Error -> {
                                                // A failed login goes to errorEvents instead of a
                                                // field error, so the form's field errors stay
                                                // cleared.
                                                errors.emit(loginAuthOperationResult.readError())
                                            }

                                            is Result.Success -> {
                                                // Preferences are saved before the navigation event
                                                // is sent, so the next screen starts after the user
                                                // type is stored.
                                                profileUseCase.savePreferences(userType = UserType.LOCAL)
                                                // The first name comes from the state seeded from
                                                // saved state; the last name is always empty here.
                                                navigateTo(
                                                    LoginEvent.SignedIn(
                                                        firstName = mutableUiState.value.name,
                                                        lastName = ""
                                                    )
                                                )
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
            // invokeOnCompletion also runs when the job fails or is cancelled, so loading is
            // cleared on every exit path.
            mutableUiState.update {
                it.copy(
                    loading = false
                )
            }
        }
    }

    /**
     * A separate coroutine is launched on Main, so callers on IO do not suspend. The event can
     * therefore arrive after the caller's job and its loading reset have finished.
     */
    fun navigateTo(event: LoginEvent) {
        viewModelScope.launch(Dispatchers.Main) {
            navigationEvents.emit(event)
        }
    }

    fun resetPassword() {
        mutableUiState.update {
            it.copy(
                loading = true
            )
        }
        // The current email is sent as it stands, without the format check that login applies
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            authenticationUseCase.resetPassword(mutableUiState.value.emailValue).collect { result ->
                when (result) {
                    is Result.Success -> { // Send the ResetLinkSentEvent to trigger the appropriate UI action
                        // Success leads only to navigation. Loading is cleared by the completion
                        // handler below.
                        navigateTo(LoginEvent.ResetLinkSentToEmail)
                    }

                    is Result.Error -> {
                        // A reset failure is sent as an event, and the form state is left
                        // unchanged.
                        errors.emit(result.readError())
                    }
                }
            }
        }.invokeOnCompletion {
            mutableUiState.update {
                it.copy(
                    loading = false
                )
            }
        }
    }

    fun updateEmail(email: String) {
        // Only the raw email text is written here, and no error is cleared. A stale emailError
        // stays visible until the next login run rewrites it.
        mutableUiState.update {
            it.copy(
                email = email
            )
        }
    }

    fun updatePassword(password: String) {
        // As with updateEmail, passwordError stays as it is until login checks the password again.
        mutableUiState.update {
            it.copy(
                password = password
            )
        }
    }
}
