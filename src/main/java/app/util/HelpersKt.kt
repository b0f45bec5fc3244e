/*
 * Top-level helpers used across the app: locale and measurement-system lookups, date and time
 * parsing and formatting built on SimpleDateFormat, mapping restaurant search hits to list models
 * with distances, octal-escape decoding, intent launchers for share, mail, dial and browse, input
 * checks, connectivity checks, keyboard control and a reset of hotel and restaurant flow state.
 * The file keeps no mutable state of its own. Many functions read the default Locale and TimeZone
 * on each call, so their results follow system setting changes. Some functions build on others:
 * formatDistance uses getMeasurementSystem and formatDecimal, toRestaurantItems uses
 * formatDistance, getDatesBetween and getDaysBetween use parseDateTime, and replaceOctalEscapes
 * goes through toHtmlEntity and octalToDecimal.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import android.icu.util.LocaleData
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.core.net.toUri
import app.city.CityResponseModel
import app.hilt.resources.AmenitiesModel
import app.hotel.home.HotelFlowStore
import app.hotel2.HotelAmenities
import app.hotellist.HotelStayListResponse
import app.injection.ListManager
import app.model.BookingModel
import app.model.SustainableGastronomyModel
import app.reservations.hilt.SessionManager
import app.restaurant.RestaurantModel
import app.restaurants.lists.RestaurantListModel
import app.ui.model.getLocale
import restaurant.facet.Cuisine
import restaurant.facet.GreenStar
import restaurant.facet.RestaurantsResult
import restaurants.state.RestaurantFlowHolder
import com.urbanairship.UAirship
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsFragment
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import timber.log.Timber
import androidx.core.content.ContextCompat
import app.util.BookingProvider as FragmentViewBindingDelegate

/**
 * Date-only pattern with no time part. formatIsoDate, parseDateToNow and formatDateOnly's output
 * use it.
 */
const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * Local date-time with a literal T, and no zone or fraction. parse(String) reads from the start
 * and ignores trailing text, so longer strings with a fraction or offset still parse, but the
 * extra part is dropped.
 */
const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Matches any three consecutive digits 0 to 7 anywhere in the text. It needs no backslash and no
 * word boundary, so it also matches inside longer numbers.
 */
val OCTAL_PATTERN: java.util.regex.Pattern =
    java.util.regex.Pattern.compile("[0-7]{3}")

/**
 * Below API 24 (N) this reads the JVM default locale; from API 24 it reads the first entry of this
 * context's configuration locale list. The country may be an empty string when that locale has no
 * region.
 */
fun getDeviceCountry(context: Context):String {
    var deviceLocale: Locale? = null
    deviceLocale = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Locale.getDefault()
    } else {
        context.resources.configuration.locales[0]
    }
    Timber.d("Device Country of Locale =%s",  deviceLocale!!.country)

    return deviceLocale.country

}

/**
 * Same lookup as getDeviceCountry, but it returns the whole Locale instead of only its country.
 */
fun getDeviceLocale(context: Context):Locale {
    var deviceLocale: Locale? = null
    deviceLocale = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Locale.getDefault()
    } else {
        context.resources.configuration.locales[0]
    }
    Timber.d("Device Locale = %s",  deviceLocale!!.language)

    return deviceLocale

}
//region Device Language / Locales

/** Returns the ISO 3166-1 alpha-3 country code, defaulting to "USA". */
fun getDeviceIso3Country(): String =
    runCatching {
        // getISO3Country throws MissingResourceException for a country with no three-letter code,
        // and runCatching turns that into "USA". An empty country, as in a language-only locale,
        // also gives "USA".
        Locale.getDefault().getISO3Country().also { iso3Country ->
            Timber.d("ISO 3166-1 alpha-3 Country code =%s", iso3Country)
        }.takeIf { it.isNotEmpty() } ?: "USA"
    }.getOrDefault(
        "USA",
    )


/** Returns device language code (e.g. `en`, `fr`). */
fun getDeviceLanguage(context: Context): String {
    // Same API 24 split as getDeviceCountry, so the language comes from the context configuration
    // on newer devices and from the JVM default on older ones.
    val deviceLocale: Locale =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            Locale.getDefault()
        }
        else
        {
            context.resources.configuration.locales[0]
        }


    Timber.d("Device Locale = %s", deviceLocale.language)
    return deviceLocale.language
}


/**
 * The six codes toSupportedLanguage lets through. The match is exact, so "pt", "FR" or "en-US" all
 * become "en", while "fr" stays "fr".
 */
private val SUPPORTED_LANGUAGES: List<String> = listOf("en", "fr", "de", "it", "es", "ja")

private val SPECIAL_LOCALES: List<String> = listOf(
    "zh_SG",
    "en_SG",
    "ko_KR",
    "th_TH",
    "th_TH_TH",
    "zh_TW",
    "zh_HK",
    "en_HK",
)

fun String.toSupportedLanguage(): String {
    return if (this in SUPPORTED_LANGUAGES) this else "en"
}

/**
 * Country-table fallback. "US" gives IMPERIAL_US; "GB", "LR" and "MM" give IMPERIAL; every other
 * code, including an empty one, gives METRIC. Uppercasing first lets a lowercase country code
 * match.
 */
fun Locale.getMeasurementSystemForLocale(): MeasurementSystem {
    return when (country.uppercase(Locale.getDefault())) {
        "US" -> MeasurementSystem.IMPERIAL_US
        "GB",
        "LR",
        "MM",
            -> MeasurementSystem.IMPERIAL

        else -> MeasurementSystem.METRIC
    }
}

fun getMeasurementSystem(): MeasurementSystem {
    // From API 28 ICU's LocaleData decides for the default locale. Its US and UK systems both map
    // to IMPERIAL, so IMPERIAL_US can only come from the pre-28 country table below.
    return if (Build.VERSION.SDK_INT >= 28) {
        when (
            LocaleData.getMeasurementSystem(
                ULocale.forLocale(
                    Locale.getDefault(),
                ),
            )
        ) {
            LocaleData.MeasurementSystem.SI -> MeasurementSystem.METRIC
            LocaleData.MeasurementSystem.US -> MeasurementSystem.IMPERIAL
            LocaleData.MeasurementSystem.UK -> MeasurementSystem.IMPERIAL
            else -> MeasurementSystem.METRIC
        }
    } else {
        Locale.getDefault().getMeasurementSystemForLocale()
    }
}

fun getDistanceUnit(): UnitType {
    val measurementSystem: MeasurementSystem = getMeasurementSystem()
    // Both imperial variants give miles and anything else gives kilometres. formatDistance makes
    // the same split when it builds its label.
    return when (measurementSystem) {
        MeasurementSystem.IMPERIAL -> UnitType.MI
        MeasurementSystem.IMPERIAL_US -> UnitType.MI
        else -> UnitType.KM
    }
}

@Deprecated("Should not be used")
fun getCountryCodeLowercase(): String {
    // The default locale's country code is compared with the list, and a match comes back
    // lowercased. For example, "FR" gives "fr" and "US" gives "en".
    val countryCode = Locale.getDefault().country
    val validLanguages = listOf("FR", "IT", "ES", "DE", "EN", "JA")
    return if (countryCode in validLanguages) countryCode.lowercase(Locale.ROOT) else "en"
}

/**
 * Copies the non-null, non-empty names in list order. A null list gives an empty list, never null.
 */
fun getNames(listArtist: ArrayList<HotelStayListResponse>?): ArrayList<String> {
    val names = ArrayList<String>()
    if (listArtist != null) {
        for (d: HotelStayListResponse in listArtist) {
            val name = d.name
            if (name != null && name.length > 0) {
                names.add(name)
            }
        }
    }
    return names
}

fun getLanguageCode(context: Context): String {
    // The device language is passed through normalizeLanguage, so a language outside its six
    // Language codes is replaced by Language.EN.code.
    return normalizeLanguage(getDeviceLanguage(context))
}
//endregion

/** Formats an epoch timestamp into a date string using [desiredDateFormat]. */
@SuppressLint("SimpleDateFormat")
fun formatMillis(milliSeconds: Long, desiredDateFormat: String): String {
    // Formats in the default time zone and locale. An invalid pattern throws
    // IllegalArgumentException, which is logged, and the result stays "".
    var dateTime = ""
    try {
        val date = Date(milliSeconds)
        dateTime = SimpleDateFormat(desiredDateFormat).format(date)
    } catch (e: Exception) {
        logException(e)
    }
    return dateTime
}

/** Re-formats a date string from [currentDateFormat] to [desiredDateFormat]. */
@SuppressLint("SimpleDateFormat")
fun convertDateFormat(
    date: String,
    currentDateFormat: String,
    desiredDateFormat: String,
): String {
    return try {
        // The input pattern is also read with the default locale, so month names in the input must
        // be in that language. Any parse or pattern failure returns the input unchanged instead of
        // throwing.
        val simpleDateFormat = SimpleDateFormat(currentDateFormat)
        val parsedDate = simpleDateFormat.parse(date)
        SimpleDateFormat(desiredDateFormat, Locale.getDefault()).format(parsedDate!!)
    } catch (e: Exception) {
        date
    }
}

/** Reformats a date string from [DATE_TIME_FORMAT] to [targetDate]. */
fun reformatDate(
    inputDate: String,
    targetDate: String,
): String? {
    val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
    val simpleDateFormat1 = SimpleDateFormat(targetDate, Locale.getDefault())
    // Unlike convertDateFormat, nothing is caught here: unparseable input throws ParseException to
    // the caller. A fraction or zone after the seconds is silently ignored by parse.
    val date = simpleDateFormat.parse(inputDate)
    return if (date != null) {
        simpleDateFormat1.format(date)
    } else {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun formatYearMonthDay(date: String): String {
    return try {
        // Turns a year-month-day string into year, abbreviated month name and day, with the month
        // name in the default locale. Malformed input comes back unchanged.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val parsedDate = simpleDateFormat.parse(date)
        SimpleDateFormat("yyyy MMM dd").format(parsedDate!!)
    } catch (e: Exception) {
        date
    }
}

@Throws(ParseException::class)
fun formatDateOnly(inputDate: String): String? {
    val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
    val simpleDateFormat1 = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    // Keeps only the calendar date of a DATE_TIME_FORMAT string. ParseException propagates, as the
    // @Throws annotation declares for Java callers.
    val date = simpleDateFormat.parse(inputDate)
    return if (date != null) {
        simpleDateFormat1.format(date)
    } else {
        null
    }
}

/** Parses [inputDate] as a date with the current time of day, falling back to the current time on error. */
@SuppressLint("SimpleDateFormat")
fun parseDateToNow(inputDate: String): Date {
    return try {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getDefault()
        // The parsed value is midnight in the default zone. The three sets that follow copy the
        // current hour, minute and second onto it, and milliseconds stay at zero.
        calendar.time = SimpleDateFormat(DATE_FORMAT).parse(inputDate)
        val localCalendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, localCalendar.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, localCalendar.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, localCalendar.get(Calendar.SECOND))
        calendar.time
    } catch (e: Exception) {
        // Any parse failure gives the current moment instead of null, so callers always receive a
        // Date.
        Date()
    }
}

fun Date.formatIsoDate(): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(this)

fun formatTimeAmPm(time: Double): String {
    // time is in hours as a decimal. For example, 9.5 gives "9.5am", 12.25 gives "12.25pm" and
    // 15.5 gives "3.5pm", because 12 is subtracted only from 13 up. "###.##" keeps at most two
    // decimals and uses the default locale's separator.
    val decimalFormat: java.text.NumberFormat = DecimalFormat("###.##")

    return if (time < 12) {
        "${decimalFormat.format(time)}am"
    } else if (time >= 12 && time < 13) {
        "${decimalFormat.format(time)}pm"
    } else {
        "${decimalFormat.format(time - 12)}pm"
    }
}

/** Formats [time] and [minutes] as a 12-hour `h.mm am/pm` label. */
fun formatHourMinute(
    time: Int,
    minutes: Int,
): String {
    // Hours from 12 up are pm. Worked cases: 14 and 5 give hours 2, realTime 2.05 and "2.05 pm"; 0
    // and 30 give hours 12 and "12.30 am"; 12 stays 12 and is pm.
    val amPm = if (time > 11) "pm" else "am"
    val hours = if (time == 0 || time == 12) {
        12
    } else if (time > 11) {
        time % 12
    } else {
        time
    }
    // Dividing by 100.0 places the minutes after the decimal point, so "#0.00" prints them as two
    // digits. The separator follows the default locale.
    val realTime = hours + (minutes / 100.0)
    val df: java.text.NumberFormat = DecimalFormat("#0.00")
    return "${df.format(realTime)} $amPm"
}

/**
 * Formats a time string into a localised 12/24-hour label.
 *
 * @param inputTime expected in `"THH:mm:ss"` format.
 */
fun formatTime(inputTime: String?, context: Context): String {
    val defaultOutput = "N/A"
    val hourPattern = "HH:mm"
    val amPmHourPattern = "h:mm aa"
    val inputTimePattern = "'T'HH:mm:ss"
    var formattedTime = defaultOutput
    var isAmPathOption = false
    if (inputTime.isNullOrEmpty()) {
        return defaultOutput
    }

    // The choice of pattern comes from the device locale through isUsEnglish, while parsing and
    // formatting below use context.getLocale(). Only US English gets the 12-hour pattern.
    isAmPathOption = isUsEnglish(context)

    val formatToPattern = if (isAmPathOption) {
        amPmHourPattern
    } else {
        hourPattern
    }

    try {
        val locale = context.getLocale()
        val inputFormat = SimpleDateFormat(inputTimePattern, locale)
        // For example, "T14:30:00" gives "2:30 PM" for US English (the am/pm text depends on the
        // locale) and "14:30" otherwise.
        val date = inputFormat.parse(inputTime)
        val outputFormat = SimpleDateFormat(formatToPattern, locale)
        formattedTime = outputFormat.format(date)
    } catch (e: Exception) {
        // The fallback removes every "T" and cuts at the last colon, so "T14:30:00" gives "14:30".
        // Input without a colon gives "".
        formattedTime = inputTime.replace("T", "").substringBeforeLast(":", "")
    }

    return formattedTime
}

/** Parses [dateStr] with [dateFormat], ignoring anything from `T` on; null on error. */
@SuppressLint("SimpleDateFormat")
fun parseDate(
    dateStr: String,
    dateFormat: String,
): Date? {
    val sdf = SimpleDateFormat(dateFormat)
    var date: Date? = null
    try {
        // Everything from the first "T" on is dropped before parsing, so a date-time string can be
        // read with a date-only pattern. A failure logs a warning and returns null.
        if (dateStr.contains("T")) {
            date = sdf.parse(dateStr.substring(0, dateStr.indexOf("T")))
        } else {
            date = sdf.parse(dateStr)
        }
    } catch (excp: Exception) {
        Timber.w("Excepton in getDateWithoutTime Method: $excp")
    }
    return date
}

fun parseDateTime(inputDate: String?): Date? {
    // Null, empty or T-less input returns null. A string that contains "T" but fails to parse
    // throws ParseException to the caller.
    if (inputDate.isNullOrEmpty() || !inputDate.contains("T")) {
        return null
    }
    val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getDefault()
    return simpleDateFormat.parse(inputDate)
}

fun formatDate(
    date: Date,
    dateFormat: String,
): String {
    // Uses android.text.format.DateFormat, which formats in the default time zone.
    return android.text.format.DateFormat.format(dateFormat, date).toString()
}

/**
 * Same truncation as parseDate, without any parsing: the text before the first "T", or the whole
 * string when there is none.
 */
fun stripTimeSuffix(dateStr: String): String {
    return if (dateStr.contains("T")) {
        dateStr.substring(0, dateStr.indexOf("T"))
    } else {
        dateStr
    }
}

/**
 * Never throws: any failure prints the stack trace and gives null.
 */
fun formatDateTime(inputDate: Date): String?  =
    runCatching {
        SimpleDateFormat(
            /* pattern = */ DATE_TIME_FORMAT,
            /* locale = */ Locale.getDefault(),
        ).apply {
            timeZone = TimeZone.getDefault()
        }.format(inputDate)
    }.getOrElse { ex ->
        ex.printStackTrace()
        null
    }


fun formatCalendar(calendar: Calendar?): String {
    // The ?. call sets the default zone on the caller's own Calendar, which is a side effect on
    // the argument. A null calendar returns "".
    calendar?.timeZone = TimeZone.getDefault()
    @SuppressLint("SimpleDateFormat")
    val sdf: DateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
    return calendar?.let {
        sdf.timeZone = TimeZone.getDefault()
        sdf.format(it.time)
    } ?: ""
}

fun formatDateWith(
    date: Date,
    desiredDateFormat: String,
): String {
    return try {
        // An invalid pattern gives "" instead of an exception. getDatesBetween relies on this for
        // each entry it adds.
        SimpleDateFormat(desiredDateFormat, Locale.getDefault()).format(date)
    } catch (e: Exception) {
        ""
    }
}

fun getDatesBetween(
    startDateStr: String,
    endDateStr: String,
): MutableList<String> {
    val datesInBetween = mutableListOf<String>()
    try {
        val startDate = parseDateTime(startDateStr)
        val endDate = parseDateTime(endDateStr)
        if (startDate != null && endDate != null) {
            val start = GregorianCalendar()
            start.time = startDate
            val end = GregorianCalendar()
            end.time = endDate
            // The loop lists the start day inclusive and the end exclusive, stepping one day at
            // the start's time of day. With a start on day 1 at 10:00 and an end on day 3 at
            // 10:00, it lists days 1 and 2; an end on day 3 at 11:00 also adds day 3. An end that
            // is not after the start gives an empty list.
            while (start.before(end)) {
                val result = start.time
                datesInBetween.add(formatDateWith(result, "MMM dd, yyyy"))
                start.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    } catch (excp: Exception) {
        // A ParseException from either string lands here. The list is still empty, because both
        // strings are parsed before the loop starts.
        Timber.w("Error in getDatesBetweenTwoDates() " + excp)
    }

    return datesInBetween
}

fun getDaysBetween(
    startDateStr: String,
    endDateStr: String,
): Long? {
    val startDateTime = parseDateTime(startDateStr)
    val endDateTime = parseDateTime(endDateStr)
    if (startDateTime != null && endDateTime != null) {
        val diff: Long = endDateTime.time - startDateTime.time
        // The gap is truncated to whole 24-hour days and made non-negative, so argument order does
        // not matter. For example, 36 hours gives 1 and 23 hours gives 0. A parse error on a
        // string containing "T" propagates, unlike in getDatesBetween.
        val daysBetween = Math.abs(diff / (24 * 60 * 60 * 1000))
        Timber.d("getDaysBetweenDays  = %d", daysBetween)
        return daysBetween
    } else {
        return null
    }
}

@Deprecated("This method does not work")
fun openUrl(
    activity: Activity,
    url: String,
): Boolean {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url),
        )
        if (null !== intent.resolveActivity(activity.packageManager)) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(intent)
        }
        return true
    } catch (excp: Exception) {
    }
    return false
}

fun getFirstValue(items: List<Cuisine>?): String {
    if (items != null && items.isNotEmpty()) {
        // Returns the first cuisine's name. A null name, an empty list or a null list all give "".
        return items[0].name ?: ""
    }
    return ""
}

fun toRestaurantItems(
    city: CityResponseModel,
    results: RestaurantsResult,
): List<RestaurantModel> {
    // Null hits give an empty list. Otherwise each hit becomes one RestaurantModel, in order.
    val restaurantDataModelList = results.hits
    return restaurantDataModelList?.map { data ->
        val isGps = city.isNearMe()
        val bLat = data.geoloc?.lat
        val bLong = data.geoloc?.lng
        var meterDuration = 0.0
        var distance: String? = null
        // A distance is computed only for a near-me or custom city, and only when both the city
        // and the hit have coordinates. Otherwise distanceValue stays 0.0 and distance stays null.
        if ((isGps || city.isCustom()) && bLat != null && bLong != null && city.getLat() != null && city.getLng() != null) {
            val destinationLocation = Location(city.name)
            destinationLocation.latitude = city.getLat()!!
            destinationLocation.longitude = city.getLng()!!
            val eventLocation = Location("")
            eventLocation.latitude = bLat
            eventLocation.longitude = bLong
            // distanceTo returns metres as a Float. formatDistance turns them into a kilometre or
            // mile label for the device's measurement system.
            meterDuration = destinationLocation.distanceTo(eventLocation).toDouble()
            distance = formatDistance(meterDuration)
        }
        distance = if (isGps || city.isCustom()) distance else null
        if (data.identifier == "1") {
            Timber.d("RESTAURANT = ", "" + data.identifier)
        }
        // From here to the end of the lambda, the name city means the hit's city name, shadowing
        // the parameter.
        val city = data.city?.name
        val region = data.region?.name
        val country = data.country?.name
        // A missing id, name, image or award becomes "", and missing coordinates become 0.0.
        // isSelected always starts false.
        RestaurantModel(
            id = data.objectID ?: "",
            name = data.name ?: "",
            image = data.image ?: "",
            cuisineType = getFirstValue(data.cuisines),
            michelinAward = data.michelinAward ?: "",
            currency = data.currency,
            price = data.price,
            identifier = data.identifier,
            lat = data.geoloc?.lat ?: 0.0,
            lng = data.geoloc?.lng ?: 0.0,
            distanceValue = meterDuration,
            distance = distance,
            isSelected = false,
            chef = data.chef,
            newTable = data.newTable,
            greenStar = data.greenStar,
            cityName = city,
            regionName = region,
            countryName = country,
            priceCategory = data.priceCategory,
            currencySymbol = data.currencySymbol,
            city = data.city,
            region = data.region,
            country = data.country,
        )
    } ?: listOf()
}

fun getNonEmptyNames(listRestaurant: ArrayList<RestaurantListModel>?): ArrayList<String> {
    // Same filter as getNames, applied to restaurant lists: null or empty names are skipped, order
    // is kept, and a null list gives an empty one.
    val emptyNames = ArrayList<String>()
    listRestaurant?.let {
        for (d in listRestaurant) {
            val name = d.name
            if (name != null && name.length > 0) {
                emptyNames.add(name)
            }
        }
    }
    return emptyNames
}

fun shareText(
    activity: Activity,
    title: String,
    message: String,
    shareTitle: String?,
) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, message)
        putExtra(Intent.EXTRA_TITLE, title)
        // The subject falls back to title only when shareTitle is null; an empty shareTitle is
        // still used.
        putExtra(Intent.EXTRA_SUBJECT, shareTitle?.let { it } ?: title)
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        type = "text/plain"
    }

    // The chooser is shown without a title. startActivity is called directly, with no try around
    // it.
    activity.startActivity(Intent.createChooser(intent, null))
}

// Scales a width from a 375-wide layout to a 260-wide one.
fun scaleWidth(desireWidth: Int): Int {
    // Worked numbers: 375 gives 260, and 100 gives 69 (100 / 1.4423 = 69.3, truncated toward
    // zero).
    return (desireWidth / (375f / 260)).toInt()
}

fun excludeValue(populartionNames: ArrayList<String>?, currentName: String?): ArrayList<String> {
    val arrayList = ArrayList<String>()
    populartionNames?.let {
        for (name in populartionNames) {
            // Drops every entry equal to currentName and keeps the order of the rest. A null
            // currentName removes nothing, and a null list gives an empty list.
            if (name != currentName) {
                arrayList.add(name)
            }
        }
    }
    return arrayList
}

fun getOctalPattern(): java.util.regex.Pattern {
    // Returns the shared compiled Pattern. A Pattern is immutable, so it can be shared, but each
    // use needs its own Matcher, as replaceOctalEscapes creates.
    return OCTAL_PATTERN
}

fun normalizeLanguage(languageString: String): String {
    // Only the six Language codes pass through unchanged; any other string maps to
    // Language.EN.code. The match is exact and case-sensitive.
    return when (languageString) {
        Language.EN.code -> Language.EN.code
        Language.FR.code -> Language.FR.code
        Language.DE.code -> Language.DE.code
        Language.IT.code -> Language.IT.code
        Language.ES.code -> Language.ES.code
        Language.JA.code -> Language.JA.code
        else -> Language.EN.code
    }
}

@SuppressLint("SimpleDateFormat")
fun getDateWithoutTime(dateFormat: String): Date? {
    try {
        val sdf = SimpleDateFormat(dateFormat)
        // Formatting now and parsing it back drops every field the pattern lacks, so "yyyy-MM-dd"
        // gives today at midnight in the default zone. An invalid pattern is logged and gives
        // null.
        return sdf.parse(sdf.format(Date()))
    } catch (ex: Exception) {
        Timber.w("Exception in getDateWithoutTime Method: $ex")
    }
    return null
}

/** Returns the screen width in pixels, without the system bar insets on API 30+. */
fun getScreenWidth(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 (R) this is the window bounds minus the left and right system-bar insets,
        // counted even while the bars are hidden. Earlier versions report the full width of the
        // default display.
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val insets = windowMetrics.getWindowInsets()
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.getBounds().width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/** Formats a distance in meters into a localised label using km or miles. */
@Deprecated("Refactor this nonsense as soon as possible")
fun formatDistance(distanceMeters: Double): String {
    // Both branches use the same measurement system, so kilometres or miles are chosen just as
    // getDistanceUnit chooses them.
    val measurementSystem: MeasurementSystem = getMeasurementSystem()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val locale = Locale.getDefault()
        val measureFormat =
            MeasureFormat.getInstance(
                locale,
                MeasureFormat.FormatWidth.SHORT,
            )

        // The flag is 1 only for the en-US tag and 0 for any other. After xor 1,
        // minimumIntegerDigits is 0 for en-US and 1 elsewhere, so only en-US drops the leading
        // zero of values below 1.
        val formatterIsUiUnitedStates: Int
        formatterIsUiUnitedStates = if ((
                locale.toLanguageTag() != "en_US" &&
                    locale.toLanguageTag() != "en-US"
            )
        ) {
            0
        } else {
            1
        }
        measureFormat.numberFormat.maximumFractionDigits = 1
        measureFormat.numberFormat.minimumFractionDigits = 1
        measureFormat.numberFormat.minimumIntegerDigits = formatterIsUiUnitedStates xor 1
        measureFormat.numberFormat.setRoundingMode(RoundingMode.HALF_UP.ordinal)
        val formatter = NumberFormat.getInstance(Locale.ROOT)
        formatter.maximumFractionDigits = 1
        formatter.minimumFractionDigits = 1
        formatter.minimumIntegerDigits = formatterIsUiUnitedStates xor 1
        formatter.setRoundingMode(RoundingMode.HALF_UP.ordinal)
        return when (measurementSystem) {
            MeasurementSystem.IMPERIAL,
            MeasurementSystem.IMPERIAL_US,
            -> {
                // Worked example: 2500 m is 1.5538 mi, which rounds to 1.6 and shows as a short
                // mile label. For en-US, 800 m is 0.497 mi, which prints as ".5" and parses to
                // 0.5, so the label has no leading zero.
                var distanceInMiles = distanceMeters / 1609
                try {
                    distanceInMiles = formatter.format(distanceInMiles).toDouble()
                } catch (e: Exception) {
                }

                measureFormat.formatMeasures(
                    *arrayOf(
                        Measure(
                            distanceInMiles,
                            MeasureUnit.MILE,
                        ),
                    ),
                )
            }

            else -> {
                // Metric uses the same path in kilometres. For example, 2500 m gives 2.5 and a
                // short kilometre label.
                var distanceInKilometets = distanceMeters / 1000
                try {
                    distanceInKilometets = formatter.format(distanceInKilometets).toDouble()
                } catch (e: Exception) {
                }
                measureFormat.formatMeasures(
                    *arrayOf(
                        Measure(
                            distanceInKilometets,
                            MeasureUnit.KILOMETER,
                        ),
                    ),
                )
            }
        }
    } else {
        // Below API 24, formatDecimal rounds to one decimal with String.format in the default
        // locale, and the unit name is not appended.
        var distance =
            when (measurementSystem) {
                MeasurementSystem.IMPERIAL,
                MeasurementSystem.IMPERIAL_US,
                -> {
                    formatDecimal(distanceMeters / 1609, 1).also {
                        Timber.d("convertMetersToMiles Distance =%s", it)
                    }
                }

                else -> {
                    formatDecimal(distanceMeters / 1000, 1).also {
                        Timber.d("convertMetersToKm Distance =%s", it)
                    }
                }
            }
        // truncate very leading zeroes when formatting distance
        val parts = distance.split(".").toList()
        // A value loses its integer part only when that part is exactly "0" before a dot, so "0.4"
        // becomes ".4". A comma separator leaves the string whole.
        if (parts.isNotEmpty()) {
            if (parts[0] == "0") {
                distance = ".${parts[1]}"
            }
        }
        return distance
    }
}

/**
 * The language comes from the default locale. fr, es, it, de and ja get the language segment twice
 * before the page name; any other language gets a single "en" segment. A PolicyType other than the
 * three handled ones returns "".
 */
fun getPolicyUrl(type: PolicyType): String {
    val language = Locale.getDefault().language
    val base = "https://guide.example/"
    val end =
        when (type) {
            PolicyType.LEGAL_NOTICE -> "legal-notice"
            PolicyType.TERMS_OF_USE -> "terms-of-use"
            PolicyType.PRIVACY_POLICY -> "privacy-policy"
            else -> return ""
        }
    when (language) {
        "fr",
        "es",
        "it",
        "de",
        "ja",
        -> return base +
            language +
            "/" +
            language +
            "/" +
            end

        else -> return base + "en" + "/" + end
    }
}


fun urlEncode(value: String?) =
    runCatching {
        // URLEncoder form-encodes in UTF-8, so spaces become "+": "a b&c" gives "a+b%26c". Null
        // gives "", and on failure the raw value comes back.
        URLEncoder.encode(value.orEmpty(), "utf-8")
    }.getOrDefault(value.orEmpty())

fun isValidPartySize(
    adult: Int,
    child: Int,
): Boolean {
    // True when there are more than two adults, or one or two adults with more than two children.
    // For example, (3,0) and (2,3) are true, while (2,2) and (0,5) are false.
    return adult > 2 || ((adult == 1 || adult == 2) && child > 2)
}

fun getBookingStatusText(
    statusCode: String,
    context: Context
): String {
    // Only all-lowercase or all-uppercase codes map to a label. "Confirmed", or any unknown code,
    // is returned unchanged.
    return when (statusCode) {
        "confirmed", "CONFIRMED" -> context.getString(R.string.lbl_status_confirmed)
        "cancelled", "CANCELLED" -> context.getString(R.string.lbl_status_cancelled)
        "failed", "FAILED" -> context.getString(R.string.lbl_status_failed)
        else -> statusCode
    }
}

//region Strings
@Deprecated("why? it's just a wrapper around isNullOrEmpty")
fun isNullOrEmpty(sequence: CharSequence?): Boolean {
    return sequence == null || sequence.isEmpty()
}

fun String.removeEmojis(): String {
    return this.replace(Regex("[\\p{So}\\p{Cn}]+"), "")
}

@Suppress("DEPRECATION")
fun fromHtml(content: String): Spanned? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Flag 0 equals FROM_HTML_MODE_LEGACY, which matches the single-argument call used below
        // API 24.
        Html.fromHtml(content, 0)
    } else {
        Html.fromHtml(content)
    }
}
//endregion

//region GreenStar
fun isSustainableGastronomy(greenStar: GreenStar?): Boolean {
    return greenStar?.let {
        // An exact, case-sensitive slug match. A null greenStar gives false.
        it.slug == "sustainable_gastronomy"
    } ?: false
}

fun isTrue(model: SustainableGastronomyModel?): Boolean {
    return model?.let {
        // Only an explicit true counts. A null model, or a null or false flag, gives false.
        it.valueFlag == true
    } ?: false
}
//endregion

//region Contact
fun isContactValid(booking: BookingModel?): Boolean {
    booking?.let {
        // All three conditions must hold: isValid is true (null counts as false), and both type
        // and id are non-empty. The type must then also be one of the provider codes in
        // isReservationType.
        if ((it.isValid ?: false) &&
            it.reservationType.isNullOrEmpty().not() &&
            it.reservationId.isNullOrEmpty().not()
        ) {
            return isReservationType(it.reservationType ?: "")
        }
    }
    return false
}

/** The reservation_type code of a booking provider: its lower-case name, as in [BookingProvider.value]. */
val app.util.BookingProvider.code: String get() = value

fun isReservationType(type: String): Boolean {
    // Matches exactly eleven provider codes, case-sensitively. getReservationIcon covers the same
    // eleven, so a new provider has to be added to both.
    return type == FragmentViewBindingDelegate.THE_FORK.code ||
            type == FragmentViewBindingDelegate.OPEN_TABLE.code ||
            type == FragmentViewBindingDelegate.RESY.code ||
            type == FragmentViewBindingDelegate.FUN_NOW.code ||
            type == FragmentViewBindingDelegate.HUNGRY_GO_WHERE.code ||
            type == FragmentViewBindingDelegate.CHOPE.code ||
            type == FragmentViewBindingDelegate.SEVEN_ROOMS.code ||
            type == FragmentViewBindingDelegate.MOZREST.code ||
            type == FragmentViewBindingDelegate.TABLE_CHECK.code ||
            type == FragmentViewBindingDelegate.OMAKASE.code ||
            type == FragmentViewBindingDelegate.TOCK.code
}

fun getReservationIcon(
    context: Context,
    type: String,
): Drawable? {
    return when (type) {
        // Any other type, including a different letter case, returns null. FUN_NOW uses the header
        // delivery icon instead of a mybookings one.
        FragmentViewBindingDelegate.THE_FORK.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_fork)
        }

        FragmentViewBindingDelegate.OPEN_TABLE.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_open)
        }

        FragmentViewBindingDelegate.RESY.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_resy)
        }

        FragmentViewBindingDelegate.FUN_NOW.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_header_delivery)
        }

        FragmentViewBindingDelegate.HUNGRY_GO_WHERE.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_hungry_go_where)
        }

        FragmentViewBindingDelegate.CHOPE.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_chope)
        }

        FragmentViewBindingDelegate.SEVEN_ROOMS.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_seven_rooms)
        }

        FragmentViewBindingDelegate.MOZREST.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_mozrest)
        }

        FragmentViewBindingDelegate.TABLE_CHECK.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_tablecheck)
        }

        FragmentViewBindingDelegate.OMAKASE.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_omakase)
        }

        FragmentViewBindingDelegate.TOCK.code -> {
            ContextCompat.getDrawable(context, R.drawable.ic_mybookings_tock)
        }

        else -> return null
    }
}
//endregion

//region Email
fun isValidEmail(email: String): Boolean {
    // The whole string must match: a local part, "@", a domain with at least one dot, and a last
    // label of 2 to 20 letters. A domain without a dot, or any space, fails. The pattern is
    // compiled again on every call.
    return Pattern.compile(
        "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,20}",
    ).matcher(email).matches()
}

fun isValidPassword(password: String): Boolean {
    // Needs at least 10 characters, with an uppercase A-Z, a digit and a punctuation or symbol
    // character. Lowercase is optional. Spaces or non-ASCII letters make it fail. "Abcdefgh1!"
    // passes, and "abcdefgh1!" fails for lack of an uppercase letter.
    return Regex("^(?=.*[A-Z])(?=.*\\d)(?=.*[\\p{P}\\p{S}])[A-Za-z\\d\\p{P}\\p{S}]{10,}$").matches(password)
}

fun sendEmailWithBody(
    context: Context?,
    email: String,
    subject: String?,
    body: String,
) {
    val emailSelectorIntent =
        Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare "mailto:" limits the chooser to mail apps. Recipient,
            // subject and body travel as extras.
            data = "mailto:".toUri()
        }

    emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, body)
    try {
        // A null context does nothing. Any exception from startActivity is printed and goes no
        // further.
        context?.startActivity(
            Intent.createChooser(
                emailSelectorIntent,
                context.getString(R.string.lbl_send_email),
            ),
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun sendEmail(
    email: String,
    subject: String?,
    context: Context?,
    body: String? = null,
) {
    // Recipients may be separated by commas or semicolons. Parts are not trimmed, so "x, y" gives
    // "x" and " y".
    val emailAddresses = email.split(",", ";")
    val intent = Intent(Intent.ACTION_SENDTO).apply { data = "mailto:".toUri() }
    intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses.toTypedArray())
    // A null or empty subject or body is left out of the intent instead of being sent as an empty
    // extra. Below, only ActivityNotFoundException is caught.
    if (subject.isNullOrEmpty().not()) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (body.isNullOrEmpty().not()) {
        intent.putExtra(Intent.EXTRA_TEXT, body)
    }

    try {
        context?.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.lbl_send_email),
            ),
        )
    } catch (npe: ActivityNotFoundException) {
        logException(npe)
    }
}

//endregion

//region Integers
fun isGreater(
    first: Int,
    second: Int,
): Boolean {
    return second > first
}
//endregion

fun isNetworkAvailable(context: Context?): Boolean {
    // A null context counts as offline.
    if (context == null) return false

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (connectivityManager != null) {
        // From API 29 the active network counts only when it has a cellular, Wi-Fi or Ethernet
        // transport. No active network, or any other transport alone, falls through to false. Only
        // the transport is checked, not whether the internet answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                return true
            } else if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                return true
            } else if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) {
                return true
            }
        } else {
            try {
                // Older versions use the deprecated NetworkInfo. Any exception is logged and
                // treated as offline.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    return true
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
    }
    return false
}

//region Phone
fun dialPhone(
    phoneNumber: String,
    context: Context?,
) {
    // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no
    // call permission. The number is appended after "tel:" as given.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = "tel:$phoneNumber".toUri()

    val packageManager = context?.packageManager
    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
        context?.startActivity(intent)
    } else {
        try {
            context?.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
//endregion

/** Hands the system a view intent for the link (a web page, or a tel: number for the dialer). */
fun browseUrl(
    url: String,
    context: Context?,
) {
    try {
        // A null context does nothing, and only ActivityNotFoundException is caught.
        context?.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
    } catch (e: ActivityNotFoundException) {
        logException(e)
    }
}

//region Number
fun octalToDecimal(n: Int): Int {
    // Reads the decimal digits of n as octal digits, lowest first. For example, 144 gives 4 + 4*8
    // + 1*64 = 100.
    var num = n
    var dec = 0
    var i = 0

    while (num != 0) {
        dec += (num % 10 * Math.pow(8.toDouble(), i.toDouble())).toInt()
        ++i
        num /= 10
    }
    return dec
}

fun formatDecimal(value: Double, decimals: Int): String {
    // String.format uses the default locale, so the separator may be a comma. With one decimal,
    // 1.25 gives "1.3" (half-up).
    return String.format("%." + decimals + "f", value)
}

fun doNothing(value: Any?) {}

fun getLabelForId(
    context: Context,
    id: Int,
): String {
    // Maps each id to a provider label. Ids 9 and 10 are further omakase variants beside 13, and
    // any other id, including 0, gives "".
    return when (id) {
        1 -> context.getString(R.string.lbl_reservation_type_the_fork)
        2 -> context.getString(R.string.lbl_reservation_type_open_table)
        3 -> context.getString(R.string.lbl_reservation_type_resy)
        4 -> context.getString(R.string.lbl_reservation_type_hungry_go_where)
        5 -> context.getString(R.string.lbl_reservation_type_chope_south_east_asia)
        6 -> context.getString(R.string.lbl_reservation_type_chope_japan)
        7 -> context.getString(R.string.lbl_reservation_type_chope_korea)
        8 -> context.getString(R.string.lbl_reservation_type_seven_rooms)
        11 -> context.getString(R.string.lbl_reservation_type_mozrest)
        12 -> context.getString(R.string.lbl_reservation_type_table_check)
        13 -> context.getString(R.string.lbl_reservation_type_omakase)
        9 -> context.getString(R.string.lbl_reservation_type_omakase_japan)
        10 -> context.getString(R.string.lbl_reservation_type_omakase_korea)
        else -> ""
    }
}

fun decodeOctalEscapes(text: String): String {
    return runCatching {
        // A backslash followed by three digits is read as octal and replaced by that char code, so
        // "\101" becomes "A" (1*64 + 1 = 65). A digit 8 or 9 makes toInt(8) throw, and runCatching
        // then returns the whole input unchanged.
        val pattern = Pattern.compile("\\\\(\\d{3})")
        val matcher = pattern.matcher(text)
        val sb = StringBuffer()
        while (matcher.find()) {
            val octalValue = matcher.group(1).toInt(8)
            matcher.appendReplacement(sb, Matcher.quoteReplacement(octalValue.toChar().toString()))
        }
        matcher.appendTail(sb)
        // The rebuilt text goes through a UTF-8 byte round trip before it is returned.
        sb.toString().toByteArray().toString(Charsets.UTF_8)
    }.getOrElse {
        text
    }
}

/**
 * "144" becomes "&#100;"; null or a non-numeric string becomes "".
 */
fun toHtmlEntity(octal: String?): String {
    return octal?.let {
        runCatching {
            // Any throwable other than a null parse makes getDefault return the input string
            // itself.
            val number = it.toIntOrNull()
            if (number != null) {
                "" +
                    "&#" +
                    octalToDecimal(
                        number,
                    ) +
                    ";"
            } else {
                ""
            }
        }.getOrDefault(it)
    } ?: ""
}

/**
 * Any run of three digits 0-7 is read as octal, with or without a backslash: "1234" becomes
 * "&#83;4" (octal 123 = 83), while "890" is left alone.
 */
fun replaceOctalEscapes(original: String): String {
    try {
        val result = StringBuilder()
        val matcher = OCTAL_PATTERN.matcher(original)
        var lastEnd = 0

        // Matches are non-overlapping and found left to right, so "1234567" becomes "&#83;&#302;7"
        // (octal 123 = 83, 456 = 302).
        while (matcher.find()) {
            // Copies the text between the previous match and this one unchanged.
            result.append(original, lastEnd, matcher.start())
            val octalString = matcher.group(0)
            val replacement = toHtmlEntity(octalString)
            result.append(replacement)
            lastEnd = matcher.end()
        }

        // Appends whatever follows the last match. With no match at all, the whole original is
        // copied.
        if (lastEnd < original.length) {
            result.append(original, lastEnd, original.length)
        }

        return result.toString()
    } catch (e: Exception) {
        return original
    }
}
//endregion

//region Guide links
fun toGuideUrl(url: String): String {
    var returnValue = url
    if (!returnValue.startsWith("https://guide.example/") &&
        !returnValue.startsWith("https://www.hotels.example/")
    ) {
        val pathUrl = returnValue.replaceFirst("https://", "")
        returnValue = "https://guide.example/$pathUrl"
    }
    return returnValue
}

fun isHttpsUrl(url: String): Boolean {
    return URLUtil.isHttpsUrl(url)
}

fun ensureHttps(strUrl: String): String {
    var result = strUrl
    if (URLUtil.isHttpUrl(result)) {
        result = result.replace("http://", "https://")
    } else if (!URLUtil.isHttpsUrl(result)) {
        result = "https://" + result
    }
    return result
}

// Sends a HEAD request and reports whether the response code is 2xx or 3xx.
fun isUrlReachable(strUrl: String): Boolean {
    // Does blocking network I/O on the calling thread, so it must run off the main thread. Connect
    // and read each wait up to 20 seconds. Any exception, including a malformed URL, gives false.
    val url = strUrl.trim()
    var reachable = false
    try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 20000
        connection.readTimeout = 20000
        connection.requestMethod = "HEAD"
        val responseCode = connection.responseCode
        // For example, 200 and 302 count as reachable, while 404 and 500 do not.
        if (responseCode in 200 until 400) {
            reachable = true
        }
    } catch (e: Exception) {
    }
    return reachable
}
//endregion

//region Keyboard
fun Context.hideKeyboard(view: View?) {
    // A null view does nothing. The view's window token picks the window whose input method is
    // hidden.
    if (view != null) {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.toggleKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput shows the keyboard when hidden and hides it when shown. SHOW_FORCED keeps a
    // shown keyboard open until it is hidden explicitly.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.showKeyboard() {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Asks for the keyboard for this view as an implicit request.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
//endregion

//region Airship
fun setAirshipScreen(screen: NavigationEvent) {
    // Records the event's screenName as the current screen in Airship analytics. The extension
    // below only forwards to this function.
    UAirship.shared().analytics.trackScreen(screen.screenName)
}

/** The same as setAirshipScreen(screen), for callers that write screen.setAirshipScreen(). */
@JvmName("trackAirshipScreen")
fun NavigationEvent.setAirshipScreen() = setAirshipScreen(this)

fun isHttp400Error(error: String?): Boolean {
    error?.let {
        // A case-sensitive prefix check: "HTTP 400 Bad Request" matches and "http 400" does not. A
        // null error gives false.
        if (error == "HTTP 400 " || error.startsWith("HTTP 400")) {
            return true
        }
    }
    return false
}

fun isHttp401Error(error: String?): Boolean {
    error?.let {
        // Same prefix rule as isHttp400Error, applied to 401.
        if (error == "HTTP 401 " || error.startsWith("HTTP 401")) {
            return true
        }
    }
    return false
}
//endregion

//region Logs
fun logScreenName(screenName: String) {
    Timber.d("screenName = %s", screenName)
}

@Deprecated("What is this")
fun logException(e: Throwable?) {
    // A null throwable logs nothing.
    e?.let {
        Timber.e(e)
    }
}

/** The same as logException(e), for callers that write e.logException(). */
@JvmName("logThrowable")
fun Throwable?.logException() = logException(this)
//endregion

//region App flows

@Deprecated("What the actual hell")
fun clearHotelPreferences(context: Context) {
    // The order is: reset the hotel guest counts and dates in preferences, reset the restaurant
    // and hotel flow holders, deactivate and empty the session, empty the list state, commit and
    // then clear the preference helper, and finally reset the deep-link flag.
    try {
        val persistentManager =
            PreferenceHelper
        persistentManager.putValue(
            context,
            "HOTEL_ADULT_COUNT",
            1,
        )
        persistentManager.putValue(
            context,
            "HOTEL_CHILDREN_COUNT",
            0,
        )
        persistentManager.putValue(
            context,
            "HOTEL_ARRIVING_DATE",
            null,
        )
        persistentManager.putValue(
            context,
            "HOTEL_LEAVING_DATE",
            null,
        )

        RestaurantFlowHolder.reset()

        HotelFlowStore.clearFlowData()
        val sessionState = SessionManager.getSession()
        // The session object is changed in place and then saved back.
        sessionState.isActive = false
        sessionState.items = mutableListOf()
        SessionManager.saveSession(sessionState)

        val listState = ListManager.getState()
        listState.items = mutableListOf()
        ListManager.setState(listState)
        // commit runs before clear, so the values written above are passed to commit first.
        persistentManager.commit(context)
        persistentManager.clear()
        HotelDetailsFragment.setOpenedFromDeepLink(false)
    } catch (ex: Exception) {
        // Any exception skips the remaining steps and is only logged.
        logException(ex)
    }
}
//endregion

fun isUsEnglish(context: Context): Boolean {
    // True only when the device country equals Locale.US's country and the device language equals
    // Language.EN.code. formatTime uses this to choose its 12-hour pattern.
    val language = getDeviceLanguage(context)
    return getDeviceCountry(context) == Locale.US.country &&
            language == Language.EN.code
}

// Used for the returned values for amenities
fun buildFilterData(amenityList: List<HotelAmenities>?): AmenitiesModel? {
    // These two values will always be the same length
    var amenityListValueList: MutableList<String>?
    var amenityListLocationIdValueList: MutableList<Int>?
    amenityListValueList = null
    // Both lists stay null unless there is at least one amenity.
    amenityListLocationIdValueList = null
    var amenitiesModel: AmenitiesModel? = null
    if (amenityList != null && amenityList.isNotEmpty()) {
        amenityListValueList = mutableListOf<String>()
        amenityListLocationIdValueList = mutableListOf<Int>()
        amenityList.forEach {
            amenityListValueList.add(it.amenity ?: "")
            // Each amenity adds one entry to both lists at the same index, which keeps tag and id
            // paired. A null amenity name becomes "".
            amenityListLocationIdValueList.add(it.id.toInt())
        }
    }
    // Null or empty input leaves the lists null, so the function returns null instead of an empty
    // model.
    if (amenityListValueList != null &&
        amenityListValueList.isNotEmpty() &&
        amenityListLocationIdValueList != null &&
        amenityListLocationIdValueList.isNotEmpty()
    ) {
        amenitiesModel = AmenitiesModel(
            tagValue = amenityListValueList,
            locationIdValue = amenityListLocationIdValueList,
        )
    }
    return amenitiesModel
}
