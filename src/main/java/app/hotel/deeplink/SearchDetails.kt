package app.hotel.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields that are not given default to an empty string, not null. This is not a data class, so
 * equality is by identity.
 */
@Parcelize
class SearchDetails(
    val cityName: String? = "",
    val countryCode: String? = "",
    val checkInDate: String? = "",
    val checkOutDate: String? = "",
    val roomCount: String? = "",
    val guestCount: String? = "",
    val childCount: String? = "",
    val languageCode: String? = "",
    val currency: String? = "",
    val source: String? = "",
): Parcelable
