package com.telsavel.android.gm21.ui.profile.creditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.BillingProfileEntity
import app.model2.Result
import app.profile.usecase.BillingUseCase
import app.util.CreditCardUtils
import app.util.RsaEncryptor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creates, updates and deletes billing profiles. Only the card number is encrypted; every other
 * field goes to the use case as given.
 */
@HiltViewModel
class AddCreditCardViewModel @Inject constructor(
    private val billingUseCase: BillingUseCase,
) : ViewModel() {

    /**
     * Create and update both post here, so observers see whichever emitted last and cannot tell
     * the two calls apart.
     */
    private val mutableResult = MutableLiveData<Result<BillingProfileEntity?, AppError>>()
    val result: LiveData<Result<BillingProfileEntity?, AppError>> = mutableResult

    /**
     * Kept apart from result so a delete outcome never replaces a create or update outcome.
     */
    private val mutableDeleteResult = MutableLiveData<Result<Any?, AppError>>()
    val deleteResult: LiveData<Result<Any?, AppError>> = mutableDeleteResult

    fun createCreditCard(
        accountNumber: String,
        accountType: String,
        name: String,
        expirationDate: String,
        address1: String,
        city: String,
        address2: String?,
        country: String,
        postalCode: String,
        stateProvince: String?,
    ) {
        // Example: " 4111 1111 1111 1111 " becomes "4111111111111111" before encryption. Only
        // plain spaces are removed inside; tabs or dashes stay.
        viewModelScope.launch(Dispatchers.IO) {
            // The card number is sent encrypted with the public key, without any spaces.
            val cardNumber = RsaEncryptor.encryptWithPublicKey(REMOTE_PUB_KEY, accountNumber.trim().replace(" ", ""))

            billingUseCase.create(
                accountNumber = cardNumber,
                accountType = accountType,
                nameOnAccount = name,
                expirationDate = expirationDate,
                addressLine1 = address1,
                city = city,
                addressLine2 = address2.orEmpty(),
                countryCode = country,
                postalCode = postalCode,
                stateProvince = stateProvince
            ).collect { mutableResult.postValue(it) }
        }
    }

    fun deleteCreditCard(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            billingUseCase.delete(id).collect { mutableDeleteResult.postValue(it) }
        }
    }

    fun updateCreditCard(
        id: Long,
        accountNumber: String,
        accountType: String,
        name: String,
        expirationDate: String,
        address1: String,
        city: String,
        address2: String?,
        country: String,
        postalCode: String,
        stateProvince: String?,
    ) {
        // Same card-number handling as createCreditCard; billingId selects the profile to change.
        viewModelScope.launch(Dispatchers.IO) {
            // The card number is sent encrypted with the public key, without any spaces.
            val cardNumber = RsaEncryptor.encryptWithPublicKey(REMOTE_PUB_KEY, accountNumber.trim().replace(" ", ""))

            billingUseCase.update(
                id = id,
                accountNumber = cardNumber,
                accountType = accountType,
                nameOnAccount = name,
                expirationDate = expirationDate,
                addressLine1 = address1,
                city = city,
                addressLine2 = address2.orEmpty(),
                countryCode = country,
                postalCode = postalCode,
                stateProvince = stateProvince
            ).collect { mutableResult.postValue(it) }
        }
    }

    /** The outcome of addCard and updateCard, as AddCreditCardFragment observes it. */
    fun saveCardResult(): LiveData<Result<BillingProfileEntity?, AppError>> = result

    fun deleteCardResult(): LiveData<Result<Any?, AppError>> = deleteResult

    /**
     * AddCreditCardFragment's save of a new card. Its argument names do not follow its form: the
     * fields hold what bindBillingProfile puts in them (cardCSV the name on the card, cardOwner the
     * first address line, cardAddress1 the city, cardAddress2 the second address line). The card
     * type comes as the brand's numeric id and is stored as its label, as profiles hold it.
     */
    fun addCard(
        cardPan: String,
        cardType: Int,
        cardCSV: String,
        cardExpire: String,
        cardOwner: String,
        cardAddress1: String,
        cardState: String?,
        cardCountry: String,
        cardPostal: String,
        cardAddress2: String?,
    ) = createCreditCard(
        accountNumber = cardPan,
        accountType = CreditCardUtils.idToLabel(cardType.toString()),
        name = cardCSV,
        expirationDate = cardExpire,
        address1 = cardOwner,
        city = cardAddress1,
        address2 = cardAddress2,
        country = cardCountry,
        postalCode = cardPostal,
        stateProvince = cardState,
    )

    /**
     * AddCreditCardFragment's save of an edited card, identified by guid; chPId is the stored
     * number token. The fields are read as in addCard (cardNumber the name on the card, cardCSV the
     * second address line).
     */
    fun updateCard(
        guid: Long,
        chPId: String,
        cardType: String,
        cardNumber: String,
        cardExpire: String,
        cardOwner: String,
        cardAddress1: String,
        cardState: String?,
        cardCountry: String,
        cardPostal: String,
        cardCSV: String?,
    ) = updateCreditCard(
        id = guid,
        accountNumber = chPId,
        accountType = cardType,
        name = cardNumber,
        expirationDate = cardExpire,
        address1 = cardOwner,
        city = cardAddress1,
        address2 = cardCSV,
        country = cardCountry,
        postalCode = cardPostal,
        stateProvince = cardState,
    )

    fun deleteCard(guid: Long) = deleteCreditCard(guid)

    companion object {
        /**
         * Public key text handed to RsaEncryptor.encrypt by both create and update, so changing it
         * affects both.
         */
        const val REMOTE_PUB_KEY: String =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8gGPMwBRPuVyJReZGIkWH/+Bf5pnpDN1bSR2cLYLXVT8CaSnTw74qeboSnktgYCi1D9R3Bj2fYzTIwGGZb8KinLdxwbqZmHwrE9cFhCaHbG/E0PbqQGhXP2vbniZTT4M0i0Cbi7ES3Bw5zqNbIZZnX041QEpxLvIyWPKZCX+fBogNMhWfCF779aclChjHkwZMsufThVWE9xklWGxXiytx5aL4I5JPxq0I7cAkZGGs4aF/GxWwPaq7R3wPikJQ0YHnCMfcURzl2Hnw/inqyMy+JB6djTq2/BdzMAhWTh3cDWq9Xu+gEkb/QCd0n1yYIdKuDISlk/AfHdWe34IvzhVyQIDAQAB"
    }
}
