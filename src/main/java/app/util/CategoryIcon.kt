package app.util

/**
 * A hotel's distinction as shown by key icons: value is the distinction name the back end sends,
 * count the number of key icons drawn. SELECTED (a selected hotel without keys) draws none.
 */
enum class CategoryIcon(val value: String, val count: Int) {
    ONE_KEY("one_key", 1),
    TWO_KEYS("two_keys", 2),
    THREE_KEYS("three_keys", 3),
    SELECTED("selected", 0)
}
