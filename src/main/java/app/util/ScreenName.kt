package app.util

/**
 * Screens named in navigation arguments ("from which screen") and in screen tracking. [value]
 * (also [value()] and [screenName]) is the text passed around; it equals the matching
 * [SourceScreen] value.
 */
enum class ScreenName(val value: String) {
    WELCOME_SCREEN("WELCOME_SCREEN"),
    LOGIN_SCREEN("LOGIN_SCREEN"),
    REGISTRATION_SCREEN("REGISTRATION_SCREEN"),
    YOUR_PROFILE_SCREEN("YOUR_PROFILE_SCREEN"),
    HOTEL_BOOKING_SCREEN("HOTEL_BOOKING_SCREEN"),
    RESERVATION_HOME_SCREEN("RESERVATION_HOME_SCREEN"),
    LISTS_HOME_SCREEN("LISTS_HOME_SCREEN"),
    RESTAURANT_HOME_SCREEN("RESTAURANT_HOME_SCREEN"),
    RESTAURANT_SEARCH_RESULTS("RESTAURANT_SEARCH_RESULTS"),
    HOTEL_SEARCH_RESULTS("HOTEL_SEARCH_RESULTS"),
    HOTEL_DETAILS("HOTEL_DETAILS"),
    NEARBY("NEARBY");

    fun value(): String = value

    val screenName: String get() = value
}
