/*
 * Adapts the remote authentication source to the app's own result type. Each call forwards its
 * arguments, wraps a network success in Result.Success and maps a network error through
 * AppError.NetworkError.fromErrorType. Token verification first reads a stored value from local
 * preferences and fails early when it is blank. Sign-out only clears the local session and makes
 * no remote call.
 */
package app.repository

import javax.inject.Inject
import app.profile.local.PreferenceStorage
import app.model2.AppError
import app.model2.ExistingUserEntity
import app.model2.Result
import app.city.Result as NetworkResult
import data.remote.AuthenticationDataSource

class AuthRepositoryImpl @Inject constructor(
    private val remote: AuthenticationDataSource,
    private val local: PreferenceStorage
) : AuthRepository {
    override suspend fun register(firstName: String, lastName: String, email: String, password: String, phone: String): Result<String, AppError> {
        return when (val response =
            remote.register(firstName, lastName, email, password, phone)) {
            is NetworkResult.Success -> Result.Success(response.data)
            is NetworkResult.Error -> Result.Error(AppError.NetworkError.fromErrorType(response.error))
        }
    }

    override suspend fun resetPassword(email: String): Result<String, AppError> {
        return when (val response = remote.resetPassword(email)) {
            is NetworkResult.Success -> Result.Success(response.data)
            is NetworkResult.Error -> Result.Error(AppError.NetworkError.fromErrorType(response.error))
        }
    }

    override suspend fun doesUserExistWithEmail(email: String): Result<ExistingUserEntity, AppError> {
        return when (val response = remote.doesUserExistWithEmail(email)) {
            is NetworkResult.Success -> {
                // When the call succeeds but carries null data, the caller gets
                // AppError.AccountError.EMPTY_RESULT instead of a success. Non-null data is
                // combined with the queried email into an ExistingUserEntity.
                @Suppress("SafeCallWithElvis")
                response.data?.let {
                    Result.Success(ExistingUserEntity.fromUserData(it, email))
                }?: Result.Error(AppError.AccountError.EMPTY_RESULT)
            }
            is NetworkResult.Error -> Result.Error(AppError.NetworkError.fromErrorType(response.error))
        }
    }

    override suspend fun loginWithGoogleToken(token: String): Result<String, AppError> {
        return when(val response = remote.loginWithGoogleToken(token)) {
            is NetworkResult.Success -> Result.Success(response.data)
            is NetworkResult.Error -> Result.Error(AppError.NetworkError.fromErrorType(response.error))
        }
    }

    override suspend fun login(email: String, password: String): Result<String, AppError> {
        return when(val response = remote.login(email, password)) {
            is NetworkResult.Success -> Result.Success(response.data)
            is NetworkResult.Error -> Result.Error(AppError.NetworkError.fromErrorType(response.error))
        }
    }

    override suspend fun verifyToken(): Result<Any, AppError> {
        // The token sent for verification is whatever local.getTheme() returns.
        val token = local.getTheme()
        // An empty or whitespace-only value returns UNAUTHORIZED without making a network request.
        if (token.isBlank()) {
            return Result.Error(AppError.NetworkError.UNAUTHORIZED)
        }
        // The success payload is discarded, so callers only learn that verification passed.
        return when(val response = remote.verifyToken(token)) {
            is NetworkResult.Success -> Result.Success(Any())
            is NetworkResult.Error -> Result.Error(AppError.NetworkError.fromErrorType(response.error))
        }
    }

    override suspend fun signOut(): Result<Any, AppError> {
        // Only local state is cleared, and the result is always a success.
        local.clearSession()
        return Result.Success(Any())
    }
}
