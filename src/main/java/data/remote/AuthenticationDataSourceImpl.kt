/*
 * Wraps each authentication call on AuthApi so that callers get a Result instead of a raw reply or
 * a thrown exception. Every method builds a request model, wraps the service reply in ApiResponse,
 * and reads its isSuccessful, data and errorCode. Calls that return a token map a missing or blank
 * token to UNAUTHORIZED. Unsuccessful replies become the ErrorType that fromHttpStatusCode gives
 * for errorCode, and any Throwable becomes e.toErrorType() after it is logged. The class keeps no
 * state besides the injected service, so the calls need no particular order.
 */
package data.remote

import api.AuthApi
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.city.toErrorType
import app.util.logError
import app.util.logException
import auth.model.DoesUserExistRequest
import auth.model.DoesUserExistResponse
import auth.model.GoogleSignInRequest
import auth.model.LoginRequest
import auth.model.RegistrationRequest
import auth.model.ResetPasswordRequest
import auth.model.TokenValidateRequest
import javax.inject.Inject
import network.ApiResponse
import request.model.GoogleTokenRequest

class AuthenticationDataSourceImpl @Inject constructor(
    private val service: AuthApi
) : AuthenticationDataSource {

    override suspend fun register(
        username: String,
        password: String,
        firstName: String,
        lastName: String,
        language: String
    ): Result<String, ErrorType> {
        return try {
            // The single password fills both password1 and password2, so the registration request
            // always carries matching values.
            val response = ApiResponse(service.register(
                RegistrationRequest(
                    username = username,
                    password1 = password,
                    password2 = password,
                    firstName = firstName,
                    lastName = lastName,
                    language = language
                )
            ))
            if (response.isSuccessful) {
                // The elvis return leaves the whole function at once with UNAUTHORIZED when data
                // or its token is null. A token made only of whitespace is caught by the blank
                // check below and gets the same error.
                val token = response.data?.token ?: return Result.Error(ErrorType.UNAUTHORIZED)
                if (token.isNotBlank()) {
                    Result.Success(token)
                } else {
                    Result.Error(ErrorType.UNAUTHORIZED)
                }
            } else {
                // The reply's errorCode decides the error, so two failed registrations with
                // different status codes can produce different ErrorType values.
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (e: Throwable) {
            // Each failure is logged twice, first through logException and then through logError.
            // The logError tag is the interface's simple name rather than this class's, and the
            // same pair repeats in every method below.
            e.logException()
            logError(e, AuthenticationDataSource::class.simpleName, e.message)
            Result.Error(e.toErrorType())
        }
    }

    override suspend fun resetPassword(email: String): Result<String, ErrorType> {
        return try {
            val response = ApiResponse(service.resetPassword(
                ResetPasswordRequest(
                    email = email
                )
            ))
            if (response.isSuccessful) {
                // Success here requires a non-blank detail text. A null body or a blank detail is
                // reported as NOT_FOUND, unlike the token calls, which use UNAUTHORIZED.
                val message = response.data?.detail ?: return Result.Error(ErrorType.NOT_FOUND)
                if (message.isNotBlank()) {
                    Result.Success(message)
                } else {
                    Result.Error(ErrorType.NOT_FOUND)
                }
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (e: Throwable) {
            e.logException()
            logError(e, AuthenticationDataSource::class.simpleName, e.message)
            Result.Error(e.toErrorType())
        }
    }

    override suspend fun doesUserExistWithEmail(email: String): Result<DoesUserExistResponse, ErrorType> {
        return try {
            // Unlike the other calls, this one never checks isSuccessful. The outcome rests only
            // on whether data is present and whether its firstName has text.
            val response = ApiResponse(service.checkUserEmail(DoesUserExistRequest(email)))
            val doesUserExist = response.data ?: return Result.Error(fromHttpStatusCode(response.errorCode))
            // A reply whose firstName is null, empty or whitespace counts as failure, and the
            // ErrorType is again taken from errorCode.
            if (doesUserExist.firstName.isNullOrBlank()) {
                Result.Error(fromHttpStatusCode(response.errorCode))
            } else {
                Result.Success(doesUserExist)
            }
        } catch (e: Throwable) {
            e.logException()
            logError(e, AuthenticationDataSource::class.simpleName, e.message)
            Result.Error(e.toErrorType())
        }
    }

    override suspend fun loginWithGoogleToken(token: String): Result<String, ErrorType> {
        return try {
            // The incoming ID token is nested in GoogleSignInRequest inside GoogleTokenRequest,
            // beside a fixed clientId. Success carries the token returned in data.token, not the
            // token passed in.
            val response = ApiResponse(service.requestGoogleToken(
                GoogleTokenRequest(
                    GoogleSignInRequest(
                        clientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com",
                        idToken = token
                    )
                )
            ))
            if (response.isSuccessful) {
                val loginToken = response.data?.token ?: return Result.Error(ErrorType.UNAUTHORIZED)
                if (loginToken.isNotBlank()) {
                    Result.Success(loginToken)
                } else {
                    Result.Error(ErrorType.UNAUTHORIZED)
                }
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (e: Throwable) {
            e.logException()
            logError(e, AuthenticationDataSource::class.simpleName, e.message)
            Result.Error(e.toErrorType())
        }
    }

    override suspend fun login(username: String, password: String): Result<String, ErrorType> {
        return try {
            // This follows the same flow as register: a non-blank token yields Success, and a null
            // or blank token yields UNAUTHORIZED.
            val response = ApiResponse(service.requestToken(LoginRequest(username, password)))
            if (response.isSuccessful) {
                val token = response.data?.token ?: return Result.Error(ErrorType.UNAUTHORIZED)
                if (token.isNotBlank()) {
                    Result.Success(token)
                } else {
                    Result.Error(ErrorType.UNAUTHORIZED)
                }
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (e: Throwable) {
            e.logException()
            logError(e, AuthenticationDataSource::class.simpleName, e.message)
            Result.Error(e.toErrorType())
        }
    }

    override suspend fun verifyToken(token: String): Result<Any, ErrorType> {
        return try {
            val response = ApiResponse(service.verifyToken(TokenValidateRequest(token)))
            if (response.isSuccessful) {
                // Only the success flag is used and the body is never read. Success carries a
                // fresh placeholder Any, so callers can tell only success from failure.
                Result.Success(Any())
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (e: Throwable) {
            e.logException()
            logError(e, AuthenticationDataSource::class.simpleName, e.message)
            Result.Error(e.toErrorType())
        }
    }
}
