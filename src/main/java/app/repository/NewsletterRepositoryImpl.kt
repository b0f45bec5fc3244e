package app.repository

import app.model2.AppError
import app.util.Language
import app.model2.Result
import data.remote.NewsletterRemoteDataSource
import javax.inject.Inject

class NewsletterRepositoryImpl @Inject constructor(
    private val remote: NewsletterRemoteDataSource
) : NewsletterRepository {

    override suspend fun subscribe(
        email: String, firstName: String, lastName: String, language: Language,
        phone: String?, zipCode: String?, isOptedIn: Boolean
    ): Result<String, AppError> {
        // The remote call takes the language's code rather than the Language object, and a null
        // phone or zip code is passed on as null.
        return when (val result = remote.subscribe(
            email, firstName, lastName, language.code, phone, zipCode, isOptedIn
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
