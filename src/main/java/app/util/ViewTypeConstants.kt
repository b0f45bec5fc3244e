package app.util

/**
 * View types of the restaurant result list; value is the adapter's view type id.
 */
enum class ViewTypeConstants(val value: Int) {
    RESTAURANT_RESULT_VIEW_TYPE(0),
    MORE_MATCHES_NEARBY_VIEW_TYPE(1),
    HEADER_MO_MATCHES_FOUND(2)
}
