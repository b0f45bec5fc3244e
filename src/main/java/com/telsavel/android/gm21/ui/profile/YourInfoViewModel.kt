/*
 * Backs the profile screens: account deletion, password validation and change, login, checking
 * whether an email belongs to a customer, loading the profile, membership and sign-out. Each
 * action launches a coroutine in viewModelScope on Dispatchers.IO, collects a use-case flow or
 * calls the repository, and publishes the outcome with postValue, since it runs off the main
 * thread. Screens read results through the getters, membership through membershipFlow, and
 * sign-out outcomes through profileEventFlow. The reset methods swap in a new LiveData, so a
 * screen must call the matching getter again afterwards to observe later results.
 */
package com.telsavel.android.gm21.ui.profile

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.ExistingUserEntity
import app.model2.Membership
import app.model2.Result
import app.network.YourInfoRepository
import app.result.DataResult
import app.result.ResourceStatus
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.MembershipUseCase
import app.profile.usecase.ProfileUseCase
import kotlin.text.isNullOrEmpty
import app.util.isValidPassword
import app.util.logException

@HiltViewModel
class YourInfoViewModel @Inject constructor(
    private val repository: YourInfoRepository,
    private val authenticationUseCase: AuthenticationUseCase,
    private val profileUseCase: ProfileUseCase,
    private val membershipUseCase: MembershipUseCase
) :
    BaseViewModel() {

    /**
     * Filled by changePassword, which posts every result the use case emits and an error result if
     * collection throws.
     */
    private var changePasswordResult: MutableLiveData<Result<Any, AppError>> = MutableLiveData()
    private var passwordValidationState: MutableLiveData<Int> = MutableLiveData()
    private var loginResult: MutableLiveData<Result<Any, AppError>> = MutableLiveData()
    private var customerEmailResult: MutableLiveData<Result<ExistingUserEntity, AppError>> =
        MutableLiveData()
    /**
     * Public and also returned by getCustomerProfileResult; resetCustomerProfileResult replaces
     * the instance, so references obtained earlier stop receiving values.
     */
    var customerProfileResult: MutableLiveData<Result<CustomerDataEntity, AppError>> =
        MutableLiveData()
    private var deleteAccountState: MutableLiveData<DataResult<Boolean>> =
        MutableLiveData()
    /**
     * Stays null until membership receives a Result.Success, and returns to null through
     * clearMembershipState.
     */
    private val membershipState = MutableStateFlow<Membership?>(null)
    val membershipFlow: StateFlow<Membership?> = membershipState.asStateFlow()


    /**
     * Created with no replay, so an event emitted while nothing collects profileEventFlow is lost
     * rather than delivered later.
     */
    private val profileEvents = MutableSharedFlow<ProfileEvent>()
    val profileEventFlow: Flow<ProfileEvent> = profileEvents.asSharedFlow()

    /**
     * Passes through the use case's value unchanged.
     */
    fun getProfileCacheAge(): Long{
        return profileUseCase.getLastSessionRefresh()
    }

    fun deleteUserAccount(
        from: String,
        to: String,
        subject: String,
        message: String,
        accountSource: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // LOADING is posted before the request, so the screen can show progress until
                // SUCCESS (data true) or failure (data false) follows.
                deleteAccountState.postValue(DataResult(ResourceStatus.LOADING, null, null))
                repository.updateCustomerData(from, to, subject, message, accountSource)
                deleteAccountState.postValue(DataResult(ResourceStatus.SUCCESS, true, null))
            } catch (error: Throwable) {
                logException(error)

                // Any Throwable from the repository ends here, so the state never stays at
                // LOADING.
                deleteAccountState.postValue(DataResult.failure(data = false, e = error))
            }
        }
    }

    fun getDeleteAccountState(): LiveData<DataResult<Boolean>> = deleteAccountState

    /**
     * Change password response result
     * @return Result<Any, AppError>
     */
    fun getChangePasswordResult(): LiveData<Result<Any, AppError>> = changePasswordResult

    fun getCustomerProfile() {
        viewModelScope.launch(Dispatchers.IO) {

            // Every emission is posted in order, and postValue may merge values posted in quick
            // succession into the latest one.
            profileUseCase.myProfile().collect {
                customerProfileResult.postValue(it)
            }
        }
    }

    fun getCustomerEmailResult(): LiveData<Result<ExistingUserEntity, AppError>> =
        customerEmailResult

    fun getLoginResult(): LiveData<Result<Any, AppError>> = loginResult

    fun getCustomerProfileResult(): LiveData<Result<CustomerDataEntity, AppError>> =
        customerProfileResult

    fun getPasswordValidationState(): LiveData<Int> = passwordValidationState

    fun isCustomerEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {

            authenticationUseCase.doesUserExist(email).collect {
                customerEmailResult.postValue(it)
            }

        }
    }

    fun login(
        email: String,
        password: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            authenticationUseCase.login(email, password).collect {
                loginResult.postValue(it)
            }
        }
    }

    fun loginForPlusMembership(
        email: String,
        password: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The delay runs inside collect, so each emitted result is held back 3000 ms and later
            // emissions wait behind it.
            authenticationUseCase.login(email, password).collect {
                // Waits before publishing the login result
                delay(3000)
                loginResult.postValue(it)
            }
        }
    }

    fun membership() {
        viewModelScope.launch(Dispatchers.IO) {
            membershipUseCase.membership().collect {
                // Non-success results are ignored, leaving the previous membership value in place.
                if (it is Result.Success) {
                    membershipState.value = it.data
                }
            }
        }
    }

    /**
     * A new instance replaces the old one, so observers of the previous LiveData receive nothing
     * more until they fetch it again with getDeleteAccountState.
     */
    fun resetDeleteAccountState() {
        deleteAccountState = MutableLiveData()
    }

    fun resetCustomerEmailResult() {
        customerEmailResult = MutableLiveData()
    }

    fun resetLoginResult() {
        loginResult = MutableLiveData()
    }

    fun clearMembershipState() {
        membershipState.value = null
    }



    fun resetCustomerProfileResult() {
        customerProfileResult = MutableLiveData()
    }

    fun signOut() {
        viewModelScope.launch(Dispatchers.IO) {
            authenticationUseCase.signOut().collect {
                // Each result maps to exactly one one-shot event, which the screen receives
                // through profileEventFlow.
                when (it) {
                    is Result.Error -> {
                        profileEvents.emit(ProfileEvent.Error)
                    }

                    is Result.Success -> {
                        profileEvents.emit(ProfileEvent.Success)
                    }
                }
            }
        }
    }

    // Validation codes: -1, -11, -21 for an empty field, 0 for an invalid new password,
    // 10 when the passwords differ, 1 when valid
    fun validatePasswords(
        password: String,
        newPassword: String,
        repeatPassword: String,
    ): Boolean {
        // The checks run in order and the first that fails sets the code; for example, password
        // "a", newPassword "" and repeatPassword "x" give -11 even though repeatPassword differs.
        // Only the final branch returns true, together with code 1.
        if (password.isNullOrEmpty()) {
            passwordValidationState.postValue(-1)
        } else if (newPassword.isNullOrEmpty()) {
            passwordValidationState.postValue(-11)
        } else if (repeatPassword.isNullOrEmpty()) {
            passwordValidationState.postValue(-21)
        } else if (!isValidPassword(newPassword)) {
            passwordValidationState.postValue(0)
        } else if (newPassword != repeatPassword) {
            passwordValidationState.postValue(10)
        } else {
            passwordValidationState.postValue(1)
            return true
        }
        return false
    }
    /**
     * Marker events for sign-out, carried by profileEvents.
     */
    interface ProfileEvent {
        data object Error : ProfileEvent
        data object Success : ProfileEvent
    }


    /**
     * Posts false and the exception message to the base class's shared LiveData, so a screen
     * observing those fields gets the failure.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.postValue(false)
        mutableStringData.postValue(exception.message)
        Timber.i("Exception %s", "${exception.message} ")
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // newPassword is passed as both the second and third arguments, since
                // validatePasswords has already confirmed that the repeat matches.
                profileUseCase.changePassword(oldPassword, newPassword, newPassword).collect {
                    changePasswordResult.postValue(it)
                }
            } catch (error: Throwable) {
                // Errors are logged and posted as an error result, so the screen stops waiting.
                logException(error)
                changePasswordResult.postValue(Result.Error(AppError.NetworkError.UNKNOWN))
            }
        }
    }


}
