package app.model2

/**
 * A restaurant's distinction; NON means it has none.
 */
enum class Award {
    ONE_STAR,
    TWO_STARS,
    THREE_STARS,
    BIB_GOURMAND,
    NON
}
