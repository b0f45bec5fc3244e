/*
 * Fetches a membership from the remote source and converts the outcome into the app's own Result
 * type. On success it stores the analytics flag and locale in preference storage, then returns the
 * mapped membership. A remote error becomes a network AppError, and nothing is written to storage.
 */
package app.repository

import app.model2.AppError
import app.model2.Membership
import app.model2.Result
import app.profile.local.PreferenceStorage
import data.remote.PlusMembershipRemoteDataSource
import javax.inject.Inject

class MembershipRepositoryImpl @Inject constructor(
    private val remote: PlusMembershipRemoteDataSource,
    private val profileLocalDataSource: PreferenceStorage
) : MembershipRepository {

    override suspend fun membership(membershipId: Long): Result<Membership, AppError> {
        return when (val result = remote.info(membershipId)) {
            is app.city.Result.Error -> {
                Result.Error(AppError.NetworkError.fromErrorType(result.error))
            }
            is app.city.Result.Success -> {
                // Both preferences are written before toMembership runs, so they are saved even if
                // that conversion then fails.
                profileLocalDataSource.setAnalyticsEnabled(result.data.analyticsEnabled)
                profileLocalDataSource.setLocale(result.data.locale ?: "")

                Result.Success(result.data.toMembership())
            }
        }
    }
}
