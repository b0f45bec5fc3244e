package app.util

/**
 * Distinction levels as the search index holds them: [value]/[code] is the facet value of the
 * award attribute, [michelinAwardTypeName] the name facet counts come back under.
 */
enum class MichelinAwardType(val value: String) {
    ONE_STAR("ONE_STAR"),
    TWO_STARS("TWO_STARS"),
    THREE_STARS("THREE_STARS"),
    BIB_GOURMAND("BIB_GOURMAND"),
    SELECTED("selected"),
    SUSTAINABLE_GASTRONOMY("sustainable_gastronomy");

    val code: String get() = value
    val michelinAwardTypeName: String get() = value
}
