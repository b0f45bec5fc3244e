package app.util

/** Analytics events the app logs; [eventName] (also [value()]) is the name sent. */
enum class AnalyticsEvent(val eventName: String) {
    SCREEN_VIEW("screen_view"),
    SOCIAL_LOGIN("social_login"),
    RESERVE_TABLE("reserve_table"),
    RESTAURANT_FILTER_BUTTON_TAPPED("restaurant_filter_button_tapped"),
    SAVE_PROFILE_PIC("save_profile_pic");

    fun value(): String = eventName
}
