/*
 * Fetches the country for the current geolocation from the concrete remote data source class and
 * converts the remote Result into an app.model2 Result, mapping failures to a network AppError.
 */
package app.repository

import app.model2.AppError
import app.model2.GeolocationCountry
import app.model2.Result
import app.model2.Result.Error
import app.model2.Result.Success
import data.remote.GeolocationRemoteDataSourceImpl
import javax.inject.Inject
import app.city.Result.Error as Err
import app.city.Result.Success as Ok

class GeolocationRepositoryImpl @Inject constructor(
    private val remoteDataSource: GeolocationRemoteDataSourceImpl,
) : GeolocationUseCase {

    /**
     * The elvis only fires when data is null, since a constructed Success is never null; that case
     * becomes EMPTY_RESULT.
     */
    override suspend fun countryFromGeolocationRequest(): Result<GeolocationCountry, AppError> =
        when (val result = remoteDataSource.countryFromGeolocationRequest()) {
            is Ok -> result.data?.let { Success(GeolocationCountry.fromData(it)) }
                ?: Error(AppError.AccountError.EMPTY_RESULT)
            is Err -> Error(AppError.NetworkError.from(result.error))
        }
}
