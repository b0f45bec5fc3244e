package app.provider

/** Where the splash screen sends the user once its checks are done. */
enum class Destination {
    DASHBOARD,
    ON_BOARDING_SCREEN
}
