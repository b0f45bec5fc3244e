package app.util

/**
 * Analytics events logged by name through logEvent(context, name).
 */
enum class EventType(val value: String) {
    HOTEL_START_CONTENT("hotel_start_content")
}
