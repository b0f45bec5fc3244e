/*
 * Runs a newsletter sign-up screen. It keeps one UiState in a StateFlow, fills in the email from
 * the profile when created, and lets the screen edit, validate and subscribe that email. Each
 * background job sets loading to true before it launches and sets it back to false in
 * invokeOnCompletion, which also runs if the job fails or is cancelled. One-off results leave
 * through two channels, navigation events and AppError values, read with receiveAsFlow so that
 * each item reaches a single collector. Validation and subscribing read the email from the current
 * state, so edits must go through updateEmail first.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.EmailValidationResult
import app.model2.Result
import app.registration.UIState as UiState
import app.repository.PageSourceSubscription as SubscriptionSource
import com.telsavel.android.gm21.ui.registration.NavigationEvent as NewsletterEvent
import app.ui.model.UIText
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.ProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.updateAndGet

@HiltViewModel
class NewsletterViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
) : ViewModel() {

    /**
     * This channel has default capacity, so each send suspends until the screen collects the
     * event.
     */
    private val _eventFlow = Channel<NewsletterEvent>()
    val eventFlow: Flow<NewsletterEvent> = _eventFlow.receiveAsFlow()

    /**
     * Carries errors from both the profile load and the subscription call, not from email
     * validation.
     */
    private val _subscriptionFlow = Channel<AppError>()
    val subscriptionFlow: Flow<AppError> = _subscriptionFlow.receiveAsFlow()

    private val _uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    init {
        // Set synchronously, so the first state the screen observes already shows loading.
        _uiStateFlow.updateAndGet { state ->
            state.copy(loading = true)
        }
        // Prefill the email field from the user's profile
        viewModelScope.launch(Dispatchers.Default) {
            // Stays collected for every emission, and each Success writes that profile's email
            // into state.
            profileUseCase.myProfile().collect {
                when (it) {
                    is Result.Error -> _subscriptionFlow.send(it.readError())
                    is Result.Success -> {
                        val emailValue = it.readData().email
                        _uiStateFlow.updateAndGet { state ->
                            state
                                .copy(email = emailValue)
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Clears loading once the profile flow ends, throws or is cancelled.
            _uiStateFlow.updateAndGet { state ->
                state
                    .copy(loading = false)
            }
        }
    }

    fun navigateTo(event: NewsletterEvent) {
        // Launched separately so callers inside background coroutines do not suspend waiting for a
        // collector.
        viewModelScope.launch(Dispatchers.Main) {
            _eventFlow.send(event)
        }
    }

    /**
     * Marketing consent is always sent as true, with the onboarding page as the source.
     */
    fun subscribe(country: String, language: String) {
        _uiStateFlow.updateAndGet { state ->
            state.copy(loading = true)
        }
        viewModelScope.launch(Dispatchers.Default) {
            // Read once when the coroutine starts, so later edits do not affect this request.
            val emailValue = _uiStateFlow.value.emailValue
            profileUseCase.subscribeToNewsletter(
                email = emailValue,
                language = language,
                country = country,
                marketingChecked = true,
                pageSourceSubscription = SubscriptionSource.ONBOARDING,
            )
                .collect {
                    when (it) {
                        is Result.Error -> _subscriptionFlow.send(it.readError())
                        is Result.Success -> navigateTo(
                            NewsletterEvent.Subscribed,
                        )
                    }
                }
        }.invokeOnCompletion {
            _uiStateFlow.updateAndGet { state ->
                state
                    .copy(loading = false)
            }
        }
    }

    fun updateEmail(email: String) {
        _uiStateFlow.updateAndGet { state ->
            state.copy(email = email)
        }
    }

    /**
     * Validation failures go into state as emailError instead of the error channel.
     */
    fun validateEmail() {
        _uiStateFlow.updateAndGet {
            it.copy(loading = true)
        }
        viewModelScope.launch(Dispatchers.Default) {
            authenticationUseCase.validateEmail(_uiStateFlow.value.emailValue)
                .collect {
                    when (it) {
                        is Result.Error -> _uiStateFlow.updateAndGet { state ->
                            val errorMessage = when (it.readError()) {
                                // Turns each validation result into a string resource that the
                                // screen can show.
                                EmailValidationResult.EmailRequired -> UIText.ResourceString(
                                    R.string.email_empty,
                                )
                                EmailValidationResult.InvalidEmail -> UIText.ResourceString(
                                    R.string.email_invalid,
                                )
                            }
                            state.copy(emailError = errorMessage)
                        }
                        is Result.Success -> {
                            // Clears any earlier error before moving on, so returning to the
                            // screen shows no stale message.
                            _uiStateFlow.updateAndGet { state ->
                                state.copy(emailError = null)
                            }
                            navigateTo(NewsletterEvent.EmailValidated)
                        }
                    }
                }
        }.invokeOnCompletion {
            _uiStateFlow.updateAndGet { state ->
                state
                    .copy(loading = false)
            }
        }
    }
}
