package app.util

/**
 * What the plus-membership panel of a hotel room shows; MembershipStateResolver picks one.
 */
enum class MembershipState {
    PLUS_PRIVILEGES_AVAILABLE,
    PLUS_PRIVILEGES_UNAVAILABLE,
    RATE_PLUS_PRIVILEGES_UNAVAILABLE,
    NO_VIEW,
    PLUS_TRIAL_MEMBERSHIP,
    PLUS_MEMBERSHIP_BUY
}
