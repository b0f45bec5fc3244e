/*
 * Drives the screen where the user picks registration or sign-in, publishing one UIState plus two
 * one-shot streams for navigation and errors. On creation it collects the social-auth flags from
 * remote config. Once that collection ends, it reads the registration arguments from saved state
 * and may navigate or report an error. loginWithGoogle asks whether the email exists, then
 * registers or logs in, saves preferences and emits a navigation event. Both event flows have no
 * replay, so an event emitted while nothing collects is lost.
 */
package com.telsavel.android.gm21.ui.registrationorsignin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.GoogleUser
import app.model2.Result
import app.model2.UserType
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.GuestsUseCase
import app.profile.usecase.ProfileUseCase
import app.profile.usecase.RemoteConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class RegistrationOrSignInViewModel @Inject constructor(
    private val useCase: AuthenticationUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val profileUseCase: ProfileUseCase,
    private val guestsUseCase: GuestsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * No replay or buffer: a collector sees only events emitted after it subscribes, and emit
     * suspends until current collectors take the event.
     */
    private val mutableNavigationEvents = MutableSharedFlow<RegistrationOrSignInAction>()
    val navigationEvents: Flow<RegistrationOrSignInAction> = mutableNavigationEvents.asSharedFlow()

    private val mutableErrors = MutableSharedFlow<AppError>()
    val errors: Flow<AppError> = mutableErrors.asSharedFlow()

    private val mutableUiState = MutableStateFlow(UIState())
    val uiState = mutableUiState.asStateFlow()

    init {
        // A missing route argument becomes an empty string and is kept as fromScreen.
        val screenFrom = savedStateHandle.get<String>("BUNDLE_NAV_REGISTRATION_FROM_SCREEN") ?: "";
        // Loading stays true until the completion handler below runs after the remote-config
        // collection ends.
        mutableUiState.update {
            it.copy(
                loading = true,
                fromScreen = screenFrom
            )
        }
        viewModelScope.launch(Dispatchers.Default) {
            // An Error result turns all three providers off, and a Success result copies each flag
            // from the config.
            remoteConfigUseCase.socialAuthConfig().collect { result ->
                when (result) {
                    is Result.Error -> {
                        mutableUiState.update {
                            it.copy(
                                googleEnabled = false,
                                appleEnabled = false,
                                fbEnabled = false
                            )
                        }
                    }
                    is Result.Success -> {
                        mutableUiState.update {
                            it.copy(
                                googleEnabled = result.data.googleEnabled,
                                appleEnabled = result.data.appleEnabled,
                                fbEnabled = result.data.fbEnabled
                            )
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // The handler runs when the config job ends for any reason, including failure or
            // cancellation. If socialAuthConfig never completes, loading stays true and none of
            // this runs.
            mutableUiState.update { it.copy(loading = false) }
            val email = savedStateHandle.get<String>("BUNDLE_REGISTRATION_EMAIL")
            val displayName = savedStateHandle.get<String>("BUNDLE_REGISTRATION_FIRST_NAME")
            // A missing auth type is passed to UserType.fromInt as 0.
            val accountType = UserType.fromInt(savedStateHandle.get<Int>("BUNDLE_REGISTRATION_AUTH_TYPE") ?: 0)
            when (accountType) {
                UserType.LOCAL -> {
                    // A local account moves on only when both email and name are present and
                    // non-empty; otherwise the screen stays put.
                    if (!email.isNullOrEmpty() && !displayName.isNullOrEmpty()) {
                        navigateTo(RegistrationOrSignInAction.ContinueToLocalSignIn(email, displayName))
                    }
                }
                // A passed-in Google account always navigates, with an empty name if none was
                // given.
                UserType.GOOGLE -> navigateTo(RegistrationOrSignInAction.ContinueWithPassedInGoogle(displayName ?: ""))
                // Apple and Facebook arguments both report APPLE_ACCOUNT_NOT_SUPPORTED.
                UserType.APPLE, UserType.FB -> {
                    onError(AppError.AccountError.APPLE_ACCOUNT_NOT_SUPPORTED)
                }
            }
        }
    }

    /**
     * Shows loading, then checks the email before deciding between registering and logging in.
     * Every outcome ends in exactly one navigation event or one error.
     */
    fun loginWithGoogle(user: GoogleUser) {
        mutableUiState.update { it.copy(loading = true) }
        viewModelScope.launch(Dispatchers.Default) {
            useCase.doesUserExist(email = user.email).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // User doesn't exist -> register directly
                        if (result.error == AppError.NetworkError.NOT_FOUND) {
                            useCase.loginWithGoogle(token = user.idToken).collect { loginResult ->
                                when (loginResult) {
                                    is Result.Error -> {
                                        onError(loginResult.error)
                                    }
                                    is Result.Success -> {
                                        profileUseCase.savePreferences(UserType.GOOGLE)
                                        // The guest flow is drained with collect(), discarding its
                                        // values, before the registration event is sent.
                                        guestsUseCase.createGuest(
                                            firstName = user.firstName,
                                            lastName = user.lastName,
                                            email = user.email, phone = null
                                        ).collect()
                                        // This emits directly on the Default dispatcher, unlike
                                        // navigateTo, which emits on Main.
                                        mutableNavigationEvents.emit(
                                            RegistrationOrSignInAction.RegisteredWithGoogle(
                                                firstName = user.firstName,
                                                lastName = user.lastName
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            onError(result.error)
                        }
                    }

                    is Result.Success -> {
                        when (result.data.type) {
                            UserType.LOCAL -> {
                                // An existing local account is handed off with the server's email
                                // and name, not the Google profile's.
                                mutableNavigationEvents.emit(RegistrationOrSignInAction.ContinueToLocalSignIn(result.data.email, result.data.name))
                            }
                            UserType.GOOGLE -> {
                                // User exists -> login directly
                                useCase.loginWithGoogle(token = user.idToken).collect { loginResult ->
                                    when (loginResult) {
                                        is Result.Error -> {
                                            onError(loginResult.error)
                                        }
                                        is Result.Success -> {
                                            // In this branch the type is always GOOGLE.
                                            profileUseCase.savePreferences(result.data.type)
                                            mutableNavigationEvents.emit(
                                                RegistrationOrSignInAction.LoggedInWithGoogle(
                                                    firstName = user.firstName,
                                                    lastName = user.lastName
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            UserType.APPLE -> {
                                onError(AppError.AccountError.APPLE_ACCOUNT_NOT_SUPPORTED)
                            }
                            UserType.FB -> {
                                // Facebook accounts get INVALID, while Apple accounts get
                                // APPLE_ACCOUNT_NOT_SUPPORTED.
                                onError(AppError.AccountError.INVALID)
                            }
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Loading clears only after the whole job ends, including the nested login and guest
            // collections, or if the job fails or is cancelled.
            mutableUiState.update { it.copy(loading = false) }
        }
    }

    /**
     * Returns at once. The event is emitted later in a new coroutine on the Main dispatcher.
     */
    fun navigateTo(event: RegistrationOrSignInAction) {
        viewModelScope.launch(Dispatchers.Main) {
            mutableNavigationEvents.emit(event)
        }
    }

    /**
     * Returns the launched Job. The error is emitted asynchronously on the Default dispatcher.
     */
    fun onError(error: AppError) = viewModelScope.launch(Dispatchers.Default) {
        mutableErrors.emit(error)
    }

    /**
     * The defaults keep every provider disabled until remote config reports otherwise.
     */
    data class UIState(
        val loading: Boolean = false,
        val googleEnabled: Boolean = false,
        val appleEnabled:Boolean = false,
        val fbEnabled:Boolean = false,
        val fromScreen: String = "",
    )

}
