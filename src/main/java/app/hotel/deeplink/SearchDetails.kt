/*
 * Parcelable holder of search details as nullable strings defaulting to empty.
 */
package app.hotel.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a plain class, equality is by identity and no copy method exists.
 */
@Parcelize
class SearchDetails(
    val cityAlias: String? = "",
    val regionAlias: String? = "",
    val lang: String? = "",
    val arrDate: String? = "",
    val depDate: String? = "",
    val nA: String? = "",
    val nC: String? = "",
    val nR: String? = "",
    val hotelId: String? = "",
    val slug: String? = "",
): Parcelable
