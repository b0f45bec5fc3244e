package app.model2

/** How large the items of an editorial section are drawn. */
enum class EditorialItemSize {
    SMALL,
    MEDIUM,
    LARGE
}
