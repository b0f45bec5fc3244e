/*
 * Holds a free-text search query and the locale it runs in.
 */
package request.model

data class SearchRequestModel(
    val query: String,
    val locale: String
)
