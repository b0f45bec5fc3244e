/*
 * Picks the screen that follows the splash and reports sign-out outcomes. performSplashNavigation
 * runs the repository checks and token verification concurrently, then posts a Destination to
 * LiveData. If onboarding is done but the reset status or the token check is false, it calls
 * signOut. signOut collects the use-case flow on the IO dispatcher and emits a SplashState on a
 * SharedFlow.
 */
package com.telsavel.android.gm21.ui.splash

import app.model2.Result
import app.profile.usecase.AuthenticationUseCase
import app.provider.Destination
import app.provider.StartupRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val splashRepository: StartupRepository,
    private val authenticationUseCase: AuthenticationUseCase
) : BaseViewModel() {

    sealed interface SplashState {
        data object SuccessState : SplashState {
            override fun toString(): String = "Success"
        }

        data object ErrorState : SplashState {
            override fun toString(): String = "Error"
        }
    }

    /**
     * With no replay and no extra buffer, a state emitted while nothing collects events is lost,
     * and a new collector sees only later states.
     */
    private val mutableEvents = MutableSharedFlow<SplashState>()
    val events: Flow<SplashState> = mutableEvents.asSharedFlow()

    private val mutableDestination = MutableLiveData<Destination>()
    var destination: LiveData<Destination> = mutableDestination

    /**
     * Puts false and the exception message into the base class's LiveData fields.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
        Timber.i("Exception %s", "${exception.message} ")
    }

    @Deprecated("This is garbage. What delays? What is it?")
    fun performSplashNavigation() {
        viewModelScope.launch(exceptionHandler) {
            Timber.i("Start Time " + Calendar.getInstance().time)
            val welcomeScreenStatusDef = async { splashRepository.getOnBoardingStatus() }
            val splashDelayDef = async { splashRepository.waitForSplash() }
            val pwdResetStatusDef = async { splashRepository.getPasswordResetStatus() }
            // This is awaited before the token check starts, so verification begins only once the
            // reset status is known. The onboarding lookup and the splash wait keep running
            // meanwhile.
            val pwdResetStatus = pwdResetStatusDef.await()
            val tokenValidDef = async { authenticationUseCase.verifyToken() }
            val tokenValid = tokenValidDef.await()
            // The destination is posted only after the splash wait ends, even if every check
            // finished sooner.
            splashDelayDef.await()
            val welcomeScreenStatus = welcomeScreenStatusDef.await()
            if (welcomeScreenStatus)  {
                // Sign out when the password reset status or the token check fails
                if(!pwdResetStatus || !tokenValid) signOut()
                // The sign-out runs in its own coroutine and is not awaited, so the dashboard is
                // posted regardless of its outcome.
                mutableDestination.value = Destination.DASHBOARD
            } else {
                mutableDestination.value = Destination.ON_BOARDING_SCREEN
            }
            Timber.i("End Time " + Calendar.getInstance().time)
        }
    }

    fun signOut() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each Error or Success result becomes one event, and any other result emits nothing.
            authenticationUseCase.signOut().collect { result ->
                if (result is Result.Error) {
                    mutableEvents.emit(SplashState.ErrorState)
                } else if (result is Result.Success) {
                    mutableEvents.emit(SplashState.SuccessState)
                }
            }
        }
    }
}
