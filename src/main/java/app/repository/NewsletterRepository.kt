/*
 * Declares one suspend subscription call that yields a String on success or an AppError on
 * failure.
 */
package app.repository

import app.model2.AppError
import app.model2.Result

/** Newsletter subscription. */
interface NewsletterRepository {
    /**
     * The screen the request comes from is passed as a PageSourceSubscription.
     */
    suspend fun subscribe(
        email: String,
        language: String,
        source: String,
        pageSourceSubscription: PageSourceSubscription,
        resellerId: String?,
        id: String?,
        marketingOptIn: Boolean
    ): Result<String, AppError>
}
