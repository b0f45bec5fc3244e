/*
 * Reads Parcelable values from a Bundle with the class-checked getters on API 33 and later, and
 * the deprecated untyped getters before that; a missing key yields null.
 */
package com.telsavel.android.gm21.ui.lists.restaurants.loved

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= 33) {
        // Reified T lets T::class.java supply the required class argument.
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable(key)
    }
}
