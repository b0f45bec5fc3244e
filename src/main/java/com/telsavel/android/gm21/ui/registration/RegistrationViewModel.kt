/*
 * Backs a registration screen. It checks whether an email belongs to an existing customer,
 * validates the email format, subscribes to a newsletter and emits a delayed page signal, each
 * through its own LiveData. Repository and use-case calls run on the IO dispatcher. The reset
 * methods replace whole LiveData objects, so observers attached before a reset stay on the old
 * instance.
 */
package com.telsavel.android.gm21.ui.registration

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.Result
import app.network.YourInfoRepository
import app.profile.usecase.ProfileUseCase
import app.repository.NewsletterSource
import app.result.DataResult
import app.ui.base.BaseViewModel
import app.util.Logger
import auth.model.DoesUserExistResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val yourInfoRepository: YourInfoRepository,
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {

    companion object {
        const val PAGE_DELAY_MS = 800L
    }

    //live data
    private var customerState = MutableLiveData<DataResult<DoesUserExistResponse>>()
    private var newsletterState = MutableLiveData<DataResult<Boolean>>()
    private var emailValidationState = MutableLiveData<Int>()
    private var delayedPage = MutableLiveData<Int>()
    private var delayJob: Job? = null
    /**
     * setPageDelay launches on this field rather than on viewModelScope directly.
     */
    private var scope: CoroutineScope = viewModelScope

    fun getNewsletterState(): LiveData<DataResult<Boolean>> {
        return newsletterState
    }

    fun getEmailValidationState(): LiveData<Int> {
        return emailValidationState
    }

    fun resetEmailValidation() {
        // Replaces the instance instead of clearing its value, so a new observer of the getter
        // gets no stale result, and old observers receive nothing further.
        emailValidationState = MutableLiveData<Int>()
    }

    fun getCustomerState(): LiveData<DataResult<DoesUserExistResponse>> {
        return customerState
    }

    fun getDelayedPage(): LiveData<Int> {
        return delayedPage
    }

    fun isCustomerEmail(email: String) {
        viewModelScope.launch {
            try {
                // Loading is published before the IO call, so the UI can show progress while the
                // lookup runs.
                customerState.value = DataResult.factory.loading(null)
                val customerResponse = withContext(Dispatchers.IO) { yourInfoRepository.isCustomerEmail(email) }


                // Success is published even when the response is null, as the safe call on the
                // next line allows.
                customerState.value = DataResult.factory.success(customerResponse)

                Logger.debug("isCustomerEmail: =%s", customerResponse?.firstName)
            } catch (throwable: Throwable) {
                // A failure carries null data plus the throwable.
                customerState.value = DataResult.factory.create(null, throwable)
            }
        }
    }

    fun resetCustomerState() {
        customerState = MutableLiveData<DataResult<DoesUserExistResponse>>()
    }

    fun setPageDelay() {
        // Cancelling the previous job restarts the wait, so only the last call emits. For example,
        // calls at 0 ms and 500 ms give one emission of 0 at 1300 ms.
        delayJob?.cancel()
        delayJob =
            scope.launch {
                delay(PAGE_DELAY_MS)
                delayedPage.value = 0
            }
    }

    fun isProfileCompleted(): Boolean {
        return profileUseCase.isLoggedIn()
    }

    fun subscribeNewsletter(email: String, locale: Locale, optIn: Boolean) {
        // The flow is collected on the IO dispatcher, so results must go through postValue rather
        // than setting value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profileUseCase.subscribeToNewsletter(
                    email,
                    locale.language,
                    locale.country,
                    optIn,
                    NewsletterSource.ACCOUNT
                ).collect { subscribeEmailResponse ->
                    Logger.debug("subscribeNewsletter: =%s", subscribeEmailResponse.toString())
                    when (subscribeEmailResponse) {
                        is Result.Error -> {
                            // A Result.Error becomes false data with no throwable, unlike the
                            // catch below, which carries the exception.
                            newsletterState.postValue(DataResult.factory.create(false, null))
                        }

                        is Result.Success -> {
                            newsletterState.postValue(DataResult.factory.success(true))
                        }
                    }
                }
            } catch (throwable: Throwable) {
                newsletterState.postValue(DataResult.factory.create(null, throwable))
            }
        }
    }

    // Publishes -1 for an empty address, 0 for an invalid one and 1 for a valid one
    fun isValidEmail(email: String): Boolean {
        // Trimming makes a whitespace-only address count as empty (-1), and the validator also
        // receives the trimmed text.
        return if (TextUtils.isEmpty(email.trim())) {
            emailValidationState.value = -1
            false
        } else if (!app.validation.isValidEmail(email.trim())) {
            emailValidationState.value = 0
            false
        } else {
            emailValidationState.value = 1
            true
        }
    }

    override fun handleError(throwable: Throwable) {
        // Overrides the base error handling by writing false and the message into the inherited
        // LiveData fields.
        mutableBooleanData.value = false
        mutableStringData.value = throwable.message
        Logger.error("Exception %s", "${throwable.message} ")
    }
}
