/*
 * Wraps the Plus membership endpoints so that callers receive values instead of exceptions. The
 * pricing and membership lookups turn any thrown Exception into null. The purchase, add, update
 * and signup calls return DataResult, which carries the exception message on failure. Signup goes
 * through the unauthenticated API after the card number is RSA-encrypted with PUBLIC_KEY, and
 * every purchase-style call sends agreementAccepted = true whatever the caller passes.
 */
package app.hotel.factory

import app.model.PlusChargeAmountResponse as PlusMembershipPricing
import app.model.PlusMembershipResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import api.PlusMembershipApi
import api.PlusSignupApi
import app.result.DataResult
import app.util.RsaEncryptor
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

/**
 * Public key used only to encrypt the signup card number before it leaves the device.
 */
private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8gGPMwBRPuVyJReZGIkWH/+Bf5pnpDN1bSR2cLYLXVT8CaSnTw74qeboSnktgYCi1D9R3Bj2fYzTIwGGZb8KinLdxwbqZmHwrE9cFhCaHbG/E0PbqQGhXP2vbniZTT4M0i0Cbi7ES3Bw5zqNbIZZnX041QEpxLvIyWPKZCX+fBogNMhWfCF779aclChjHkwZMsufThVWE9xklWGxXiytx5aL4I5JPxq0I7cAkZGGs4aF/GxWwPaq7R3wPikJQ0YHnCMfcURzl2Hnw/inqyMy+JB6djTq2/BdzMAhWTh3cDWq9Xu+gEkb/QCd0n1yYIdKuDISlk/AfHdWe34IvzhVyQIDAQAB"

/**
 * service handles requests for an existing user, and noAuthService is used only by the signup
 * call.
 */
class PlusMembershipRepository @Inject constructor(private val service: PlusMembershipApi, private val noAuthService: PlusSignupApi) {

    suspend fun fetchUserMembershipInfo(userId: Long): PlusMembershipResponse? {
        try {
            return service.getPlusMembership(userId)
        }
        catch (e: Exception) {
            // A null here covers every failure, so callers cannot tell a failed request from a
            // missing membership.
            return null
        }
    }

    suspend fun getPlusMembershipPricing(token: String): PlusMembershipPricing? {
        try {
            // The token argument is passed on unchanged as the currency parameter.
            return service.getPlusMembershipPricing(currency = token)
        }
        catch (e: Exception) {
            return null
        }
    }

    suspend fun purchasePlusMembershipToUser(billingProfileId: Long, cardSecurityCode: Int, token: String): DataResult<Any> {
        return try {
            val result = service.purchasePlusMembershipToUser(
                billingProfileId = billingProfileId,
                cardSecurityCode = cardSecurityCode,
                agreementAccepted = true,
                currencyCode = token)
            DataResult.success(result)
        } catch (e: Exception) {
            // When the exception has no message, toString() on the null message gives the text
            // "null", so the error string is never null.
            DataResult.error(e.message.toString(), null)
        }
    }

    suspend fun addPlusMembershipToUser(billingProfileId: Long, cardSecurityCode: Int, token: String): DataResult<Any> {
        return try {
            val result = service.addPlusMembershipToUser(
                billingProfileId = billingProfileId,
                cardSecurityCode = cardSecurityCode,
                agreementAccepted = true,
                currencyCode = token)
            DataResult.success(result)
        } catch (e: Exception) {
            // Failure handling matches the purchase call, and the request differs only in the
            // service method it calls.
            DataResult.error(e.message.toString(), null)
        }
    }

    suspend fun updatePlusMemberShipInfo(membershipId: Long, autoRenew: Boolean, billingProfileId: Long?): DataResult<Any> {
        return try {
            val json = JSONObject()
            // The flag is sent as a number, so true becomes "autorenew":1 and false becomes
            // "autorenew":0.
            json.put("autorenew", if (autoRenew) 1 else 0)
            // The key is left out entirely when no billing profile is given. For example,
            // autoRenew=false with a null profile and an English default locale produces
            // {"autorenew":0,"locale":"en"}.
            billingProfileId?.let { json.put("billing_profile_id", billingProfileId) }
            // Only the language code of the device locale is sent, and the region is dropped.
            json.put("locale", Locale.getDefault().language)
            val jsonString = json.toString()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = jsonString.toRequestBody(mediaType)
            // The body is sent as raw JSON rather than as separate fields, so the key names above
            // must match what the endpoint expects.
            val result = service.updateMembershipInfo(membershipId, body)
            DataResult.success(result)
        } catch (e: Exception) {
            DataResult.error(e.message.toString(), null)
        }
    }

    suspend fun signInUserWithPlusMembership(email: String, firstName: String, lastName: String, pin: String, cardName: String, cardNumber: String, cardType: String, cardExpiryMonth: Int, cardExpiryYear: Int, membershipId: Int, currency: String): DataResult<Any> {
        return try {
            // The card number is sent only as this ciphertext (the endpoint's encrypted account
            // number field).
            val encryptedAccountNumber = RsaEncryptor.encryptWithPublicKey(PUBLIC_KEY, cardNumber)
            // The pin is sent as the new account's password.
            val apiResult = noAuthService.createUserWithPlusMembership(
                email = email,
                firstName = firstName,
                lastName = lastName,
                password = pin,
                cardholderName = cardName,
                encryptedAccountNumber = encryptedAccountNumber,
                accountType = cardType,
                expirationMonth = cardExpiryMonth,
                expirationYear = cardExpiryYear,
                cardSecurityCode = membershipId,
                agreementAccepted = true,
                currencyCode = currency)
            DataResult.success(apiResult)
        } catch (e: Exception) {
            DataResult.error(e.message.toString(), null)
        }
    }
}
