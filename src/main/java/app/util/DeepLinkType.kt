package app.util

/**
 * What parseDeepLink recognised in a guide URL; NON means the URL is not one the app handles and
 * is loaded as a page. [value] is the payload parseDeepLink pairs with RESTAURANT_HOME.
 */
enum class DeepLinkType(val value: String) {
    NON("non"),
    RESTAURANT_HOME("restaurant_home"),
    RESTAURANT_SEARCH("restaurant_search"),
    RESTAURANT_DETAILS("restaurant_details"),
    RESTAURANT_LIST("restaurant_list"),
    RESTAURANT_LIST_HOME("restaurant_list_home"),
    HOTEL_HOME("hotel_home"),
    HOTEL_SEARCH("hotel_search"),
    HOTEL_DETAILS("hotel_details"),
    HOTEL_LIST("hotel_list"),
    USER_PROFILE("user_profile"),
}
