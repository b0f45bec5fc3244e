/*
 * Each suspend call returns a Result that holds either a success value or an AppError, so a caller
 * can match the failure over AppError's closed sets.
 */
package app.repository

import app.model2.AppError
import app.model2.ExistingUserEntity
import app.model2.Result

/** Account authentication: sign-in, registration, password reset, token check and sign-out. */
interface AuthRepository {
    suspend fun register(
        username: String,
        password: String,
        firstName: String,
        lastName: String,
        language: String
    ): Result<String, AppError>

    suspend fun resetPassword(email: String): Result<String, AppError>

    /**
     * Answers with an ExistingUserEntity for the email rather than a plain yes or no.
     */
    suspend fun doesUserExistWithEmail(email: String): Result<ExistingUserEntity, AppError>

    suspend fun loginWithGoogleToken(token: String): Result<String, AppError>

    suspend fun login(email: String, password: String): Result<String, AppError>

    suspend fun verifyToken(): Result<Any, AppError>

    suspend fun signOut(): Result<Any, AppError>
}
