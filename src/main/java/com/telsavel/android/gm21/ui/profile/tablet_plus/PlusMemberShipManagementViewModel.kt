/*
 * Holds the state for a Plus membership screen: each public action launches a coroutine on the
 * main dispatcher, calls the repository or a use case, and publishes the outcome to a LiveData or
 * StateFlow that the UI observes. Billing profiles start loading on construction and stream
 * through BillingProfilesCollector, while membership() streams through MembershipCollector into
 * billingState. Pricing feeds plusPricing on its own, and together with the user's membership
 * record it feeds userMembership. Sign-up reports through credentials and the two card-charging
 * actions through success, while clearBillingState and clearUserMembership reset state between
 * uses.
 */
package com.telsavel.android.gm21.ui.profile.tablet_plus

import app.model.PlusChargeAmountResponse as PlusMembershipPricing
import app.model.PlusMembershipResponse
import logging.Logger
import app.billing.BillingProfile
import app.hotel.factory.PlusMembershipRepository
import app.model2.AppError
import app.model2.BillingProfilesEntity
import app.model2.Membership
import app.model2.Result
import app.profile.usecase.BillingUseCase
import app.profile.usecase.MembershipUseCase
import app.profile.usecase.ProfileUseCase
import app.result.ResourceStatus
import app.util.normalizePrice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and the three use cases, and every coroutine here runs in
 * viewModelScope, so pending calls are cancelled when the view model is cleared.
 */
@HiltViewModel
class PlusMemberShipManagementViewModel @Inject constructor(
    private val repository: PlusMembershipRepository,
    private val profileUseCase: ProfileUseCase,
    private val billingUseCase: BillingUseCase,
    private val membershipUseCase: MembershipUseCase,
) : ViewModel() {
    val userCurrency: String
        get() = profileUseCase.getCurrentAuthToken()

    init {
        // Starts the billing-profile stream as soon as the view model is built, so membership can
        // be observed without a separate call.
        billingProfiles()
    }

    // Billing Profile stuff
    private val mutableMembership = MutableLiveData<Result<BillingProfilesEntity?, AppError>>()
    /**
     * Only ever receives Result.Success values, because BillingProfilesCollector drops errors; the
     * entity inside a success may still be null.
     */
    val membership: LiveData<Result<BillingProfilesEntity?, AppError>> =
        mutableMembership

    private val mutablePlusPricing = MutableLiveData<PlusMembershipPricing>()
    var plusPricing: LiveData<PlusMembershipPricing> = mutablePlusPricing

    private var mutableUserMembership = MutableLiveData<Pair<PlusMembershipPricing, PlusMembershipResponse>>()
    var userMembership: LiveData<Pair<PlusMembershipPricing, PlusMembershipResponse>> = mutableUserMembership

    private val mutableCredentials = MutableLiveData<Pair<String, String>>()
    val credentials: LiveData<Pair<String, String>> = mutableCredentials

    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    private val mutableBillingState = MutableStateFlow<Membership?>(null)
    val billingState: StateFlow<Membership?> = mutableBillingState.asStateFlow()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun billingProfiles() {
        viewModelScope.launch(Dispatchers.Main) {
            billingUseCase.profiles(null, null, null)
                .collect(BillingProfilesCollector())
        }
    }

    fun createUserWithPlusMembership(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        cardHolderName: String,
        cardNumber: String,
        accountType: String,
        cardExpiryMonth: Int,
        cardExpiryYear: Int,
        membershipId: Int,
        currencyCode: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.signInUserWithPlusMembership(
                email = email,
                firstName = firstName,
                lastName = lastName,
                pin = password,
                cardName = cardHolderName,
                cardNumber = cardNumber,
                cardType = accountType,
                cardExpiryMonth = cardExpiryMonth,
                cardExpiryYear = cardExpiryYear,
                membershipId = membershipId,
                currency = currencyCode,
            )

            if (result.state == ResourceStatus.SUCCESS) {
                // Observers receive the email and password only on SUCCESS; any other status posts
                // null, so observers must handle a null pair.
                mutableCredentials.value = Pair(email, password)
            } else {
                mutableCredentials.value = null
            }
        }
    }

    fun fetchPlusPricing(
        currency: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val plusPricing = repository.getPlusMembershipPricing(currency)
            // A null pricing response leaves the previous value in place, so observers see no
            // update rather than a cleared price.
            plusPricing?.let {
                mutablePlusPricing.value = it
            }
        }
    }

    /** The price last fetched, in its currency (empty until fetchPlusPricing answers). */
    fun getPlusPrice(): String =
        plusPricing.value?.let { normalizePrice(it.amount?.toString().orEmpty(), it.currency.orEmpty()) }.orEmpty()

    fun fetchUserMembershipInfo(userId: Long, currency: String) {
        // Raised synchronously before the coroutine starts, so the UI can show progress at once;
        // it is lowered after the fetches whether or not data arrived.
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val plusPricing = repository.getPlusMembershipPricing(currency)
            // Membership info is requested only when pricing came back, and userMembership is set
            // only when both are non-null; for example, pricing present but membership null
            // publishes nothing and just ends loading.
            plusPricing?.let {
                val userMembership = repository.fetchUserMembershipInfo(userId)
                userMembership?.let { result ->
                    mutableUserMembership.value = Pair(it, result)
                }
            }
            mutableLoading.value = false
        }
    }

    fun addMembershipToUser(billingProfileId: Long, cardSecurityCode: Int, currency: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.addPlusMembershipToUser(billingProfileId, cardSecurityCode, currency)
            // Shares success with purchasePlusMembership, so an observer cannot tell which call
            // produced a given value; any status other than SUCCESS is reported as false.
            if (result.state == ResourceStatus.SUCCESS) {
                mutableSuccess.value = true
            } else {
                mutableSuccess.value = false
            }
        }
    }

    fun membership() {
        viewModelScope.launch(Dispatchers.Main) {
            membershipUseCase.membership().collect(MembershipCollector())
        }
    }

    fun purchasePlusMembership(billingProfileId: Long, cardSecurityCode: Int, currency: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.purchasePlusMembershipToUser(billingProfileId, cardSecurityCode, currency)
            // Same mapping as addMembershipToUser: SUCCESS posts true, every other status posts
            // false.
            if (result.state == ResourceStatus.SUCCESS) {
                mutableSuccess.value = true
            } else {
                mutableSuccess.value = false
            }
        }
    }
    private inner class MembershipCollector : FlowCollector<Result<Membership, AppError>> {
        override suspend fun emit(value: Result<Membership, AppError>) {
            handleResult(value)
        }

        private fun handleResult(result: Result<Membership, AppError>) {
            // Errors are ignored, so billingState keeps its previous value after a failed
            // emission.
            when (result) {
                is Result.Error -> {
                    // Handle error if needed
                }

                is Result.Success -> {
                    mutableBillingState.value = result.readData()
                }
            }
        }
    }

    fun clearBillingState() {
        // StateFlow skips values equal to its current one, so resetting to null lets a later equal
        // Membership from membership() reach collectors again.
        mutableBillingState.value = null
    }

    fun clearUserMembership() {
        // Replaces the LiveData object instead of clearing its value, so the next read of
        // userMembership returns a fresh instance with no value; observers registered on the old
        // instance stay bound to it.
        mutableUserMembership = MutableLiveData()
        userMembership = mutableUserMembership
    }

    private inner class BillingProfilesCollector :
        FlowCollector<Result<BillingProfilesEntity?, AppError>> {
        override suspend fun emit(
            value: Result<BillingProfilesEntity?, AppError>
        ) {
            handleResult(value)
        }

        private fun handleResult(result: Result<BillingProfilesEntity?, AppError>) {
            when (result) {
                is Result.Error -> {
                    // The error is read and discarded; mutableMembership is left unchanged.
                    result.readError()
                }

                is Result.Success -> {
                    mutableMembership.value = result
                }
            }
        }
    }

    fun updateMembershipInfo(billingProfile: BillingProfile?, isPlusDevice: Boolean, userId: Long){
        viewModelScope.launch(Dispatchers.Main) {
            // A null billingProfile passes a null id; the result is only logged and nothing is
            // published for observers.
            val result = repository.updatePlusMemberShipInfo(userId, isPlusDevice, billingProfile?.id)
            Logger.i("updateMembershipInfo RESULT = $result")
        }
    }
}
