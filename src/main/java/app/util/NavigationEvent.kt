package app.util

/** The screens reported to the push service's screen tracking (see setAirshipScreen). */
enum class NavigationEvent(val screenName: String) {
    GDPR_CONSENT("gdpr_consent"),
    USER_PROFILE("user_profile"),
    PLUS_TRIAL_SIGN_UP("plus_trial_sign_up"),
    PLUS_TRIAL_REGISTRATION_START_SCREEN("plus_trial_registration_start_screen"),
    HOTEL_START_SCREEN("hotel_start_screen"),
    LISTS("lists")
}
