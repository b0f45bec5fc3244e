package data.remote

import app.city.ErrorType
import app.city.Result
import app.editorial.model.EditorialItem

/** Loads the editorial start file [locale] from the folder [type]. */
interface EditorialDataSource {
    suspend fun editorial(type: String, locale: String): Result<List<EditorialItem>, ErrorType>
}
