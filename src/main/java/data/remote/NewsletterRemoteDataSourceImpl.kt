/*
 * Subscribes an email address to a newsletter. It builds a request from the caller's arguments,
 * with the language passed through toSupportedLanguage, and sends it through the injected service.
 * The reply's message text comes back as Success, a failed status is mapped to an ErrorType, and
 * any throwable is logged and converted.
 */
package data.remote

import api.NewsletterService
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.city.toErrorType
import app.util.logError
import app.util.logException
import app.util.toSupportedLanguage
import auth.model.SubscribeNewsletterRequest
import auth.model.SubscribeNewsletterResponse
import javax.inject.Inject
import network.ApiResponse

class NewsletterRemoteDataSourceImpl @Inject constructor(
    private val service: NewsletterService
) : NewsletterRemoteDataSource {

    override  suspend fun subscribe(
        email: String,
        language: String,
        country: String,
        countryCode: String,
        firstName: String?,
        lastName: String?,
        flaggedAsSpam: Boolean
    ): Result<String, ErrorType> {
        return try {
            // The arguments are renamed into request fields: countryCode becomes
            // sourceSubscription and flaggedAsSpam becomes registeredUser.
            val request = SubscribeNewsletterRequest(
                email = email,
                firstName = firstName,
                lastName = lastName,
                language = language.toSupportedLanguage(),
                country = country,
                sourceSubscription = countryCode,
                registeredUser = flaggedAsSpam
            )
            val response = ApiResponse(service.subscribeNewsletter(request))
            if(response != null && response.isSuccessful){
                // A successful reply with no body or a null message yields an empty string. A body
                // of another type throws ClassCastException, which the catch turns into an error.
                val subscribed = response.data as SubscribeNewsletterResponse?
                Result.Success(subscribed?.message ?: "")
            } else {
                Result.Error(response?.let { fromHttpStatusCode(it.errorCode) } ?: ErrorType.BAD_REQUEST)
            }

        } catch (ex : Throwable){
            ex.logException()
            logError(ex, NewsletterRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }
}
