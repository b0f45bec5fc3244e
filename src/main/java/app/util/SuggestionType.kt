package app.util

/** The kind of a hotel-search suggestion: a destination (a place) or a hotel, as the back end names it. */
enum class SuggestionType(val value: String) {
    HOTEL_SUGGESTION_TYPE_DESTINATION("location"),
    HOTEL_SUGGESTION_TYPE_HOTEL("hotel"),
}
