package app.util

/**
 * Row kinds of a list with sticky section headers; the adapter uses the ordinal as view type.
 */
enum class ViewType {
    STICKY,
    DATA
}
