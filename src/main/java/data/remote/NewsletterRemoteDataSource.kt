package data.remote

import app.city.ErrorType
import app.city.Result

/** Newsletter subscription call; success carries the server's message. */
interface NewsletterRemoteDataSource {
    suspend fun subscribe(
        email: String,
        language: String,
        country: String,
        countryCode: String,
        firstName: String?,
        lastName: String?,
        flaggedAsSpam: Boolean
    ): Result<String, ErrorType>
}
