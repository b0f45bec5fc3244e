package app.repository

/** The screen a newsletter subscription is made from. */
enum class PageSourceSubscription {
    ONBOARDING,
    ACCOUNT
}
