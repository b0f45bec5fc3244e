/*
 * Checks the email entered during registration and turns the result into either an inline error or
 * a one-shot navigation event. The screen writes the email through updateEmail and then calls
 * checkUserEmailAndContinue. That call validates the address and, if it is valid, looks the user
 * up and chooses a login or registration action from the account type. State flows to the UI
 * through uiState, and navigation goes through eventFlow so that each event is consumed once.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel as ViewModelMarker
import app.model2.AppError
import app.model2.EmailValidationResult
import app.model2.Result
import app.model2.UserType
import app.profile.usecase.AuthenticationUseCase
import app.ui.model.UIText
import com.telsavel.android.gm21.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ViewModelMarker
class EmailValidationViewModel @Inject constructor(
    private val useCase: AuthenticationUseCase
) : ViewModel() {

    /**
     * Every change goes through update, which replaces the state atomically, so the IO coroutine
     * and the completion handler can both change fields without losing each other's writes.
     */
    private val mutableState: MutableStateFlow<EmailValidationState> = MutableStateFlow(EmailValidationState())
    val uiState: StateFlow<EmailValidationState> = mutableState.asStateFlow()


    /**
     * A default Channel has no buffer, so send suspends until the UI collects. receiveAsFlow hands
     * each event to a single collector exactly once and never replays it.
     */
    private val events = Channel<RegistrationAction>()
    val eventFlow: Flow<RegistrationAction> = events.receiveAsFlow()

    fun updateEmail(email: String) =
        mutableState.update { it.copy(email = email) }

    private val actions = Channel<AppError>()
    val actionFlow: Flow<AppError> = actions.receiveAsFlow()

    /**
     * The email is re-read from state at each step, so an updateEmail call made mid-check changes
     * what the lookup and the navigation payload use.
     */
    fun checkUserEmailAndContinue() {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {

            useCase.validateEmail(mutableState.value.email).collect { validationResult ->
                when (validationResult) {
                    is Result.Success<*, *> -> {
                        // A stale validation error is cleared before the lookup starts, so a valid
                        // address never shows an old message.
                        mutableState.update { it.copy(error = null) }

                        useCase.doesUserExist(mutableState.value.email)
                            .collect { doesUserExistResult ->
                                when (doesUserExistResult) {
                                    is Result.Error -> {
                                        // Every error from the lookup routes to registration with
                                        // the typed email.
                                        navigateTo(
                                            RegistrationAction.Registration(mutableState.value.email)
                                        )

                                    }

                                    is Result.Success -> {
                                        // Only LOCAL, GOOGLE, APPLE and FB produce an action. Any
                                        // other type sends nothing, and the screen just leaves
                                        // loading.
                                        when (doesUserExistResult.data.type) {
                                            UserType.LOCAL -> {
                                                navigateTo(
                                                    RegistrationAction.Login(
                                                        doesUserExistResult.data.name,
                                                        doesUserExistResult.data.email
                                                    )
                                                )
                                            }

                                            UserType.GOOGLE -> {
                                                navigateTo(
                                                    RegistrationAction.GoogleLogin(
                                                        doesUserExistResult.data.name
                                                    )
                                                )
                                            }

                                            UserType.APPLE -> {
                                                navigateTo(
                                                    RegistrationAction.AppleLogin
                                                )
                                            }

                                            UserType.FB -> {
                                                navigateTo(
                                                    RegistrationAction.FbLogin
                                                )
                                            }

                                            else -> {
                                            }
                                        }
                                    }
                                }
                            }

                    }

                    is Result.Error -> {
                      // Each of the two validation failures maps to its own string resource and is
                      // stored as the inline error. No navigation happens.
                      val error =   when (validationResult.error) {
                            EmailValidationResult.EmailRequired ->
                               UIText.ResourceString(R.string.error_singin_emailr)
                            EmailValidationResult.InvalidEmail ->
                               UIText.ResourceString(R.string.error_inc_email)
                        }
                        mutableState.update { it.copy(error = error) }
                    }
                }
            }

        }.invokeOnCompletion {
            // This runs when the job ends, whether it completes, throws or is cancelled, so the
            // loading flag is cleared on every path.
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Sending from a separate Main coroutine keeps the IO job from waiting on the unbuffered
     * channel, so it can finish and clear loading before the UI receives the event.
     */
    fun navigateTo(event: RegistrationAction) {
        viewModelScope.launch(Dispatchers.Main) {
            events.send(event)
        }
    }

}
