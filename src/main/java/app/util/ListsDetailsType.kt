package app.util

/**
 * Kind of list a list details screen shows: the user's default (loved) list or one of the
 * user's own lists.
 */
enum class ListsDetailsType(val value: String) {
    LISTS_DETAILS_TYPE_LOVE("love"),
    LISTS_DETAILS_TYPE_LISTS("lists");
}
