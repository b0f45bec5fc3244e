/*
 * Loads editorial entries for the country reported by the geolocation lookup. Each flow first
 * awaits that lookup and stops with its error if it fails. On success, the flow passes the
 * country's ISO2 code and name to the editorial repository, asking for either hotel or restaurant
 * entries. The hotel path hands the locale over unchanged and emits the repository result
 * directly. The restaurant path maps the language through toSupportedLanguage and drops entries
 * with empty content.
 */
package app.profile.usecase

import app.model2.AppError
import app.model2.EditorialEntity
import app.model2.Result
import app.repository.EditorialRepository
import app.repository.EditorialType
import app.repository.GeolocationUseCase
import app.util.toSupportedLanguage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies are called only inside collected flows, never at construction.
 */
class EditorialUseCase @Inject constructor(
    private val editorialRepository: EditorialRepository,
    private val geolocationRepository: GeolocationUseCase
) {

    /**
     * The country code and name come from the lookup, and the locale string is passed as the
     * language. A failed lookup emits its error. The repository result is emitted as is,
     * with no filtering.
     */
    fun hotelEditorials(locale: String): Flow<Result<List<EditorialEntity>, AppError>> {
        return flow {
            val response = geolocationRepository.countryFromGeolocationRequest()
            if (response is Result.Error) {
                emit(Result.Error(response.error))
                return@flow
            }
            if (response is Result.Success) {
                val country = response.data
                val editorials = editorialRepository.getEditorials(
                    EditorialType.HOTEL,
                    country.countryCodeISO2,
                    country.countryName,
                    locale,
                )
                emit(editorials)
            }
        }
    }

    /**
     * Unlike hotelEditorials, this path converts the language first and passes it as a named
     * argument.
     */
    fun restaurantEditorials(
        localeLanguage: String
    ): Flow<Result<List<EditorialEntity>, AppError>> {
        return flow {
            val geolocation = geolocationRepository.countryFromGeolocationRequest()
            if (geolocation is Result.Error) {
                emit(Result.Error(geolocation.error))
                return@flow
            }
            if (geolocation is Result.Success) {
                val country = geolocation.data
                val editorials = editorialRepository.getEditorials(
                    EditorialType.RESTAURANT,
                    country.countryCodeISO2,
                    country.countryName,
                    language = localeLanguage.toSupportedLanguage()
                )
                // With three editorials of which one has empty content, the flow emits a Success
                // holding two. If every entry is empty, the flow still emits a Success, with an
                // empty list.
                when (editorials) {
                    is Result.Error -> emit(Result.Error(editorials.error))
                    // Only editorials that have content are passed on
                    is Result.Success -> emit(Result.Success((editorials.data.filter { it.content.isNotEmpty() })))
                }
            }
        }
    }
}
