/*
 * Fetches the social-auth configuration from the remote data source and converts the data-layer
 * result into the domain Result type. Network errors are mapped through AppError.NetworkError, and
 * a missing payload is mapped to AppError.AccountError.EMPTY_RESULT.
 */
package app.repository

import app.model2.AppError
import app.model2.Result
import app.model2.SocialAuthConfigEntity
import data.remote.ConfigRemoteDataSource
import javax.inject.Inject

internal class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteConfigRemoteDataSource: ConfigRemoteDataSource
) : SyncService {
  override suspend fun fetchConfig(): Result<SocialAuthConfigEntity, AppError> {
    return when (val result = remoteConfigRemoteDataSource.socialAuth()) {
      is app.city.Result.Error -> {
        Result.Error(error = AppError.NetworkError.fromErrorType(result.error))
      }
      is app.city.Result.Success -> {
        val socialAuthConfigResponse = result.data

        // A successful call can still carry null data. That case is reported as an error, so a
        // Success here always holds a converted entity.
        if (socialAuthConfigResponse != null) {
          val localConfigResponse =
              SocialAuthConfigEntity.fromDataModel(dataModel = socialAuthConfigResponse)
          Result.Success(data = localConfigResponse)
        }else{
          Result.Error(error = AppError.AccountError.EMPTY_RESULT)
        }

      }
    }
  }
}
