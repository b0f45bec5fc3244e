/*
 * Builds a cold flow that reads the last sync time from the session service, passes it to the
 * membership repository, and re-emits the success data or error as one Result.
 */
package app.profile.usecase

import app.model2.AppError
import app.model2.Membership
import app.model2.Result
import app.repository.MembershipRepository
import app.repository.SessionService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MembershipUseCase @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val profileRepository: SessionService,
) {
    fun membership(): Flow<Result<Membership, AppError>> = flow {
        // Read inside the flow body, so each collection fetches the current sync time rather than
        // one captured when the flow was built.
        val syncTime = profileRepository.getLastSyncTime()
        when (val result = membershipRepository.membership(syncTime)) {
            is Result.Success -> emit(Result.Success(result.data))
            is Result.Error -> emit(Result.Error(result.error))
        }
    }
}
