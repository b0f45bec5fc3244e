/*
 * Keeps the app's settings and the signed-in account in one private SharedPreferences file, opened
 * from the application context and cached. Reads go through get or the typed getters, each of
 * which supplies its own default for a missing key. Writes go through put, which picks the typed
 * setter from the value's class and removes the key on null. putValue stages writes in a
 * process-wide map that commit flushes through put. Recent hotel searches are held as JSON text
 * and decoded with Gson.
 */
package com.telsavel.android.gm21.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.util.parseDateTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hotel.search.DestinationsOrHotelsResponseModel
import java.util.Date
import java.util.Locale

/**
 * The app's local settings store: one SharedPreferences file shared with the injected
 * SharedPreferences (see [PREFS_NAME]), read and written through typed helpers.
 */
object PreferenceHelper {

    /**
     * File name of the store. Changing it opens a new, empty file and leaves the values written so
     * far unread.
     */
    const val PREFS_NAME = "app_preferences"

    /**
     * Each key's string is what is stored, so changing a string loses the values written under the
     * old one. USER_PHONE_NUMBER and COUNTRY_CODE are stored under strings that differ from their
     * constant names.
     */
    const val ON_BOARDING_STATUS = "ON_BOARDING_STATUS"
    const val PWD_RESET_STATUS = "PWD_RESET_STATUS"
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val CUSTOMER_ID = "CUSTOMER_ID"
    const val USER_ID = "USER_ID"
    const val USER_EMAIL_ID = "USER_EMAIL_ID"
    const val USER_FIRST_NAME = "USER_FIRST_NAME"
    const val USER_LAST_NAME = "USER_LAST_NAME"
    const val USER_PHONE_NUMBER = "PreferenceHelper.USER_PHONE_NUMBER"
    const val HOTEL_ARRIVING_DATE = "HOTEL_ARRIVING_DATE"
    const val HOTEL_LEAVING_DATE = "HOTEL_LEAVING_DATE"
    const val HOTEL_ADULT_COUNT = "HOTEL_ADULT_COUNT"
    const val HOTEL_CHILDREN_COUNT = "HOTEL_CHILDREN_COUNT"
    /**
     * Holds the JSON of a map from user id to that user's recent hotel suggestions.
     */
    const val HOTEL_RECENT_SEARCHES = "HOTEL_RECENT_SEARCHES"
    const val DEFAULT_CURRENCY = "DEFAULT_CURRENCY"
    const val LANGUAGE_CODE = "LANGUAGE_CODE"
    const val COUNTRY_CODE = "COUNTRY_CODE_KEY"
    const val REFERRER_TRACKED = "REFERRER_TRACKED"
    const val LOCATION_RESTAURANT_RECENT_SEARCHES = "LOCATION_RESTAURANT_RECENT_SEARCHES"

    /**
     * The currency getCurrency reports while no default currency is stored.
     */
    private const val UNKNOWN_CURRENCY = "USD"

    /** The kind of value a key holds. */
    enum class ValueType { STRING, INT, LONG, BOOLEAN, FLOAT }

    /** Names the same kinds as [ValueType]; some callers use these names. */
    enum class PreferenceType { STRING, INT, LONG, BOOLEAN, FLOAT }

    /** Names the same kinds as [ValueType]; some callers use these names. */
    enum class Type { STRING, INT, LONG, BOOLEAN, FLOAT }

    /**
     * Cached handle, read and written from any thread. Two threads may both open it, and the
     * platform returns one instance per file name within the process.
     */
    @Volatile
    private var preferences: SharedPreferences? = null

    /**
     * Opens from the application context, so the cached handle does not hold an activity.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        preferences ?: context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .also { preferences = it }

    /** Opens the store again from [context], dropping the handle held so far. */
    @JvmStatic
    fun refresh(context: Context) {
        // Clearing first makes getPreferences open the file again instead of returning the cached
        // handle.
        preferences = null
        getPreferences(context)
    }

    /** Drops the store handle; the next call opens it again. */
    @JvmStatic
    fun reset() {
        preferences = null
    }

    // ---- generic access ----

    @JvmStatic
    fun get(context: Context, key: String, type: ValueType): Any? {
        val prefs = getPreferences(context)
        // A missing key reads as null for STRING (getString below gives "" instead), 0 for numbers
        // and false for BOOLEAN. The type must match what was written, because SharedPreferences
        // throws ClassCastException when a key holds another type.
        return when (type) {
            ValueType.STRING -> prefs.getString(key, null)
            // For a missing guest count, get(ctx, HOTEL_ADULT_COUNT, INT) returns 1; any other
            // missing int key returns 0.
            ValueType.INT -> prefs.getInt(key, defaultInt(key))
            ValueType.LONG -> prefs.getLong(key, 0L)
            ValueType.BOOLEAN -> prefs.getBoolean(key, false)
            ValueType.FLOAT -> prefs.getFloat(key, 0f)
        }
    }

    @JvmStatic
    fun getPreference(context: Context, key: String, type: ValueType): Any? = get(context, key, type)

    /**
     * Converts by constant name, so ValueType, PreferenceType and Type must keep the same five
     * names or valueOf throws IllegalArgumentException.
     */
    @JvmStatic
    fun getValue(context: Context, key: String, type: PreferenceType): Any? =
        get(context, key, ValueType.valueOf(type.name))

    @JvmStatic
    fun getValue(context: Context, key: String, type: Type): Any? =
        get(context, key, ValueType.valueOf(type.name))

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        // edit applies asynchronously: readers in this process see the value at once, and the file
        // is written in the background.
        getPreferences(context).edit {
            when (value) {
                // Removing the key means a later read returns that type's default. A Double below
                // is stored as a Float and must be read with FLOAT. Any other object is stored as
                // its toString text.
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Double -> putFloat(key, value.toFloat())
                else -> putString(key, value.toString())
            }
        }
    }

    /**
     * Values staged by putValue, kept in insertion order and guarded by their own lock. The map is
     * shared by all callers, whatever context they pass.
     */
    private val pending = LinkedHashMap<String, Any?>()

    /** Stages a value; it is written by [commit] and dropped by [clear]. */
    @JvmStatic
    fun putValue(context: Context, key: String, value: Any?) {
        // Staging a key again replaces its value but keeps its first position.
        synchronized(pending) { pending[key] = value }
    }

    /** Writes the values staged by [putValue]. */
    @JvmStatic
    fun commit(context: Context) {
        // Copies and clears under the lock, then writes outside it, so a putValue made during the
        // writes waits for the next commit.
        val staged = synchronized(pending) { LinkedHashMap(pending).also { pending.clear() } }
        // Each staged value becomes its own edit, in staging order. A staged null removes its key.
        staged.forEach { (key, value) -> put(context, key, value) }
    }

    /** Drops the values staged by [putValue] that were not committed. */
    @JvmStatic
    fun clear() {
        synchronized(pending) { pending.clear() }
    }

    @JvmStatic
    fun setValue(context: Context, key: String, value: Any?) = put(context, key, value)

    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) = put(context, key, value)

    /**
     * A missing key and a stored null both read as "", which the getters below treat as not set.
     */
    internal fun getString(context: Context, key: String): String =
        getPreferences(context).getString(key, "") ?: ""

    // Guest counts default to one adult and no children, as sign-out stores them.
    private fun defaultInt(key: String): Int = if (key == HOTEL_ADULT_COUNT) 1 else 0

    // ---- account ----

    @JvmStatic
    fun getAccessToken(context: Context): String = getString(context, ACCESS_TOKEN)

    /**
     * getAuthToken, getUserToken and getToken all return the same stored access token.
     */
    @JvmStatic
    fun getAuthToken(context: Context): String = getAccessToken(context)

    @JvmStatic
    fun getUserToken(context: Context): String = getAccessToken(context)

    @JvmStatic
    fun getToken(context: Context): String = getAccessToken(context)

    /** Signed in while an access token is stored (sign-out stores an empty one). */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = getAccessToken(context).isNotEmpty()

    @JvmStatic
    fun isUserLoggedIn(context: Context): Boolean = isLoggedIn(context)

    /**
     * A missing id reads as 0, so getUserId returns "0" when none is stored.
     */
    @JvmStatic
    fun getUserIdLong(context: Context): Long = getPreferences(context).getLong(USER_ID, 0L)

    @JvmStatic
    fun getUserId(context: Context): String = getUserIdLong(context).toString()

    @JvmStatic
    fun getCurrentUserId(context: Context): Long = getUserIdLong(context)

    /** The user id as the hotel details request sends it, null when signed out. */
    @JvmStatic
    fun q(context: Context): String? = if (isLoggedIn(context)) getUserId(context) else null

    @JvmStatic
    fun getCustomerId(context: Context): Long = getPreferences(context).getLong(CUSTOMER_ID, 0L)

    @JvmStatic
    fun getCustomerIdLong(context: Context): Long = getCustomerId(context)

    @JvmStatic
    fun getEmail(context: Context): String = getString(context, USER_EMAIL_ID)

    @JvmStatic
    fun saveEmail(context: Context, email: String?) = put(context, USER_EMAIL_ID, email)

    @JvmStatic
    fun getFirstName(context: Context): String = getString(context, USER_FIRST_NAME)

    @JvmStatic
    fun getLastName(context: Context): String = getString(context, USER_LAST_NAME)

    @JvmStatic
    fun hasLastName(context: Context): Boolean = getLastName(context).isNotBlank()

    /**
     * For example, first name "A" with last name "" gives "A", and with last name "B" gives "A B".
     */
    @JvmStatic
    fun getDisplayName(context: Context): String =
        if (hasLastName(context)) getFirstName(context) + " " + getLastName(context)
        else getFirstName(context)

    @JvmStatic
    fun getCountryCode(context: Context): String = getString(context, COUNTRY_CODE)

    // ---- language and currency ----

    @JvmStatic
    fun getLanguageCode(context: Context): String =
        getString(context, LANGUAGE_CODE).ifEmpty { Locale.getDefault().language }

    /**
     * Storing null removes the code, so getLanguageCode falls back to the device's language again.
     */
    @JvmStatic
    fun setLanguageCode(context: Context, code: String?) = put(context, LANGUAGE_CODE, code)

    @JvmStatic
    fun getStoredLanguage(context: Context): String = getLanguageCode(context)

    /**
     * For example, a stored "de" gives the German locale. With no code stored, the device's
     * language is used.
     */
    @JvmStatic
    fun getPreferredLocale(context: Context): Locale = Locale.forLanguageTag(getLanguageCode(context))

    /** The currency chosen in settings, or "" before one is set. */
    @JvmStatic
    fun getDefaultCurrency(context: Context): String = getString(context, DEFAULT_CURRENCY)

    @JvmStatic
    fun setDefaultCurrency(context: Context, currency: String?) = put(context, DEFAULT_CURRENCY, currency)

    /**
     * An empty default currency falls back to UNKNOWN_CURRENCY, so this never returns "".
     */
    @JvmStatic
    fun getCurrency(context: Context): String = getDefaultCurrency(context).ifEmpty { UNKNOWN_CURRENCY }

    // ---- hotel stay ----

    @JvmStatic
    fun getCheckIn(context: Context): Date? = parseDateTime(getString(context, HOTEL_ARRIVING_DATE))

    @JvmStatic
    fun getCheckOut(context: Context): Date? = parseDateTime(getString(context, HOTEL_LEAVING_DATE))

    /**
     * The default of one adult matches defaultInt, so get and getAdults agree on a missing count.
     */
    @JvmStatic
    fun getAdults(context: Context): Int = getPreferences(context).getInt(HOTEL_ADULT_COUNT, 1)

    @JvmStatic
    fun getChildren(context: Context): Int = getPreferences(context).getInt(HOTEL_CHILDREN_COUNT, 0)

    /** Recent hotel searches per user id, stored as JSON; null when none or unreadable. */
    @JvmStatic
    fun getRecentHotels(context: Context): HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>? {
        val json = getString(context, HOTEL_RECENT_SEARCHES)
        // Blank text, which a missing key reads as, means there are no recent searches.
        if (json.isBlank()) return null
        return try {
            // The TypeToken keeps the generic types, so Gson builds
            // DestinationsOrHotelsResponseModel lists rather than untyped maps. A parse failure is
            // a RuntimeException and yields null.
            Gson().fromJson<HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>>(
                json,
                object : TypeToken<HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>>() {}.type,
            )
        } catch (e: RuntimeException) {
            // Sign-out stores "[]", which is no map.
            null
        }
    }

    /**
     * null removes the stored searches. Otherwise the whole map is written again as JSON.
     */
    @JvmStatic
    fun saveRecentHotels(
        context: Context,
        recent: HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>?,
    ) = put(context, HOTEL_RECENT_SEARCHES, recent?.let { Gson().toJson(it) })

    @JvmStatic
    fun getRecentSearches(context: Context): HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>? =
        getRecentHotels(context)

    // ---- install referrer ----

    @JvmStatic
    fun isReferrerTracked(context: Context): Boolean =
        getPreferences(context).getBoolean(REFERRER_TRACKED, false)

    /**
     * Flag read by isReferrerTracked, which reports false until it is set.
     */
    @JvmStatic
    fun setReferrerTracked(context: Context, tracked: Boolean) = put(context, REFERRER_TRACKED, tracked)
}
