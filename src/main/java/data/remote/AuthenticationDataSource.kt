/*
 * Declares the suspend account calls for sign-up, password reset, the email lookup, password and
 * Google-token sign-in, and token verification. Each call returns a Result that holds either its
 * value or an ErrorType.
 */
package data.remote

import app.city.ErrorType
import app.city.Result
import auth.model.DoesUserExistResponse

/** Remote account calls of the authentication API. */
interface AuthenticationDataSource {
    suspend fun register(
        username: String,
        password: String,
        firstName: String,
        lastName: String,
        language: String
    ): Result<String, ErrorType>

    suspend fun resetPassword(email: String): Result<String, ErrorType>

    suspend fun doesUserExistWithEmail(email: String): Result<DoesUserExistResponse, ErrorType>

    /**
     * The Google token is the only credential; no username or password goes with it.
     */
    suspend fun loginWithGoogleToken(token: String): Result<String, ErrorType>

    suspend fun login(username: String, password: String): Result<String, ErrorType>

    /**
     * The success value is untyped (Any), so callers can only use whether it succeeded.
     */
    suspend fun verifyToken(token: String): Result<Any, ErrorType>
}
