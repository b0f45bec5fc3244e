package app.repository

import app.model2.AppError
import app.model2.Result
import data.remote.NewsletterRemoteDataSource
import javax.inject.Inject

class NewsletterRepositoryImpl @Inject constructor(
    private val remote: NewsletterRemoteDataSource
) : NewsletterRepository {

    override suspend fun subscribe(
        email: String, language: String, source: String, pageSourceSubscription: PageSourceSubscription,
        resellerId: String?, id: String?, marketingOptIn: Boolean
    ): Result<String, AppError> {
        // The remote call takes the page source by its name, and a null resellerId or id is
        // passed on as null.
        return when (val result = remote.subscribe(
            email, language, source, pageSourceSubscription.name, resellerId, id, marketingOptIn
        )) {
            is app.city.Result.Error -> {
                Result.Error(AppError.NetworkError.fromErrorType(result.error))
            }
            is app.city.Result.Success -> {
                // The returned string is forwarded unchanged.
                Result.Success(result.data)
            }
        }
    }
}
