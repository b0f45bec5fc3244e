package data.remote

import app.city.ErrorType
import app.city.Result
import app.location.GeolocationResponse

/**
 * Finds the user's country from the device's IP address.
 */
interface GeolocationRemoteDataSource {
    suspend fun countryFromGeolocationRequest(): Result<GeolocationResponse?, ErrorType>
}
