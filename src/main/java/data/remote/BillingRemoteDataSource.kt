package data.remote

import app.billing.BillingProfile
import app.billing.BillingProfilesResponse
import app.city.ErrorType
import app.city.Result
import request.model.BillingProfileRequest

/**
 * The saved billing profiles (cards) of the signed-in customer on the back end. A success may
 * carry no body (null data); failures come back as an [ErrorType].
 */
interface BillingRemoteDataSource {
    suspend fun billingProfiles(
        query: String?,
        page: Int?,
        pageSize: Int?,
    ): Result<BillingProfilesResponse?, ErrorType>

    suspend fun delete(id: Long): Result<Any, ErrorType>

    suspend fun update(id: Long, request: BillingProfileRequest): Result<BillingProfile?, ErrorType>

    suspend fun create(request: BillingProfileRequest): Result<BillingProfile?, ErrorType>
}
