/*
 * Drives a Google sign-in screen by running the authentication use case's result flow and turning
 * each result into a navigation event or an error. A loading flag in uiState is raised while the
 * flow runs and lowered when it ends. The first name from saved state seeds uiState and is copied
 * into the logged-in event. Events and errors go out on separate shared flows that keep no replay.
 */
package com.telsavel.android.gm21.ui.login

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.Result
import app.model2.UserType
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.ProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GoogleSignInViewModel @Inject constructor(
    private val useCase: AuthenticationUseCase,
    private val profileUseCase: ProfileUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take each value, and a
     * value emitted while nothing is subscribed is discarded.
     */
    private val eventFlow = MutableSharedFlow<NavigationEvent>()
    val events: Flow<NavigationEvent> = eventFlow.asSharedFlow()

    private val errorFlow = MutableSharedFlow<AppError>()
    val errors: Flow<AppError> = errorFlow.asSharedFlow()

    private val uiStateFlow = MutableStateFlow(UIState())
    val uiState = uiStateFlow.asStateFlow()

    init {
        // A missing key yields an empty name, so the logged-in event then carries an empty first
        // name.
        uiStateFlow.update { it.copy(name = savedStateHandle.get<String>("USER_FIRST_NAME") ?: "") }
    }

    fun loginWithGoogle(token: String) {
        uiStateFlow.update { it.copy(loading = true) }

        viewModelScope
            .launch {
                // Every item the flow emits is handled, so a flow sending several successes would
                // save preferences and navigate once per item.
                useCase
                    .loginWithGoogle(token)
                    .collect { result ->
                        when (result) {
                            is Result.Success -> {
                                // Settings are saved before navigating, and the event waits
                                // until a collector is present so it is not dropped.
                                profileUseCase.savePreferences(UserType.GOOGLE)
                                eventFlow.subscriptionCount.first { it > 0 }
                                eventFlow.emit(
                                    NavigationEvent.LoggedInWithGoogle(
                                        firstName = uiStateFlow.value.name,
                                        lastName = ""
                                    )
                                )
                            }

                            is Result.Error -> onError(result.error)
                        }
                    }
            }
            // Clear the loading flag however the login ends
            .invokeOnCompletion { uiStateFlow.update { it.copy(loading = false) } }
    }

    fun navigateTo(event: NavigationEvent) {
        // This path does not wait for a subscriber, so an event sent while nothing collects is
        // lost.
        viewModelScope.launch(Dispatchers.Main) { eventFlow.emit(event) }
    }

    /**
     * Returns the launched Job, so callers never suspend while waiting for an error collector.
     */
    fun onError(error: AppError) = viewModelScope.launch(Dispatchers.IO) { errorFlow.emit(error) }

    @Stable
    data class UIState(val loading: Boolean = false, val name: String = "") {
        /**
         * These are read-only aliases of loading and name.
         */
        val isLoading: Boolean get() = loading
        val nameValue: String get() = name
    }

    sealed interface NavigationEvent {

        data object Back : NavigationEvent

        data class LoggedInWithGoogle(val firstName: String, val lastName: String) : NavigationEvent
    }
}
