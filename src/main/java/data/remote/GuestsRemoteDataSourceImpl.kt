/*
 * Turns the guest-profile API calls (list, create, update, delete) into Result values carrying
 * either data or an ErrorType. Each method calls the injected service and wraps its reply in
 * ApiResponse. It returns Success when that reply reports success, and otherwise maps the HTTP
 * error code to an ErrorType. Any throwable is logged and converted with toErrorType. The injected
 * service is the only shared state, so the calls can run in any order.
 */
package data.remote

import api.GuestProfileApi
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.city.toErrorType
import app.profile.model.GuestProfiles as GuestProfile
import app.util.logError
import app.util.logException
import javax.inject.Inject
import app.guest.GuestList
import app.guest.GuestProfileRequest
import network.ApiResponse

class GuestsRemoteDataSourceImpl @Inject constructor(
    private val service: GuestProfileApi
) : GuestsRemoteDataSource {

    override suspend fun guests(
        userId: String?,
        page: Int?,
        limit: Int?
    ): Result<GuestList?, ErrorType> {
        // The try covers both the service call and the ApiResponse wrapping, so a throw from
        // either ends in Result.Error instead of reaching the caller.
        return try {
            val response = ApiResponse(service.getGuestProfiles(
                userId,
                page,
                limit
            ))
            if (response.isSuccessful) {
                // Success can still carry null data, because the GuestList? return type passes a
                // missing body through unchanged.
                Result.Success(response.data)
            } else {
                // A failed status is mapped from its HTTP code, while the catch below maps thrown
                // exceptions with toErrorType, so the two failure kinds take different routes to
                // an ErrorType.
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (ex: Throwable) {
            ex.logException()
            // The log tag is the interface's simple name, not this class's.
            logError(ex, GuestsRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }

    override suspend fun createGuest(
        guestProfileRequest: GuestProfileRequest
    ): Result<GuestProfile?, ErrorType> {
        return try {
            val response = ApiResponse(service.createGuestProfile(guestProfileRequest))
            if (response.isSuccessful) {
                Result.Success(response.data)
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (ex: Throwable) {
            ex.logException()
            logError(ex, GuestsRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }

    override suspend fun updateGuest(
        userId: String,
        guestProfileRequest: GuestProfileRequest
    ): Result<GuestProfile?, ErrorType> {
        return try {
            val response = ApiResponse(service.updateGuestProfile(userId, guestProfileRequest))
            if (response.isSuccessful) {
                Result.Success(response.data)
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (ex: Throwable) {
            ex.logException()
            logError(ex, GuestsRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }

    override suspend fun deleteGuestProfile(userId: String): Result<Any, ErrorType> {
        return try {
            val response = ApiResponse(service.deleteGuestProfile(userId))
            if (response.isSuccessful) {
                // The response body is never read, so a successful delete yields a fresh
                // placeholder object and callers can only tell success from error.
                Result.Success(Any())
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (ex: Throwable) {
            ex.logException()
            logError(ex, GuestsRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }

}
