/*
 * Parcelable carrier for hotel search filter values read from a deep link, so they can travel in
 * an Intent or Bundle. Every field is a nullable String that defaults to empty, and @Parcelize
 * generates the parceling code.
 */
package app.hotel.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelSearchWithFilterDeepLinkModel(
    val hotelSearchFilterLanguage: String? = "",
    val hotelSearchFilterHotelCity: String? = "",
    val hotelSearchFilterQuery: String? = "",
    val hotelSearchFilterLangCode: String? = "",
    val hotelSearchFilterLocationId: String? = "",
    val hotelSearchFilterNr: String? = "",
    val hotelSearchFilterNa: String? = "",
    val hotelSearchFilterNc: String? = "",
    val hotelSearchFilterArrDate: String? = "",
    val hotelSearchFilterDeptDate: String? = "",
    val hotelSearchFilterType: String? = "",
    val hotelSearchFilterIsMapView: String? = "",
) : Parcelable
