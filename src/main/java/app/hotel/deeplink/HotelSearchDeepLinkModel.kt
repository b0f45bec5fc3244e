/*
 * Parcelable data class carrying hotel search parameters as nullable strings.
 */
package app.hotel.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only arrDate and deptDate can change after construction; nA defaults to "1".
 */
@Parcelize
data class HotelSearchDeepLinkModel(
    val searchQuery: String? = "",
    val searchLocationId: String? = "",
    var arrDate: String? = "",
    var deptDate: String? = "",
    val nr: String? = "",
    val languageCode: String? = "",
    val nA: String? = "1",
    val nC: String? = "0",
) : Parcelable{
}
