/*
 * Fetches Plus membership info for a numeric user id, returning the service result's data as
 * Success with no success-status check. Only thrown exceptions become errors, after being logged.
 */
package data.remote

import api.PlusMembershipApi
import app.city.ErrorType
import app.city.Result
import app.city.toErrorType
import app.util.logError
import app.util.logException
import javax.inject.Inject
import membership.PlusMembershipInfo

class PlusMembershipRemoteDataSourceImpl @Inject constructor(
    private val service: PlusMembershipApi
): PlusMembershipRemoteDataSource {
    override suspend fun info(userId: Long): Result<PlusMembershipInfo, ErrorType>{
        return try {
            val response = service.getPlusMembership(userId)
            Result.Success(response.data)
        }catch (ex: Throwable){
            ex.logException()
            logError(ex, PlusMembershipRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }
}
