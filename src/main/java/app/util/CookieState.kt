package app.util

/** Where the cookie settings screen was opened from (argument BUNDLE_COOKIE_STATE). */
enum class CookieState(val value: String) {
    FROM_WELCOME("FROM_WELCOME"),
    FROM_PRIVACY_POLICY("FROM_PRIVACY_POLICY"),
}
