/*
 * Loads editorial items for a type and locale from the injected API as a Result, logging and
 * converting any thrown error.
 */
package data.remote

import api.EditorialApi
import app.city.ErrorType
import app.city.Result
import app.city.toErrorType
import app.editorial.model.EditorialItem
import app.util.logError
import app.util.logException
import javax.inject.Inject

class EditorialDataSourceImpl @Inject constructor(
    private val editorialService: EditorialApi,
) : EditorialDataSource {
    override suspend fun editorial(type: String, locale: String): Result<List<EditorialItem>, ErrorType> =
        try {
            // The !! turns a null reply into a NullPointerException, which the catch turns into
            // Result.Error, so Success always holds a non-null list.
            Result.Success(editorialService.getEditorialJson(type, locale)!!)
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, EditorialDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
}
