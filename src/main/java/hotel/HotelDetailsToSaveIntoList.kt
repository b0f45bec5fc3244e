/*
 * Holds the details for saving hotels into a stay list: the selected ids, city, dates, the stay
 * lists offered and the hotel names.
 */
package hotel

import app.hotellist.HotelListHotels
import app.hotellist.HotelStayListResponse

data class HotelDetailsToSaveIntoList(
    var hotelLists: LongArray? = null,
    var hotelCityName: String? = "",
    var arrivalDate: String? = "",
    var departureDate: String? = "",
    var stayLists: ArrayList<HotelStayListResponse> = ArrayList<HotelStayListResponse>(),
    var hotelNameList: ArrayList<String>?= null,
    var hotelStayListID : String?= null,
    var hotelItemYouLoveList: HotelListHotels?= null
) {
    /**
     * As in the create-list class, equality rests on the content of hotelLists alone, with null
     * matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotelDetailsToSaveIntoList

        if (hotelLists != null) {
            if (other.hotelLists == null) return false
            if (!hotelLists.contentEquals(other.hotelLists)) return false
        } else if (other.hotelLists != null) return false

        return true
    }

    /**
     * This uses the same array as equals, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        return hotelLists?.contentHashCode() ?: 0
    }
}
