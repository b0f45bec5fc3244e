/*
 * Asks the injected geo-IP API for the device's location in two ways. locate returns the wrapped
 * reply as is, while countryFromGeolocationRequest unwraps its result field into a Result.
 */
package data.remote

import network.ApiResponse
import api.GeoIpApi
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.location.GeolocationResponse
import app.location.GeolocationResultResponse
import app.util.logError
import app.util.logException
import javax.inject.Inject

class GeolocationRemoteDataSourceImpl @Inject constructor(
    private val geolocationService: GeoIpApi,
) : GeolocationRemoteDataSource {
    /**
     * There is no try/catch here, so network or parsing errors propagate to the caller.
     */
    suspend fun locate(): ApiResponse<GeolocationResultResponse> {
        return ApiResponse(geolocationService.getGeoIp())
    }

    override suspend fun countryFromGeolocationRequest(): Result<GeolocationResponse?, ErrorType> {
        return try {
            val response = ApiResponse(geolocationService.getGeoIp())
            if (response.isSuccessful) {
                // The data is null when either the body or its result field is null.
                Result.Success(data = response.body?.result)
            } else {
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, GeolocationRemoteDataSource::class.simpleName, throwable.message)
            // Unlike the status-code path, every thrown error maps to RESPONSE_SCHEMA_ERROR,
            // whatever its cause.
            Result.Error(ErrorType.RESPONSE_SCHEMA_ERROR)
        }
    }
}
