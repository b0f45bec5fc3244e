package app.repository

/**
 * Editorial feed kinds: RESTAURANT and HOTEL name the feed to load, the others the kind of an
 * entry in it.
 */
enum class EditorialType {
    RESTAURANT,
    HOTEL,
    ARTICLES,
    RESTAURANTS,
    DEALS,
    BANNER,
    WEB_LINKS
}
