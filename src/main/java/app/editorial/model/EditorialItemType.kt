package app.editorial.model

/** Kind of an item of the editorial start file ("type" field). */
enum class EditorialItemType {
    DEALS,
    BANNER,
    ARTICLE,
    NEW_RESTAURANTS,
    WEBLINK
}
