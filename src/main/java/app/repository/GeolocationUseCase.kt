package app.repository

import app.model2.AppError
import app.model2.GeolocationCountry
import app.model2.Result

/** The country the device is in, from the back end's geo-IP lookup. */
interface GeolocationUseCase {
    suspend fun countryFromGeolocationRequest(): Result<GeolocationCountry, AppError>
}
