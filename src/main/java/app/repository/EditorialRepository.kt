/*
 * Declares one suspend call that loads the editorial entries of a feed type for a country and
 * language, or an AppError.
 */
package app.repository

import app.model2.AppError
import app.model2.EditorialEntity
import app.model2.Result

/** Editorial feed of the start screens. */
interface EditorialRepository {
    suspend fun getEditorials(
        type: EditorialType,
        countryCode: String,
        countryName: String,
        language: String
    ): Result<List<EditorialEntity>, AppError>
}
