package data.remote

import app.city.ErrorType
import app.city.Result
import membership.PlusMembershipInfo

/** Reads the user's paid membership from the back end. */
interface PlusMembershipRemoteDataSource {
    suspend fun info(userId: Long): Result<PlusMembershipInfo, ErrorType>
}
