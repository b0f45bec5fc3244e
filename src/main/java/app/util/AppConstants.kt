/*
 * Holds the app's fixed strings and numbers in one object: keys, search-mode tags, legal page
 * addresses, date and validation patterns, limits and timeouts, plus a few helpers that read the
 * device. The helpers need no setup or call order. buildUserAgent and buildDeviceInfo combine
 * VERSION_NAME with Build fields, isReleaseBuild reads BUILD_TYPE, and isNetworkConnected queries
 * the system ConnectivityManager through the given Context. The three build…Url functions place a
 * caller's locale into a path on a host separate from the fixed legal addresses. Every const val
 * is inlined where it is used, so callers compile in the value itself.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object AppConstants {

    /**
     * Fixed at "release", so isReleaseBuild compares "release" with "debug", finds no match and
     * returns true; only editing this value changes that result.
     */
    private const val BUILD_TYPE = "release"
    /**
     * Shared by buildUserAgent and buildDeviceInfo and written here as a literal, not read from
     * the installed package, so both strings report whatever this line says.
     */
    private const val VERSION_NAME = "9.2.4"

    /**
     * Each …KEY value is the key string itself, so data written under one constant is found only
     * by a reader using the same string; renaming a constant keeps the key, changing its value
     * does not.
     */
    const val ARGUMENT_REQUIRE_RESULTS_KEY = "ARGUMENT_REQUIRE_RESULTS"
    /**
     * The English legal addresses carry one language segment in the path, while every other
     * language repeats it, as in /de/de/.
     */
    const val TERMS_OF_USE_URL_DE = "https://dining.example/de/de/terms-of-use"
    const val BULLET = "•"

    const val SEARCH_BY_KEY = "SEARCH_BY_KEY"
    const val PRIVACY_POLICY_URL_DE = "https://dining.example/de/de/privacy-policy"

    const val RESERVATION_GROUP_ID_KEY = "BUNDLE_RESERVATION_GROUP_ID"

    const val CITY_NAME_KEY = "CITY_NAME_KEY"
    const val LEGAL_NOTICE_URL_JA = "https://dining.example/ja/ja/legal-notice"

    const val ROOM_RATE_NON_REFUNDABLE_KEY = "BUNDLE_RESERVATION_ROOM_RATE_NON_REFUNDABLE"

    const val CITY_SLUG_KEY = "CITY_SLUG_KEY"

    const val TERMS_OF_USE_URL_JA = "https://dining.example/ja/ja/terms-of-use"
    const val ONE_VALUE = 1
    const val LOCATION_LABEL_KEY = "LOCATION_LABEL_KEY"
    const val PRIVACY_POLICY_URL_JA = "https://dining.example/ja/ja/privacy-policy"
    const val BOOKING_ID_KEY = "BUNDLE_BOOKING_ID"
    const val LATITUDE_KEY = "LATITUDE_KEY"
    /**
     * Ends at the id= query parameter, so a package name must be appended to make a complete
     * address.
     */
    const val PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id="

    const val CANCEL_DATA_KEY = "BUNDLE_CANCEL_DATA"
    const val LONGITUDE_KEY = "LONGITUDE_KEY"
    const val MYFEELBACK_ROOM_URL = "https://room.myfeelback.com/website/YOUR_WEBSITE_ID/fullPage?"
    const val ROOM_PRICE_DATA_KEY = "BUNDLE_ROOM_PRICE_DATA"

    const val COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY"
    const val GUIDE_BASE_URL = "https://dining.example/"
    const val OTHER_PROFILE_USER_ID_KEY = "BUNDLE_OTHER_PROFILE_USER_ID"
    const val COUNTRY_NAME_KEY = "COUNTRY_NAME_KEY"

    const val PLATFORM_ANDROID = "Android"
    const val DEEP_LINK_RESTAURANT_LIST_ID_KEY = "BUNDLE_DEEP_LINK_RESTAURANT_LIST_ID"
    const val SEARCH_BY_NEAR_ME = "SEARCH_BY_NEAR_ME"
    /**
     * Already percent-encoded, %26 being the ampersand, so URL-decoding gives Food&Beverage_B2C;
     * encoding it once more would yield %2526 instead.
     */
    const val ANALYTICS_FOOD_BEVERAGE_B2C = "Food%26Beverage_B2C"
    const val DEEP_LINK_HOTEL_STAY_LIST_ID_KEY = "BUNDLE_DEEP_LINK_HOTEL_STAY_LIST_ID"
    const val SEARCH_BY_CITY = "SEARCH_BY_CITY"
    const val GM_UNIVERSAL_APP_ID = "GM_application_universelle"
    const val DEEP_LINK_HOTEL_DETAILS_ID_KEY = "BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID"
    const val SEARCH_BY_COUNTRY = "SEARCH_BY_COUNTRY"
    const val MENU_VALUE = "menu"
    const val LOVE_BY_USERS_LIST_TITLE_KEY = "BUNDLE_LOVE_BY_USERS_LIST_TITLE"
    const val SEARCH_BY_REGION = "SEARCH_BY_REGION"
    const val CODE_9221 = "9221"
    const val LOVE_BY_USERS_LIST_ID_KEY = "BUNDLE_LOVE_BY_USERS_LIST_ID"
    const val SEARCH_BY_CITY_DEEPLINK = "SEARCH_BY_CITY_DEEPLINK"
    const val BUNDLE_URL_KEY = "BUNDLE_URL"
    const val LOVE_BY_USERS_LIST_TYPE_KEY = "BUNDLE_LOVE_BY_USERS_LIST_TYPE"
    const val REGION_SLUG_KEY = "REGION_SLUG_KEY"
    const val ARTICLE_TITLE_KEY = "ARTICLE_TITLE"
    const val SPACE = " "
    const val REGION_NAME_KEY = "REGION_NAME_KEY"
    const val COOKIE_STATE_KEY = "BUNDLE_COOKIE_STATE"
    const val APP_VALUE = "APP"
    const val START_ON_MAP_KEY = "START_ON_MAP_KEY"
    const val TOOLBAR_TITLE_KEY = "TOOLBAR_TITLE"
    const val NO_DATA_TEXT = "No Data"
    const val BOOKING_KEY = "BUNDLE_BOOKING"
    const val IS_ARTICLE_KEY = "BUNDLE_IS_ARTICLE"
    const val DOUBLE_BR_HTML = "<br><br>"
    const val FROM_SCREEN_KEY = "BUNDLE_FROM_SCREEN"
    const val CATEGORY_LABEL_KEY = "category_label"
    const val BR_HTML = "<br>"
    const val RESTAURANT_QUERY_FROM_SEARCH_KEY = "BUNDLE_RESTAURANT_QUERY_FROM_SEARCH"
    const val HOTEL_SUGGESTION_SELECTED_KEY = "BUNDLE_HOTEL_SUGGESTION_SELECTED"
    const val CAT_P01_CODE = "CAT_P01"
    const val RETURN_FROM_SEARCH_SUGGESTION_KEY = "RETURN_FROM_SEARCH_SUGGESTION"
    const val REGISTRATION_EMAIL_KEY = "BUNDLE_REGISTRATION_EMAIL"
    const val CAT_P02_CODE = "CAT_P02"
    const val HOTEL_SEARCH_QUERY_KEY = "BUNDLE_HOTEL_SEARCH_SEARCH_QUERY"
    const val REGISTRATION_FIRST_NAME_KEY = "BUNDLE_REGISTRATION_FIRST_NAME"
    const val CAT_P03_CODE = "CAT_P03"
    const val HOTEL_SEARCH_DEEP_LINK_MODEL_KEY = "BUNDLE_HOTEL_SEARCH_DEEP_LINK_MODEL"
    const val REGISTRATION_AUTH_TYPE_KEY = "BUNDLE_REGISTRATION_AUTH_TYPE"
    const val CAT_P04_CODE = "CAT_P04"
    const val HOTEL_SEARCH_FILTER_DEEP_LINK_MODEL_KEY =
        "BUNDLE_HOTEL_SEARCH_WITH_FILTER_DEEP_LINK_MODEL"
    const val REGISTRATION_PASSWORD_KEY = "BUNDLE_REGISTRATION_PASSWORD"
    /**
     * The backslash stops Kotlin from reading $canonical_url as a string template, so the value
     * begins with a literal dollar sign.
     */
    const val CANONICAL_URL_PARAM = "\$canonical_url"
    const val HOTEL_DETAILS_DEEP_LINK_MODEL_KEY = "BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL"
    const val NAV_REGISTRATION_FROM_SCREEN_KEY = "BUNDLE_NAV_REGISTRATION_FROM_SCREEN"
    const val NON_BRANCH_LINK_SUFFIX = "+non_branch_link"
    const val HOTEL_DETAILS_HOTEL_ID_KEY = "BUNDLE_HOTEL_DETAILS_HOTEL_ID"
    const val NAV_PRIVACY_POLICY_FROM_SCREEN_KEY = "BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN"
    const val PAGE_REG_START = "page_RegStart"
    const val DELAY_MS_2000 = 2000L
    const val HOTEL_DETAILS_IDENTIFIER_KEY = "BUNDLE_HOTEL_DETAILS_HOTEL_IDENTIFIER"
    const val CANCELLATION_POLICY_KEY = "BUNDLE_CANCELLATION_POLICY"
    const val REQUEST_CODE_1001 = 1001
    const val HOTEL_MEMBER_ONLY_PRIVILEGE_TEXT_KEY =
        "BUNDLE_HOTEL_DETAILS_MEMBER_ONLY_PRIVILEGE_TEXT"
    const val DEPOSIT_POLICY_KEY = "BUNDLE_DEPOSIT_POLICY"
    /**
     * Both timeouts are in milliseconds as Long: 5000 ms is five seconds.
     */
    const val CONNECT_TIMEOUT_MS = 5000L
    const val HOTEL_AMENITIES_LIST_KEY = "BUNDLE_HOTEL_DETAILS_AMENITIES_LIST"
    const val WEBVIEW_TITLE_KEY = "BUNDLE_WEBVIEW_TITLE"
    const val READ_TIMEOUT_MS = 5000L
    const val HOTEL_REVIEW_DATA_KEY = "BUNDLE_HOTEL_DETAILS_REVIEW_DATA"
    const val SIGN_IN_UP_REQUIRED_KEY = "BUNDLE_RESERVATION_SIGN_IN_UP_REQUIRED"
    const val ITEMS_PER_PAGE = 20
    const val HOTEL_ROOM_DETAILS_KEY = "BUNDLE_HOTEL_ROOM_DETAILS"
    const val CREATE_UPDATE_LIST_HOTELS_KEY = "BUNDLE_HOTEL_CREATE_UPDATE_LIST_HOTELS"
    const val RETRY_COUNT = 3
    const val HOTEL_RATING_REVIEW_KEY = "BUNDLE_HOTEL_DETAILS_RATING_REVIEW"
    const val CREATE_UPDATE_LIST_COUNT_KEY = "BUNDLE_HOTEL_CREATE_UPDATE_LIST_COUNT"
    const val VISIBLE_ITEMS_COUNT = 3
    const val HOTEL_PRICE_KEY = "BUNDLE_HOTEL_DETAILS_PRICE"
    const val SAVE_INTO_STAY_LIST_KEY = "BUNDLE_HOTEL_SAVE_INTO_STAY_LIST_STAY_LIST"
    const val WEEK_DAYS = 7
    const val HOTEL_SUSTAINABILITY_KEY = "BUNDLE_HOTEL_DETAILS_SUSTAINABILITY"
    const val COMMON_WEBLINK_FLAG_KEY = "BUNDLE_COMMON_WEBLINK_FLAG"
    const val ITEM_COUNT_8 = 8
    const val HOTEL_SUSTAINABILITY_TOPIC_KEY = "BUNDLE_HOTEL_DETAILS_SUSTAINABILITY_TOPIC"
    const val SHOW_NAV_BAR_KEY = "SHOW_NAV_BAR"
    const val SINGLE_VALUE = 1
    const val CALENDAR_PATH = "calendar"
    const val PLUS_MEMBERSHIP_KEY = "BUNDLE_PLUS_MEMBERSHIP"
    const val ZERO_VALUE = 0
    const val HOT_ROOMS_PATH = "hotrooms"
    const val PLUS_MEMBERSHIP_KEY_ID = "BUNDLE_PLUS_MEMBERSHIP_KEY"
    const val NINE_VALUE = 9
    const val MOBILE_TYPE = "MOBILE"
    /**
     * Anchored at both ends: the lookaheads require at least one uppercase letter, one digit and
     * one punctuation or symbol character, and the class allows only ASCII letters, digits,
     * punctuation and symbols, ten or more. Abcdefgh1! passes at exactly ten characters;
     * abcdefgh1! fails for lack of an uppercase letter, and any space fails.
     */
    const val PASSWORD_REGEX = "^(?=.*[A-Z])(?=.*\\d)(?=.*[\\p{P}\\p{S}])[A-Za-z\\d\\p{P}\\p{S}]{10,}$"
    const val FIVE_VALUE = 5
    /**
     * Holds a field name as plain text, so it can only serve a lookup by name at runtime, and no
     * compiler check ties it to a real field.
     */
    const val CURSOR_DRAWABLE_FIELD_NAME = "mCursorDrawableRes"
    const val EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,20}"
    const val MAX_LENGTH_200 = 200
    const val LEGAL_NOTICE_URL_EN = "https://dining.example/en/legal-notice"
    const val HTTPS_PREFIX = "https://"
    const val MAX_LIST_SIZE_50 = 50
    const val TERMS_OF_USE_URL_EN = "https://dining.example/en/terms-of-use"
    const val HTTP_PREFIX = "http://"
    const val SIX_VALUE = 6
    const val PRIVACY_POLICY_URL_EN = "https://dining.example/en/privacy-policy"
    const val TWELVE_VALUE = 12
    const val SELECTED_RESTAURANT_LIST_KEY = "BUNDLE_SELECTED_RESTAURANT_LIST"
    const val LEGAL_NOTICE_URL_FR = "https://dining.example/fr/fr/legal-notice"
    const val UNKNOWN_USER_VALUE = "UNKNOWN_USER"
    const val ALL_RESTAURANT_LISTS_KEY = "BUNDLE_ALL_RESTAURANT_LISTS"
    const val TERMS_OF_USE_URL_FR = "https://dining.example/fr/fr/terms-of-use"
    const val THOUSAND_VALUE = 1000
    const val RESTAURANT_LIST_NAMES_KEY = "BUNDLE_RESTAURANT_LIST_LIST_NAMES"
    const val PRIVACY_POLICY_URL_FR = "https://dining.example/fr/fr/privacy-policy"
    /**
     * Pattern letters: MMMM is the full month name, MMM the short one, dd the two-digit day and
     * yyyy the year.
     */
    const val DATE_FORMAT_MMMM_DD_YYYY = "MMMM dd, yyyy"
    const val OTHER_PROFILE_CUSTOMER_ID_KEY = "BUNDLE_OTHER_PROFILE_CUSTOMER_ID"
    const val LEGAL_NOTICE_URL_IT = "https://dining.example/it/it/legal-notice"
    const val DATE_FORMAT_MMM_DD_YYYY = "MMM dd, yyyy"
    const val RESTAURANT_LISTS_DETAILS_TYPE_KEY = "BUNDLE_RESTAURANT_LISTS_DETAILS_TYPE"
    const val TERMS_OF_USE_URL_IT = "https://dining.example/it/it/terms-of-use"
    const val DATE_FORMAT_ISO_DATE = "yyyy-MM-dd"
    const val DEEP_LINKED_KEY = "DEEP_LINKED"
    const val PRIVACY_POLICY_URL_IT = "https://dining.example/it/it/privacy-policy"
    const val DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy"
    const val RETURN_FROM_SEARCH_KEY = "RETURN_FROM_SEARCH"
    const val LEGAL_NOTICE_URL_ES = "https://dining.example/es/es/legal-notice"
    const val DATE_FORMAT_MM_DD_YYYY = "MM-dd-yyyy"
    const val RESTAURANT_ALIAS_ID_KEY = "BUNDLE_RESTAURANT_ALIAS_ID"
    const val TERMS_OF_USE_URL_ES = "https://dining.example/es/es/terms-of-use"
    /**
     * 'T' is quoted so it is a literal separator rather than a pattern letter; the pattern has no
     * zone and no fraction of a second.
     */
    const val DATE_TIME_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss"
    const val RESTAURANT_ID_KEY = "BUNDLE_RESTAURANT_ID"
    const val PRIVACY_POLICY_URL_ES = "https://dining.example/es/es/privacy-policy"
    const val CURRENCY_USD = "USD"
    const val RESTAURANT_MAP_DETAILS_KEY = "BUNDLE_RESTAURANT_MAP_DETAILS"
    const val LEGAL_NOTICE_URL_DE = "https://dining.example/de/de/legal-notice"
    const val RATE_LABEL_FREE_KEY = "rate_label_free"

    /**
     * Inserts VERSION_NAME and the Build release, manufacturer and model unchanged; on a device
     * reporting release 14, maker M and model X1 it returns DiningApp /9.2.4 (Android 14; M X1)
     * MOBILE_APP_ANDROID.
     */
    fun buildUserAgent(): String {
        val version = VERSION_NAME
        val androidVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return "DiningApp /$version (Android $androidVersion; $manufacturer $model) MOBILE_APP_ANDROID"
    }

    /**
     * The leading space and two line breaks leave a blank line before the device line when it
     * follows other text; release 14, maker M and model X1 give M X1 - 14 - 9.2.4.
     */
    fun buildDeviceInfo(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        return " \n\n$manufacturer $model - $androidVersion - $VERSION_NAME"
    }

    // True for every build type other than debug.
    fun isReleaseBuild(): Boolean = !BUILD_TYPE.equals("debug", ignoreCase = true)

    /**
     * True only when the active network runs over cellular, Wi-Fi or Ethernet; it checks the kind
     * of link, not whether the link reaches the internet.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23, a missing active network or missing capabilities returns false, as does
            // any network whose only transport is another kind.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // activeNetwork exists only from API 23, so older releases use NetworkInfo; the
            // annotations silence its deprecation warnings, and a null NetworkInfo gives false.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && (
                    networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                            networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                            networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
    }

    /**
     * The locale becomes the path segment as given, with no encoding or check, so "en" yields
     * …/en/terms-mobile; the two builders below follow the same form.
     */
    fun buildTermsUrl(locale: String): String =
        "https://stays.example/$locale/terms-mobile"

    fun buildPlusTermsUrl(locale: String): String =
        "https://stays.example/$locale/plus-terms-mobile"

    fun buildPlusPrivacyUrl(locale: String): String =
        "https://stays.example/$locale/privacy-mobile"
}
