/*
 * Holds one stay list's id, name, description, visibility, count, stay lists, owner id, detail
 * type and hotel names. Equality and hashing cover all nine properties.
 */
package hotel

import app.hotellist.HotelStayListResponse

data class HotelsYouLoveList(
    var stayListId: Long? = null,
    var stayListName: String? = null,
    var stayListDescription: String? = null,
    var isStayListPublic: Boolean? = true,
    var stayListCount: Long? = null,
    var stayListLists: ArrayList<HotelStayListResponse>? = null,
    var otherProfileUserId: String? = null,
    var hotelListDetailsType: String? = null,
    var hotelNameList: ArrayList<String>? = null



)
