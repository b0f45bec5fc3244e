/*
 * Carries the inputs for creating, copying or updating a hotel list as mutable properties with
 * defaults, and exposes each one again through a read-only getter. Equality and hashing look only
 * at hotelLists, compared by array content, so two instances that differ in every other field
 * still count as equal.
 */
package hotel

import app.hotellist.HotelListHotels

data class HotelDetailsToCreateHotelList(
    var hotelLists: LongArray? = null,
    var hotelCityName: String? = "",
    var arrivalDate: String? = "",
    var departureDate: String? = "",
    var hotelNameList: ArrayList<String>? = null,
    var isCopyList: Boolean = false,
    var isListPublic: Boolean = true,
    var isUpdateList: Boolean = false,
    var hotelListID: String? = null,
    var hotelListDescription: String? = null,
    var hotelItemYouLoveList: HotelListHotels? = null


) {
    /** The fields under the names the create-list screen reads them by. */
    val hotelListsValue: LongArray? get() = hotelLists
    val hotelCityNameValue: String? get() = hotelCityName
    val arrivalDateValue: String? get() = arrivalDate
    val departureDateValue: String? get() = departureDate
    val hotelNameListValue: ArrayList<String>? get() = hotelNameList
    val isCopyListValue: Boolean get() = isCopyList
    val isListPublicValue: Boolean get() = isListPublic
    val isUpdateListValue: Boolean get() = isUpdateList
    val hotelListIDValue: String? get() = hotelListID
    val hotelListDescriptionValue: String? get() = hotelListDescription
    val hotelItemYouLoveListValue: HotelListHotels? get() = hotelItemYouLoveList

    /**
     * Two null arrays are equal, and a null array never equals a non-null one; otherwise the
     * elements are compared in order, so a separate [1, 2] matches but [2, 1] does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotelDetailsToCreateHotelList

        if (hotelLists != null) {
            if (other.hotelLists == null) return false
            if (!hotelLists.contentEquals(other.hotelLists)) return false
        } else if (other.hotelLists != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which keeps equal instances hashing alike when both arrays are
        // null.
        return hotelLists?.contentHashCode() ?: 0
    }
}
