/*
 * A closed set of result kinds, each holding the URL or id that identifies its target; exhaustive
 * when branches must cover all five.
 */
package app.ui.model

sealed interface ResultItem {
    data class Article(val url: String, val title: String) : ResultItem
    data class Restaurant(val id: String) : ResultItem
    data class Hotel(val id: String) : ResultItem
    data class Location(val id: String) : ResultItem
    data class Link(val url: String) : ResultItem
}
