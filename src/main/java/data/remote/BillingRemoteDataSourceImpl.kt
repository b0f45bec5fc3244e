/*
 * Wraps each billing-profile endpoint of the injected API in a suspend call that returns a Result
 * instead of throwing. Every method takes the same path. The raw API reply is wrapped in
 * ApiResponse. A successful reply becomes Result.Success, and a failed one maps its HTTP status
 * code to an ErrorType. Any thrown error is logged twice and converted with toErrorType.
 */
package data.remote

import api.BillingProfileApi
import app.billing.BillingProfile
import app.billing.BillingProfilesResponse
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.city.toErrorType
import app.util.logError
import app.util.logException
import javax.inject.Inject
import network.ApiResponse
import request.model.BillingProfileRequest

class BillingRemoteDataSourceImpl @Inject constructor(
    private val billingService: BillingProfileApi,
) : BillingRemoteDataSource {

    /**
     * Query, page and pageSize are passed through unchanged, so nulls reach the API call as nulls;
     * the success body may itself be null, which the nullable Result type allows.
     */
    override suspend fun billingProfiles(
        query: String?,
        page: Int?,
        pageSize: Int?,
    ): Result<BillingProfilesResponse?, ErrorType> {
        return try {
            val response = ApiResponse(billingService.getBillingProfiles(
                query,
                page,
                pageSize,
            ))

            if (response.isSuccessful) {
                Result.Success(response.body)
            } else {
                // A failed reply is not treated as an exception: only its status code decides the
                // ErrorType, so the body of an error reply is dropped.
                Result.Error(fromHttpStatusCode((response.errorCode)))
            }
        } catch (throwable: Throwable) {
            logException(throwable)
            // The log tag is the interface's simple name rather than this class's, and the message
            // is null when the throwable carries none.
            logError(throwable, BillingRemoteDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
    }

    override suspend fun delete(id: Long): Result<Any, ErrorType> {
        return try {
            val response = ApiResponse(billingService.deleteBillingProfile(id))
            if (response.isSuccessful) {
                // Delete brings no payload back, so a fresh Any object only marks success; callers
                // can rely on nothing but Success versus Error.
                Result.Success(data = Any())
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, BillingRemoteDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
    }

    override suspend fun update(
        id: Long,
        request: BillingProfileRequest,
    ): Result<BillingProfile?, ErrorType> {
        return try {
            val response = ApiResponse(billingService.updateBillingProfile(
                id,
                request,
            ))
            if (response.isSuccessful) {
                Result.Success(data = response.body)
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, BillingRemoteDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
    }

    override suspend fun create(request: BillingProfileRequest): Result<BillingProfile?, ErrorType> {
        return try {
            val response = ApiResponse(billingService.createBillingProfile(request))
            if (response.isSuccessful) {
                Result.Success(data = response.body)
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, BillingRemoteDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
    }


}
