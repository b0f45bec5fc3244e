/*
 * Turns app URLs into in-app navigation, and builds shareable link text and argument Bundles for
 * hotel and restaurant screens. routeDeepLink tests the whole URI string against the pattern
 * constants in a fixed order. On a match it calls the caller's navigateToRoot with a NavItem
 * resource, then pushes a NavController destination whose arguments come from the private slug, id
 * and model helpers. parseDeepLink works differently: it strips BASE_URL and passes the rest
 * through a chain of string parsers, each returning a DeepLinkType with a payload, or NON so the
 * next parser is tried. buildSearchMessage writes the six-parameter search URL that parseSearchUrl
 * accepts, and hotelSearchBundle writes the hotel_* Bundle keys that hotelDetailsFromBundle and
 * hotelIdFromBundle read back.
 */
package app.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.telsavel.android.gm21.R
import app.city.CityResponseModel
import app.extensions.isValidId
import app.hotel.deeplink.HotelSearchDeepLinkModel
import app.hotel.deeplink.HotelSearchWithFilterDeepLinkModel
import app.hotel.deeplink.SearchDetails
import logging.Logger
import app.ui.model.NavItem
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Matches a slash and one word-or-dash segment, or such a segment plus a two-character one,
 * followed by whitespace, ?, a slash before whitespace or ?, or the end. routeDeepLink tests it
 * last, so it only catches URIs that no earlier pattern claimed.
 */
const val CITY_PATH_PATTERN = "/([\\w-]+|[\\w-]+/[\\w-]{2})(\\s|\\?|/\\s|/\\?|$)"
/**
 * Anchored at both ends, but the .* on each side makes it true for any string that contains /r/
 * anywhere.
 */
const val SHORT_RESTAURANT_PATTERN = "^.*/r/.*\$"
/**
 * Needs two segments before the singular restaurant word, in any of its three spellings, and one
 * segment after it. restaurantAliasFromPath later takes that last segment as the alias.
 */
const val RESTAURANT_DETAIL_PATTERN = "/[\\w-]+/[\\w-]+/(restaurant|ristorante|restaurante)/[\\w-]+"
/**
 * Nothing has to follow the plural word, so deeper paths such as a list page with extra segments
 * also match.
 */
const val RESTAURANT_LIST_PATTERN = "/[\\w-]+/[\\w-]+/(restaurants|ristoranti|restaurantes)"
const val BEST_OF_PATTERN = "/best-of"
const val ARTICLE_PATTERN = "/(articles|article|articulo|articulos|notizie|notizia)"
/**
 * The dot is escaped, so only a literal dot matches here.
 */
const val APP_LINK_PATTERN = "app\\.link"
/**
 * Either alternative anywhere in the string sends the link to the browser branch of routeDeepLink.
 */
const val ABOUT_PARTNERSHIP_PATTERN = "(/about-hotels)|(/partnership/)"
/**
 * Accepts two forms, /account/stays/ and /a/s/, each followed by digits. bookingIdFromPath reads
 * those digits back from the last path segment.
 */
const val BOOKING_PATTERN = "(\\/account\\/stays\\/\\d+)|(\\/a\\/s\\/\\d+)"
/**
 * Requiring a delimiter after subscribe keeps longer words such as /subscribers from matching.
 */
const val SUBSCRIBE_PATTERN = "/subscribe(\\s|\\?|/|\$)"
/**
 * The capture group is never read. customerIdFromPath parses the last path segment instead.
 */
const val USER_PATTERN = "/user/(\\d+)"
/**
 * Used as a plain regex, so it matches anywhere in the URI string, including the host or the
 * query.
 */
const val NO_APP_PARAM = "noapp"

/**
 * parseDeepLink only accepts URLs that start with this exact prefix. routeDeepLink drops its
 * trailing slash before it appends a path for the web view.
 */
const val BASE_URL = "https://dining.example/"
const val SEARCH_PATH = "search"
const val QUERY_PARAM = "query"
const val LOCATION_ID_PARAM = "location_id"
const val ARR_DATE_PARAM = "arrDate"
const val DEP_DATE_PARAM = "depDate"
const val NR_PARAM = "nR"
const val LANG_PARAM = "lang"
const val LANGUAGE_PARAM = "language"
const val RESTAURANT_LIST_PATH = "restaurantlist"
const val USER_PATH = "user"
const val STAY_LIST_PATH = "staylist"
const val HOTEL_LIST_PATH = "hotellist"
const val HOTELS_SUFFIX = "-hotels"
const val HOTEL_ID_PARAM = "hotelId"
const val PID_PARAM = "pid"

const val RESTAURANT_PATH = "restaurant"
const val RISTORANTE_PATH = "ristorante"
const val RESTAURANTE_PATH = "restaurante"
/**
 * The parsers test these prefixes with contains and startsWith. Including the = means a parameter
 * name that merely appears somewhere in the text is not enough.
 */
const val ARR_DATE_PREFIX = "arrDate="
const val DEP_DATE_PREFIX = "depDate="

const val HOTELS_STAYS_PATH = "hotels-stays"
/**
 * A dash is not among the allowed followers, so /hotels-stays URIs fall past this tab-only branch
 * to the later hotel patterns.
 */
const val HOTELS_PATTERN = "/hotels(\\s|\\?|/|\$)"
/**
 * A literal /h/ anywhere in the URI; the regex has no special characters here.
 */
const val HOTEL_PATH = "/h/"
/**
 * Needs two segments after hotels-stays, which separates it from HOTEL_SEARCH_PATTERN.
 */
const val HOTEL_DETAILS_PATTERN = "/hotels-stays/[\\w-]+/[\\w-]+"
/**
 * Needs exactly one segment followed by whitespace or ?. A further slash fails the match, so a
 * details URI never satisfies this pattern.
 */
const val HOTEL_SEARCH_PATTERN = "/hotels-stays/[\\w-]+(\\s|\\?)"

/**
 * A partial match: true when the regex occurs anywhere in the text, unlike matches, which needs
 * the whole text to fit.
 */
fun Regex.hasMatch(text: CharSequence): Boolean = containsMatchIn(text)

/**
 * The whole URI string, scheme and host included, is tested, and when takes only the first
 * matching branch, so the order decides which of several overlapping patterns wins. A null uri
 * becomes an empty string and matches nothing. A URI that matches no branch causes no navigation
 * at all. Every navigating branch calls navigateToRoot with a NavItem resource before navigate, so
 * the destination is pushed only after the caller has handled the tab.
 */
internal fun NavController.routeDeepLink(uri: Uri?, navigateToRoot: (itemRes: Int) -> Unit) {
    val path = uri?.toString().orEmpty()
    when {
        // app.link URIs are claimed with Unit: they open no browser and cause no navigation.
        APP_LINK_PATTERN.toRegex().hasMatch(path) -> Unit
        // Checked before any in-app route, so a noapp or partnership link goes to the browser even
        // when it also looks like a restaurant or hotel URI.
        NO_APP_PARAM.toRegex().hasMatch(path) || ABOUT_PARTNERSHIP_PATTERN.toRegex().hasMatch(path) -> {
            context.startActivity(Intent().toBrowserIntent(uri.toString()))
        }
        // The slugs come from the decoded path, not the full string. For
        // /en/region/city/restaurants the region slug is region and the city slug is city.
        RESTAURANT_LIST_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Restaurants.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_restaurant_list,
                args = bundleOf(
                    "SEARCH_BY_KEY" to "SEARCH_BY_CITY_DEEPLINK",
                    "REGION_SLUG_KEY" to regionSlugFromPath(uri?.path.orEmpty()),
                    "CITY_SLUG_KEY" to citySlugFromPath(uri?.path.orEmpty())
                )
            )
        }
        // The web-view URL is BASE_URL without its trailing slash, then the path, then ?query when
        // a query exists. For example, path /en/article/x with query a=1 gives that base followed
        // by /en/article/x?a=1.
        ARTICLE_PATTERN.toRegex().hasMatch(path) ||
                BEST_OF_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Restaurants.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_web_view,
                args = bundleOf(
                    "BUNDLE_URL" to (BASE_URL.removeSuffix("/") + uri?.path + (uri?.query?.let { "?$it" } ?: ""))
                )
            )
        }
        // Only switches to the hotels tab; no destination is pushed.
        HOTELS_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Hotels.contentDescriptionRes)
        }
        // Tested before both hotel details patterns. hotelSearchFromUri fills the model, and its
        // searchQuery is also passed as a separate string argument.
        HOTEL_SEARCH_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Hotels.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_hotel_search_detail,
                args = Bundle().apply {
                    // The model is built once, so the parcelable and the separate query string
                    // come from the same object.
                    val hotelSearch = hotelSearchFromUri(uri)
                    putParcelable("BUNDLE_HOTEL_SEARCH_DEEP_LINK_MODEL", hotelSearch)
                    putString("BUNDLE_HOTEL_SEARCH_SEARCH_QUERY", hotelSearch.searchQuery)
                }
            )
        }
        // The short /h/ form is tested before the long details form. hotelDetailsFromPath fills
        // the dates with today and tomorrow.
        HOTEL_PATH.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Hotels.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_hotel_details,
                args = Bundle().apply {
                    putParcelable("BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL", hotelDetailsFromPath(uri))
                }
            )
        }
        // The long form reads cityAlias, regionAlias, dates and counts from the path and query
        // through hotelDetailsFromUri.
        HOTEL_DETAILS_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Hotels.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_hotel_details,
                args = Bundle().apply {
                    putParcelable("BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL", hotelDetailsFromUri(uri))
                }
            )
        }
        // Puts the last path segment under the alias key.
        RESTAURANT_DETAIL_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Restaurants.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_restaurant_details,
                args = bundleOf(
                    "BUNDLE_RESTAURANT_ALIAS_ID" to restaurantAliasFromPath(uri?.path.orEmpty())
                )
            )
        }
        // Uses the same helper as the detail branch but stores the value under
        // BUNDLE_RESTAURANT_ID, so /r/abc gives abc.
        SHORT_RESTAURANT_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Restaurants.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_restaurant_details,
                args = bundleOf(
                    "BUNDLE_RESTAURANT_ID" to restaurantAliasFromPath(uri?.path.orEmpty())
                )
            )
        }
        // Switches to the profile tab, then navigates with no arguments.
        SUBSCRIBE_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Profile.contentDescriptionRes)
            navigate(R.id.action_to_subscriptions)
        }
        // The booking id is 0 when the last segment is not an Int.
        BOOKING_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Hotels.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_hotel_booking_detail,
                args = bundleOf(
                    "BUNDLE_BOOKING_ID" to bookingIdFromPath(uri?.path.orEmpty())
                )
            )
        }
        // The customer id is 0L when the last segment is not a Long.
        USER_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Restaurants.contentDescriptionRes)
            navigate(
                resId = R.id.action_global_other_profile,
                args = bundleOf(
                    "BUNDLE_OTHER_PROFILE_CUSTOMER_ID" to customerIdFromPath(uri?.path.orEmpty())
                )
            )
        }
        // Reached only after every other pattern failed. It switches to the restaurants tab and
        // pushes nothing.
        CITY_PATH_PATTERN.toRegex().hasMatch(path) -> {
            navigateToRoot(NavItem.Restaurants.contentDescriptionRes)
        }
    }
}

/**
 * Returns the message, a blank line, then a link on a fixed host that differs from BASE_URL, under
 * the restaurantlist path.
 */
internal fun buildStayListMessage(message: String, stayListId: String): String {
    return "$message\n\nhttps://guide.michelin.com/$RESTAURANT_LIST_PATH/$stayListId"
}

internal fun buildSearchMessage(
    message: String,
    language: String,
    query: String,
    locationId: String,
    arrDate: String?,
    depDate: String?,
    nr: String
): String {
    // Writes the six parameters in the shape parseSearchUrl expects; that parser rejects anything
    // but exactly six after splitting on &. Kotlin templates write a null arrDate or depDate as
    // the text null, and no value is URL-encoded.
    return "$message\n\n$BASE_URL$language/$SEARCH_PATH?$QUERY_PARAM=$query&$LOCATION_ID_PARAM=$locationId&$ARR_DATE_PARAM=$arrDate&$DEP_DATE_PARAM=$depDate&$NR_PARAM=$nr&$LANG_PARAM=$language"
}

internal fun buildHotelListMessage(message: String, stayListId: String): String {
    // Returns the message, a blank line, then BASE_URL with staylist and the id appended.
    return "$message\n\n$BASE_URL$STAY_LIST_PATH/$stayListId"
}

internal fun buildUserMessage(message: String, customerId: String): String {
    // Returns the message, a blank line, then BASE_URL with user and the customer id appended.
    return "$message\n\n$BASE_URL$USER_PATH/$customerId"
}

/**
 * Formats the current local date in the default time zone as year-month-day. It serves as the
 * default arrival date for hotel details.
 */
private fun todayDate(): String {
    val today = LocalDate.now()
    val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
    return fmt.print(today)
}

/**
 * Same format one day later, used as the default departure date.
 */
private fun tomorrowDate(): String {
    val tomorrow = LocalDate.now().plusDays(1)
    val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
    return fmt.print(tomorrow)
}

/**
 * Trailing slashes are trimmed first, so /account/stays/123/ gives 123. Any last segment that
 * toInt cannot parse, including numbers beyond the Int range, is caught and gives 0.
 */
private fun bookingIdFromPath(path: String): Int {
    return path.trimEnd('/').split("/").let { segments ->
        var bookingId = 0
        if (segments.isNotEmpty()) {
            try {
                bookingId = segments.last().toInt()
            } catch (er: NumberFormatException) { }
        }
        bookingId
    }
}

/**
 * For /user/42 this returns 42L. A non-numeric or overlong last segment is caught and gives 0L.
 */
private fun customerIdFromPath(path: String): Long {
    return path.trimEnd('/').split("/").let { segments ->
        var customerId = 0L
        if (segments.isNotEmpty()) {
            try {
                customerId = segments.last().toLong()
            } catch (er: NumberFormatException) { }
        }
        customerId
    }
}

/**
 * Counting from the end makes the empty first element from the leading slash irrelevant.
 * /en/paris-region/paris/restaurants splits to "", en, paris-region, paris, restaurants, and the
 * third from the end is paris-region. Fewer than three elements give "".
 */
private fun regionSlugFromPath(path: String): String {
    return path.trimEnd('/').split("/").let { segments ->
        if (segments.size >= 3) {
            segments[segments.size - 3]
        } else ""
    }
}

/**
 * Takes the second element from the end, which is paris in the same example. Fewer than two
 * elements give "".
 */
private fun citySlugFromPath(path: String): String {
    return path.trimEnd('/').split("/").let { segments ->
        if (segments.size >= 2) {
            segments[segments.size - 2]
        } else ""
    }
}

/**
 * Returns the last segment after trimming trailing slashes, so /r/abc/ gives abc. An empty path
 * splits to one empty element and gives "".
 */
private fun restaurantAliasFromPath(path: String): String {
    return path.trimEnd('/').split("/").let { segments ->
        if (segments.isNotEmpty()) {
            segments.last()
        } else ""
    }
}

/**
 * The last segment fills both hotelId and slug, so /h/grand-hotel-9 gives grand-hotel-9 for each.
 * A null uri or a null path leaves both null, while the dates are always today and tomorrow.
 */
private fun hotelDetailsFromPath(uri: Uri?): SearchDetails {
    val segments = uri?.path?.trimEnd('/')?.split("/")
    return SearchDetails(
        arrDate = todayDate(),
        depDate = tomorrowDate(),
        hotelId = segments?.last(),
        slug = segments?.last()
    )
}

/**
 * Copies hotelCity into searchQuery and hotelLangCode into languageCode. All other fields are
 * null.
 */
fun hotelSearchFromArgs(args: HotelsHomeFragmentArgs): HotelSearchDeepLinkModel {
    return HotelSearchDeepLinkModel(
        searchQuery = args.hotelCity,
        searchLocationId = null,
        arrDate = null,
        deptDate = null,
        nr = null,
        languageCode = args.hotelLangCode
    )
}

/**
 * arr, dep, nA, nC and nR come from Uri.getQueryParameter, which decodes them and returns null
 * when a parameter is absent. The path parts are read through getFromEnd, with "" as the second
 * argument.
 */
private fun hotelSearchFromUri(uri: Uri?): HotelSearchDeepLinkModel {
    val segments = uri?.path?.trimEnd('/')?.split("/")
    return HotelSearchDeepLinkModel(
        searchQuery = segments.getFromEnd(1, ""),
        languageCode = segments.getFromEnd(3, ""),
        arrDate = uri?.getQueryParameter("arr"),
        deptDate = uri?.getQueryParameter("dep"),
        nA = uri?.getQueryParameter("nA"),
        nC = uri?.getQueryParameter("nC"),
        nr = uri?.getQueryParameter("nR")
    )
}

/**
 * Missing arr and dep fall back to today and tomorrow, and missing counts fall back to "". Without
 * a hotelId parameter, the id is the last dash-separated piece of a path segment, so
 * grand-hotel-456 gives 456. slug uses the same expression, so it always equals hotelId.
 */
private fun hotelDetailsFromUri(uri: Uri?): SearchDetails {
    val segments = uri?.path?.trimEnd('/')?.split("/")
    return SearchDetails(
        cityAlias = segments.getFromEnd(2, ""),
        regionAlias = segments.getFromEnd(1, ""),
        lang = segments.getFromEnd(4, ""),
        arrDate = uri?.getQueryParameter("arr") ?: todayDate(),
        depDate = uri?.getQueryParameter("dep") ?: tomorrowDate(),
        nA = uri?.getQueryParameter("nA") ?: "",
        nC = uri?.getQueryParameter("nC") ?: "",
        nR = uri?.getQueryParameter("nR") ?: "",
        hotelId = uri?.getQueryParameter("hotelId") ?: segments.getFromEnd(1, "").split("-").last(),
        slug = uri?.getQueryParameter("hotelId") ?: segments.getFromEnd(1, "").split("-").last()
    )
}

/**
 * Reads the keys that hotelSearchBundle writes. hotel_name becomes regionAlias, and hotel_id fills
 * both hotelId and slug. Absent keys give null, except lang, which defaults to en.
 */
fun hotelDetailsFromBundle(bundle: Bundle): SearchDetails {
    val cityAlias = bundle.getString("hotel_city")
    val regionAlias = bundle.getString("hotel_name")
    val lang = bundle.getString("hotel_lang_code")
    val arrDate = bundle.getString("hotel_arr_date")
    val depDate = bundle.getString("hotel_dept_date")
    val nA = bundle.getString("hotel_na")
    val nC = bundle.getString("hotel_nc")
    val nR = bundle.getString("hotel_nr")
    val hotelId = bundle.getString("hotel_id")
    val slug = bundle.getString("hotel_id")
    return SearchDetails(
        cityAlias = cityAlias,
        regionAlias = regionAlias,
        lang = lang ?: "en",
        arrDate = arrDate,
        depDate = depDate,
        nA = nA,
        nC = nC,
        nR = nR,
        hotelId = hotelId,
        slug = slug
    )
}

/**
 * Reads the same hotel_id key that hotelSearchBundle writes. Returns null when the key was never
 * set.
 */
fun hotelIdFromBundle(bundle: Bundle): String? {
    return bundle.getString("hotel_id")
}

/**
 * Any URL without the BASE_URL prefix returns NON at once, so the parsers below only ever see a
 * path relative to BASE_URL, such as en/search?query=...
 */
fun parseDeepLink(url: String): Pair<DeepLinkType, Any?> {
    if (url.startsWith(BASE_URL).not()) return Pair(DeepLinkType.NON, null)
    // Removes the prefix once and every occurrence of one fixed query suffix. Without this, the
    // suffix would change the segment and parameter counts that the parsers check.
    val mainUrl = url.replaceFirst(BASE_URL, "").replace("?didomiConfig.notice.enable=false&dc=isapp", "")
    // Each parser is tried in turn until one recognises the URL
    var type = parseLanguageHomeUrl(mainUrl)
    if (type.first == DeepLinkType.NON) {
        type = parseRestaurantCountryUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseRestaurantUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseHotelStaysUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseHotelDetailsUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseSearchUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseHotelSearchPath(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseRestaurantListUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseRestaurantListHomeUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseHotelListUrl(mainUrl)
    }
    if (type.first == DeepLinkType.NON) {
        type = parseUserProfileUrl(mainUrl)
    }
    // Still NON with a null payload when no parser recognised the URL.
    return type
}

/**
 * Accepts two shapes. Without ?arr, five segments whose last segment ends in a numeric id give
 * HOTEL_HOME. With ?arr, four segments with a city and both dates give HOTEL_SEARCH. Anything
 * else, including a URL where hotels-stays has no slash before it, returns NON.
 */
private fun parseHotelStaysUrl(mainUrl: String): Pair<DeepLinkType,Any?> {
    if (mainUrl.contains("/$HOTELS_STAYS_PATH").not()) {
        return Pair(DeepLinkType.NON,null)
    } else {
        val pathList = mainUrl.split("/")
        Logger.d("DEEPLINK_SIZE = %d",pathList.size)
        return if (mainUrl.contains("?arr").not()) {
            // The hotel id is the last dash-separated part of the slug
            if (pathList.size == 5) {
                // For en/x/hotels-stays/rome/grand-hotel-123, the fifth segment splits on dashes
                // and the last piece is 123.
                val slugArray = pathList[4].split("-")
                val hotelId = if (slugArray.isNotEmpty()) slugArray[slugArray.size - 1] else ""
                // A trailing ? left by an empty query is dropped, so 123? becomes 123. A piece
                // that toLongOrNull rejects returns NON.
                val slug = if (hotelId.endsWith("?")) {
                    hotelId.replace("?","")
                } else hotelId
                val hotelIdLong = slug.toLongOrNull()
                if (hotelIdLong != null) {
                    Pair(
                        DeepLinkType.HOTEL_HOME,
                        bundleOf("BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID" to slug)
                    )
                } else Pair(DeepLinkType.NON,null)
            } else Pair(DeepLinkType.NON,null)
        } else {
            // For x/en/hotels-stays/rome?arr=A&dep=B, the fourth segment splits at ? into rome and
            // arr=A&dep=B.
            if (pathList.size == 4) {
                val queryParams = pathList[3].split("?")
                val queryList = if (queryParams.size == 2) {
                    // "&amp;" is unescaped first. Parameters are read only when an "&" is present,
                    // so a single parameter yields no dates and the result is NON.
                    if (queryParams[1].contains("&")) queryParams[1].replace("&amp;","&").split("&") else emptyList()
                } else emptyList()
                // Without exactly one ? the city is empty, which later forces NON.
                val city = if (queryParams.size == 2) queryParams[0] else ""
                // The second segment becomes the language code, en in the example.
                val lang = if (pathList[1].isNotEmpty()) pathList[1] else ""
                var arrDate = ""
                var depDate = ""
                // Defaults used when the query omits them: nR 1, nC 0, nA 1.
                var nR = "1"
                var nC = "0"
                var nA = "1"
                queryList.forEach {
                    if (it.startsWith("arr=")) {
                        // split("=")[1] keeps only the text between the first and second =, so a
                        // value containing = is cut short.
                        arrDate = it.split("=")[1]
                    }
                    if (it.startsWith("dep=")) {
                        depDate = it.split("=")[1]
                    }
                    if (it.startsWith("nR=")) {
                        nR = it.split("=")[1]
                    }
                    if (it.startsWith("nA=")) {
                        nA = it.split("=")[1]
                    }
                    if (it.startsWith("nC=")) {
                        nC = it.split("=")[1]
                    }
                }
                // The city and both dates are required; the counts keep their defaults.
                if (city.isNotEmpty() && arrDate.isNotEmpty() && depDate.isNotEmpty()) {
                    Pair(
                        DeepLinkType.HOTEL_SEARCH,
                        HotelSearchDeepLinkModel(
                            searchQuery = city,
                            searchLocationId = null,
                            arrDate = arrDate,
                            deptDate = depDate,
                            nr = nR,
                            nC = nC,
                            nA = nA,
                            languageCode = lang
                        )
                    )
                } else Pair(DeepLinkType.NON,null)
            } else Pair(DeepLinkType.NON,null)
        }
    }
}

/**
 * Accepts two forms. A four-segment URL with full query parameters gives HOTEL_DETAILS. A four- or
 * five-segment hotels-stays URL with a numeric id gives HOTEL_HOME. Any other input returns NON.
 */
fun parseHotelDetailsUrl(restUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = restUrl.split("/")
    val papthSize = pathList.size == 4
    val papthSize5 = pathList.size == 5
    // First form: the segments are read as city alias, region alias and language. The query must
    // carry language, arrDate, depDate, pid and hotelId.
    return if (papthSize && restUrl.contains("$LANGUAGE_PARAM=") && restUrl.contains(ARR_DATE_PREFIX) &&
        restUrl.contains(DEP_DATE_PREFIX) && restUrl.contains("$PID_PARAM=") && restUrl.contains("$HOTEL_ID_PARAM=")) {
        val cityAlias = pathList[0]
        val regionAlias = pathList[1]
        val lang = pathList[2]
        val query = pathList.last().replace("&amp;", "&")
            .replaceFirst("?", "")
        val params = query.split("&")
        // Exactly eight &-separated parameters are required, or the result is NON. pid must be
        // present for the contains check, but its value is never read.
        if (params.size != 8) return Pair(DeepLinkType.NON,null)
        var arrDate = ""
        var depDate = ""
        var nA = "1"
        var nC = "0"
        var nR = "1"
        var hotelId = ""
        var language = "en"
        params.forEach {
            if (it.startsWith("arrDate=")) arrDate = it.split("=")[1]
            if (it.startsWith("depDate=")) depDate = it.split("=")[1]
            if (it.startsWith("nA=")) nA = it.split("=")[1]
            if (it.startsWith("nC=")) nC = it.split("=")[1]
            if (it.startsWith("nR=")) nR = it.split("=")[1]
            if (it.startsWith("hotelId=")) hotelId = it.split("=")[1]
            if (it.startsWith("language=")) language = it.split("=")[1]
        }
        if (hotelId.isNotEmpty() && arrDate.isNotEmpty() && depDate.isNotEmpty()) {
            // The language value parsed from the query is passed as the last positional argument,
            // after hotelId.
            Pair(
                DeepLinkType.HOTEL_DETAILS,
                SearchDetails(cityAlias,regionAlias,lang,arrDate,depDate,nA,nC,nR,hotelId,language)
            )
        } else Pair(DeepLinkType.NON,null)
    } else if ((papthSize || papthSize5) && restUrl.contains(HOTELS_STAYS_PATH) && restUrl.contains("arr=") &&
        restUrl.contains("dep=") && restUrl.contains("$HOTEL_ID_PARAM=")) {
        // Takes the last segment, which holds the slug and the query.
        val slugText = if (papthSize) pathList[3] else pathList[4]
        val slug = slugText.replace("&amp;", "&")
        val params = slug.split("&")
        if (pathList[1] != HOTELS_STAYS_PATH && pathList[2] != HOTELS_STAYS_PATH) return Pair(DeepLinkType.NON,null)
        var hotelLocationUrl: String
        var hotelLocation = ""
        // The id is the slug's last dash-separated part, or else the first query value
        params.forEach { it ->
            if (it.contains("?")) {
                // In grand-hotel-77?arr=A, the text before ? is grand-hotel-77 and its last dash
                // piece is 77. A slug ending in a dash leaves an empty piece, so the value of the
                // first query parameter is used instead: grand-?hotelId=5 gives 5.
                hotelLocationUrl = it.split("?")[0]
                val locationText = hotelLocationUrl.split("-")
                val locationLastText = if (locationText.size > 0) locationText[locationText.size - 1] else ""
                hotelLocation = locationLastText.ifEmpty {
                    it.split("?")[1].split("=")[1]
                }
            }
        }
        // A non-numeric id returns NON. The bundle stores the parsed Long as a string, so 007
        // becomes 7.
        val placeHolderIdInt = hotelLocation.toLongOrNull()
        if (placeHolderIdInt != null) {
            Pair(DeepLinkType.HOTEL_HOME, bundleOf("BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID" to placeHolderIdInt.toString()))
        } else Pair(DeepLinkType.NON,null)
    } else {
        Pair(DeepLinkType.NON,null)
    }
}

/**
 * Accepts only two segments: a language, then search? with query, location_id, arrDate, depDate
 * and lang all present.
 */
fun parseSearchUrl(restUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = restUrl.split("/")
    val paths = pathList.size == 2
    if (paths.not()) return Pair(DeepLinkType.NON,null)
    return if (restUrl.contains("$SEARCH_PATH?").not() ||
        restUrl.contains("$QUERY_PARAM=").not() || restUrl.contains(ARR_DATE_PREFIX).not() ||
        restUrl.contains(DEP_DATE_PREFIX).not() || restUrl.contains("$LOCATION_ID_PARAM=").not() ||
        restUrl.contains("$LANG_PARAM=").not()) {
        Pair(DeepLinkType.NON,null)
    } else {
        // Removes search once, unescapes &amp;, drops the leading ? and splits on &. The result
        // looks like query=q, location_id=1, and so on.
        val refinedQueryList = pathList[1]
            .replaceFirst(SEARCH_PATH, "")
            .replace("&amp;", "&")
            .replaceFirst("?", "")
            .split("&")
        // Exactly six parameters are required. An extra or a missing one returns NON even when
        // every required value is present.
        if (refinedQueryList.size != 6) return Pair(DeepLinkType.NON,null)
        var query = ""
        var locationId = ""
        var arrDate = ""
        var depDate = ""
        var nR = "1"
        var lang = "en"
        refinedQueryList.forEach {
            if (it.startsWith("$QUERY_PARAM=")) query = it.split("=")[1]
            if (it.startsWith("$LOCATION_ID_PARAM=")) locationId = it.split("=")[1]
            if (it.startsWith(ARR_DATE_PREFIX)) arrDate = it.split("=")[1]
            if (it.startsWith(DEP_DATE_PREFIX)) depDate = it.split("=")[1]
            if (it.startsWith("nR=")) nR = it.split("=")[1]
            if (it.startsWith("lang=")) lang = it.split("=")[1]
        }
        // query, location id and both dates must be non-empty. nR and lang fall back to 1 and en.
        return if (query.isNotEmpty() && locationId.isNotEmpty() && arrDate.isNotEmpty() && depDate.isNotEmpty()) {
            Pair(DeepLinkType.HOTEL_SEARCH,
                HotelSearchDeepLinkModel(searchQuery = query, searchLocationId = locationId, arrDate = arrDate, deptDate = depDate, nr = nR, languageCode = lang)
            )
        } else Pair(DeepLinkType.NON,null)
    }
}

/**
 * Needs six segments and /restaurantlist/ anywhere in the URL. The payload is the second segment.
 */
private fun parseRestaurantListUrl(mainUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = mainUrl.split("/")
    val pathSize = pathList.size == 6
    return if (pathSize && mainUrl.contains("/$RESTAURANT_LIST_PATH/")) {
        val countryAlias = pathList[1]
        Pair(DeepLinkType.RESTAURANT_LIST,countryAlias)
    } else Pair(DeepLinkType.NON,null)
}

/**
 * Needs two segments and staylist or hotellist between slashes. The payload is the second segment.
 */
private fun parseHotelListUrl(mainUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = mainUrl.split("/")
    val pathSize = pathList.size == 2
    return if (pathSize && (mainUrl.contains("/$STAY_LIST_PATH/") || mainUrl.contains("/$HOTEL_LIST_PATH/"))) {
        val slug = pathList[1]
        Pair(DeepLinkType.HOTEL_LIST,slug)
    } else Pair(DeepLinkType.NON,null)
}

/**
 * Same rule with user between slashes. The second segment is returned as text, not parsed as a
 * number.
 */
private fun parseUserProfileUrl(mainUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = mainUrl.split("/")
    val pathSize = pathList.size == 2
    return if (pathSize && mainUrl.contains("/$USER_PATH/")) {
        val userIdText = pathList[1]
        Pair(DeepLinkType.USER_PROFILE,userIdText)
    } else Pair(DeepLinkType.NON,null)
}

/**
 * Handles five- or six-segment URLs containing a restaurant word between slashes. It yields
 * RESTAURANT_DETAILS when the slug ends in a valid id, RESTAURANT_SEARCH with a CityResponseModel
 * otherwise, and NON for other shapes.
 */
private fun parseRestaurantUrl(restUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = restUrl.split("/")
    val papthSize = pathList.size == 5 || pathList.size == 6
    return if (papthSize) {
        if (restUrl.contains("/$RESTAURANT_PATH/") ||
            restUrl.contains("/$RISTORANTE_PATH/") ||
            restUrl.contains("/$RESTAURANTE_PATH/")) {
            // Six-segment URLs carry one extra segment before the region
            val countryCode = pathList[0]
            // Five segments read as country, region, city, type and slug. Six segments shift every
            // field after the country by one.
            val regionSlug = if (pathList.size == 5) pathList[1] else pathList[2]
            val citySlug = if (pathList.size == 5) pathList[2] else pathList[3]
            val type = if (pathList.size == 5) pathList[3] else pathList[4]
            val restaurantSlug = if (pathList.size == 5) {
                pathList[4]
            } else if (pathList.size == 6) {
                pathList[5]
            } else ""
            // Only the exact word restaurant in the type position goes on. The two other spellings
            // pass the contains check but return NON here.
            if (type == RESTAURANT_PATH) {
                // The restaurant slug fills the first and fifth arguments and the country code
                // fills the eighth and tenth. This model is used whenever no id can be read.
                val baseSearchModel = CityResponseModel(
                    restaurantSlug, null, null, citySlug, restaurantSlug, regionSlug, "", countryCode, "",
                    countryCode, "", "", 0, false, false
                )
                if (restaurantSlug.contains("#")) {
                    // For le-bistro#menu, the text before # becomes the slug, so the search uses
                    // le-bistro.
                    val slug = restaurantSlug.split("#")[0]
                    val newSearch = CityResponseModel(
                        slug, null, null, citySlug, slug, regionSlug, "", countryCode, "",
                        countryCode, "", "", 0, false, false
                    )
                    Pair(DeepLinkType.RESTAURANT_SEARCH, newSearch)
                } else {
                    if (restaurantSlug.contains("-")) {
                        val slugArray = restaurantSlug.split("-")
                        if (slugArray.size > 1) {
                            // For le-bistro-123, the last dash piece is 123. If isValidId accepts
                            // it, that string alone is the RESTAURANT_DETAILS payload.
                            val restaurantId = slugArray[slugArray.size - 1]
                            if (restaurantId.isValidId()) {
                                val details = restaurantId
                                Pair(DeepLinkType.RESTAURANT_DETAILS,details)
                            } else {
                                Pair(DeepLinkType.RESTAURANT_SEARCH,baseSearchModel)
                            }
                        } else {
                            Pair(DeepLinkType.RESTAURANT_SEARCH,baseSearchModel)
                        }
                    } else {
                        Pair(DeepLinkType.RESTAURANT_SEARCH,baseSearchModel)
                    }
                }
            } else {
                Pair(DeepLinkType.NON,null)
            }
        } else {
            Pair(DeepLinkType.NON,null)
        }
    } else {
        Pair(DeepLinkType.NON,null)
    }
}

/**
 * Accepts xx/yy, optionally followed by /restaurants, when either two-character part equals one of
 * the six Language values checked. The payload is type.value.
 */
private fun parseRestaurantCountryUrl(restUrl: String): Pair<DeepLinkType,Any?> {
    var type = DeepLinkType.NON
    return if (restUrl.contains("/")) {
        var urlRef = restUrl
        // /restaurants is twelve characters long, so a total of 17 means a five-character prefix
        // such as ab/cd.
        if (urlRef.length == 17 && urlRef.endsWith("/restaurants")) {
            urlRef = urlRef.replace("/restaurants", "")
        }
        // Only a five-character remainder is split. A shape like abc/d still yields two parts, but
        // its first part is three characters and never equals a language value.
        val countryCodeList = if (urlRef.length == 5) urlRef.split("/") else null
        if (countryCodeList != null && countryCodeList.size == 2) {
            if (countryCodeList[0] == Language.EN.value || countryCodeList[0] == Language.FR.value ||
                countryCodeList[0] == Language.DE.value ||
                countryCodeList[0] == Language.IT.value || countryCodeList[0] == Language.ES.value ||
                countryCodeList[0] == Language.JA.value) {
                type = DeepLinkType.RESTAURANT_HOME
            } else {
                if (countryCodeList[1] == Language.EN.value || countryCodeList[1] == Language.FR.value ||
                    countryCodeList[1] == Language.DE.value ||
                    countryCodeList[1] == Language.IT.value || countryCodeList[1] == Language.ES.value ||
                    countryCodeList[1] == Language.JA.value) {
                    type = DeepLinkType.RESTAURANT_HOME
                }
            }
            if (type == DeepLinkType.RESTAURANT_HOME) Pair(type, type.value) else Pair(DeepLinkType.NON,null)
        } else Pair(DeepLinkType.NON,null)
    } else Pair(DeepLinkType.NON,null)
}

/**
 * Accepts a bare two-character code, or one followed by a slash (en/ becomes en). It returns
 * RESTAURANT_HOME when the code equals one of the six Language values.
 */
private fun parseLanguageHomeUrl(path: String): Pair<DeepLinkType,Any?> {
    var type = DeepLinkType.NON
    if (path.length == 2 || path.length == 3) {
        var urlRef = path
        if (urlRef.endsWith("/")) {
            urlRef = urlRef.replace("/", "")
        }
        if (urlRef == Language.EN.value || urlRef == Language.FR.value ||
            urlRef == Language.DE.value ||
            urlRef == Language.IT.value || urlRef == Language.ES.value ||
            urlRef == Language.JA.value) {
            type = DeepLinkType.RESTAURANT_HOME
        }
        return if (type == DeepLinkType.RESTAURANT_HOME) Pair(type, type.value) else Pair(DeepLinkType.NON,null)
    } else return Pair(DeepLinkType.NON,null)
}

/**
 * Needs two segments, with -hotels?query= and the arrDate, depDate, location_id and lang
 * parameters all present. The result is HOTEL_SEARCH with a filter model, or NON.
 */
fun parseHotelSearchPath(restUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = restUrl.split("/")
    val paths = pathList.size == 2
    return if (paths) {
        if (restUrl.contains(HOTELS_SUFFIX + "?query=") && restUrl.contains(ARR_DATE_PREFIX)
            && restUrl.contains(DEP_DATE_PREFIX) && restUrl.contains("$LOCATION_ID_PARAM=")
            && restUrl.contains("$LANG_PARAM=")) {
            val location = pathList[0]
            // The first ? is removed before splitting on ?, so exactly one more ? must remain.
            // ?rome-hotels?query=Rome&... becomes rome-hotels and query=Rome&...
            val hotelSearchURL = pathList[1].replace("&amp;", "&")
                .replaceFirst("?", "")
                .split("?")
            var region = ""

            var query = ""
            var locationId = ""
            var arrDate = ""
            var depDate = ""
            var nA = "1"
            var nC = "0"
            var nR = "1"
            var lang = "en"
            var filter = ""
            var isMapView = "false"
            if (hotelSearchURL.size == 2) {
                region = hotelSearchURL[0]

                // replace strips every occurrence of -hotels, so rome-hotels leaves rome.
                if (region.endsWith(HOTELS_SUFFIX)) {
                    region = region.replace(HOTELS_SUFFIX,"")
                }
                val hotelParams = hotelSearchURL[1]
                hotelParams.split("&").forEach {
                    if (it.startsWith("query=")) query = it.split("=")[1]
                    if (it.startsWith("$LOCATION_ID_PARAM=")) locationId = it.split("=")[1]
                    if (it.startsWith(ARR_DATE_PREFIX)) arrDate = it.split("=")[1]
                    if (it.startsWith(DEP_DATE_PREFIX)) depDate = it.split("=")[1]
                    if (it.startsWith("nA=")) nA = it.split("=")[1]
                    if (it.startsWith("nC=")) nC = it.split("=")[1]
                    if (it.startsWith("nR=")) nR = it.split("=")[1]
                    if (it.startsWith("lang=")) lang = it.split("=")[1]
                    if (it.startsWith("filter=")) filter = it.split("=")[1]
                    if (it.startsWith("isMapView=")) isMapView = it.split("=")[1]
                }
            } else return Pair(DeepLinkType.NON,null)

            // query, location id and both dates are required. filter defaults to "" and isMapView
            // to the text false.
            if (query.isNotEmpty() && locationId.isNotEmpty() && arrDate.isNotEmpty() && depDate.isNotEmpty()) {
                // The first segment is passed as the filter language, and the stripped prefix as
                // the hotel city.
                return Pair(DeepLinkType.HOTEL_SEARCH,
                    HotelSearchWithFilterDeepLinkModel(hotelSearchFilterLanguage = location, hotelSearchFilterHotelCity = region, hotelSearchFilterQuery = query, hotelSearchFilterLangCode = lang, hotelSearchFilterLocationId = locationId, hotelSearchFilterNr = nR, hotelSearchFilterNa = nA, hotelSearchFilterNc = nC, hotelSearchFilterArrDate = arrDate, hotelSearchFilterDeptDate = depDate, hotelSearchFilterType = filter, hotelSearchFilterIsMapView = isMapView)
                )
            } else return Pair(DeepLinkType.NON,null)
        } else return Pair(DeepLinkType.NON,null)
    } else {
        return Pair(DeepLinkType.NON,null)
    }
}

/**
 * Needs six segments and a URL that ends with /restaurantlist/, so the last segment is empty. The
 * payload is true.
 */
private fun parseRestaurantListHomeUrl(restUrl: String): Pair<DeepLinkType,Any?> {
    val pathList = restUrl.split("/")
    val papthSize = pathList.size == 6
    return if (papthSize) {
        if (restUrl.contains("/$RESTAURANT_LIST_PATH/") && restUrl.endsWith("/$RESTAURANT_LIST_PATH/")) {
            val type = DeepLinkType.RESTAURANT_LIST_HOME
            Pair(type,true)
        } else Pair(DeepLinkType.NON,null)
    } else Pair(DeepLinkType.NON,null)
}

/**
 * Builds a search model from the q, arr, dep, nA, nC and nR query parameters. An empty value
 * counts as absent.
 */
fun hotelSearchParams(data: Uri): HotelSearchDeepLinkModel {
    val params = data.pathSegments
    var query: String? = null
    var city: String? = null
    var arrDate: String? = null
    var depDate: String? = null
    var nA: String? = "1"
    var nC: String? = "0"
    var nR: String? = "1"
    query = if (data.getQueryParameter("q")
            .isNullOrEmpty()
    ) null else data.getQueryParameter("q")
    arrDate = if (data.getQueryParameter("arr")
            .isNullOrEmpty()
    ) null else data.getQueryParameter("arr")
    depDate = if (data.getQueryParameter("dep")
            .isNullOrEmpty()
    ) null else data.getQueryParameter("dep")
    // nA and nC fall back to 1 and 0. nR falls back to null, replacing its initial 1.
    nA = if (data.getQueryParameter("nA")
            .isNullOrEmpty()
    ) "1" else data.getQueryParameter("nA")

    nC = if (data.getQueryParameter("nC")
            .isNullOrEmpty()
    ) "0" else data.getQueryParameter("nC")

    nR = if (data.getQueryParameter("nR").isNullOrEmpty()) null else data.getQueryParameter("nR")

    Logger.d("Params size = %s", "" + params.size)
    // When there are three decoded path segments and the third is hotels-stays, the first segment
    // is passed on as languageCode.
    if (params.size == 3) {
        if (params[2] == "hotels-stays") {
            city = params[0]
        }
    }
    // Logs each segment; the loop does not change the result.
    params.forEachIndexed { index, s ->
        Logger.d("Hotel Search Params = %d = %s", index, s)
    }
    return HotelSearchDeepLinkModel(searchQuery = query, searchLocationId = null, arrDate = arrDate, deptDate = depDate, nr = nR, languageCode = city, nA = nA, nC = nC)
}

/**
 * Copies each non-empty query value under a hotel_* key that hotelDetailsFromBundle reads. Absent
 * or empty values leave their key unset, so the reader gets null for them.
 */
fun hotelSearchBundle(data: Uri): Bundle {
    val bundle = Bundle()
    val params = data.pathSegments
    if (data.getQueryParameter(HOTEL_ID_PARAM).isNullOrEmpty().not()) {
        bundle.putString("hotel_id", data.getQueryParameter(HOTEL_ID_PARAM))
    }
    if (data.getQueryParameter("arr").isNullOrEmpty().not()) {
        bundle.putString("hotel_arr_date", data.getQueryParameter("arr"))
    }
    if (data.getQueryParameter("dep").isNullOrEmpty().not()) {
        bundle.putString("hotel_dept_date", data.getQueryParameter("dep"))
    }
    if (data.getQueryParameter("nA").isNullOrEmpty().not()) {
        bundle.putString("hotel_na", data.getQueryParameter("nA"))
    }
    if (data.getQueryParameter("nC").isNullOrEmpty().not()) {
        bundle.putString("hotel_nc", data.getQueryParameter("nC"))
    }
    if (data.getQueryParameter("nR").isNullOrEmpty().not()) {
        bundle.putString("hotel_nr", data.getQueryParameter("nR"))
    }
    Logger.d("Params size = %s", "" + params.size)

    // With four segments and hotels-stays third, the first segment is stored as the language and
    // the third and fourth as city and name.
    if (params.size == 4) {
        if (params[2] == HOTELS_STAYS_PATH) {
            bundle.putString("hotel_lang_code", params[0])
            bundle.putString("hotel_city", params[2])
            bundle.putString("hotel_name", params[3])
        }
    }

    // With five segments and hotels-stays third, the second segment is stored as the language and
    // the fourth and fifth as city and name.
    if (params.size == 5) {
        if (params[2] == HOTELS_STAYS_PATH) {
            bundle.putString("hotel_lang_code", params[1])
            bundle.putString("hotel_city", params[3])
            bundle.putString("hotel_name", params[4])
        }
    }

    // With six segments and hotels-stays fourth, the third segment is stored as the language and
    // the fifth and sixth as city and name.
    if (params.size == 6) {
        if (params[3] == HOTELS_STAYS_PATH) {
            bundle.putString("hotel_lang_code", params[2])
            bundle.putString("hotel_city", params[4])
            bundle.putString("hotel_name", params[5])
        }
    }
    params.forEachIndexed { index, s ->
        Logger.d("Params = %d = %s", index, s)
    }
    return bundle
}
