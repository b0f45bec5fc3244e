package app.util

/** The screen a flow was opened from, as passed in navigation arguments (see [ScreenName]). */
enum class SourceScreen(val value: String) {
    WELCOME_SCREEN(ScreenName.WELCOME_SCREEN.value),
    YOUR_PROFILE_SCREEN(ScreenName.YOUR_PROFILE_SCREEN.value),
}
