/*
 * Fetches the app configuration from the injected config API and returns it as a
 * SocialAuthResponse inside a Result. A failed HTTP reply becomes an ErrorType from its status
 * code, and any thrown error is logged and converted with toErrorType.
 */
package data.remote

import api.ConfigApi
import app.auth.SocialAuthResponse
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.city.toErrorType
import app.util.logError
import app.util.logException
import javax.inject.Inject
import network.ApiResponse

class ConfigRemoteDataSourceImpl @Inject constructor(
    private val configService: ConfigApi,
) : ConfigRemoteDataSource {
    /**
     * A successful reply with a null body still gives Result.Success, with null data.
     */
    override suspend fun socialAuth(): Result<SocialAuthResponse?, ErrorType> =
        try {
            val response = ApiResponse(configService.getConfiguration())
            if (response.isSuccessful) {
                Result.Success(response.body)
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, ConfigRemoteDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
}
