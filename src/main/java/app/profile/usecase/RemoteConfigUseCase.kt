package app.profile.usecase

import app.model2.AppError
import app.model2.Result
import app.model2.SocialAuthConfigEntity
import app.repository.SyncService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteConfigUseCase @Inject constructor(
    private val repository: SyncService
) {
    /**
     * Fetch the social authentication configuration
     * 
     * @return A Flow emitting Result with SocialAuthConfigEntity on success or AppError on failure
     */
    fun socialAuthConfig(): Flow<Result<SocialAuthConfigEntity, AppError>> = flow {
        // The config is fetched again on every collection. No result is cached here, and failures
        // arrive as Result.Error rather than exceptions.
        when (val result = repository.fetchConfig()) {
            is Result.Error -> emit(Result.Error(result.error))
            is Result.Success -> emit(Result.Success(result.data))
        }
    }
}
