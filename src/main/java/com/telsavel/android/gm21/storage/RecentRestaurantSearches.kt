package com.telsavel.android.gm21.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import restaurant.facet.RestaurantSuggestion

// Recent restaurant searches, kept apart from PreferenceHelper because only the local search data
// source (SearchLocalDataSourceImpl) uses them.

/** Recent restaurant searches, newest first; null when none or unreadable. */
fun PreferenceHelper.loadRecents(context: Context): ArrayList<RestaurantSuggestion>? {
    val json = getString(context, PreferenceHelper.LOCATION_RESTAURANT_RECENT_SEARCHES)
    if (json.isBlank()) return null
    return try {
        Gson().fromJson<ArrayList<RestaurantSuggestion>>(
            json,
            object : TypeToken<ArrayList<RestaurantSuggestion>>() {}.type,
        )
    } catch (e: RuntimeException) {
        null
    }
}

fun PreferenceHelper.saveRecents(context: Context, recents: ArrayList<RestaurantSuggestion>?) =
    put(context, PreferenceHelper.LOCATION_RESTAURANT_RECENT_SEARCHES, recents?.let { Gson().toJson(it) })
