/*
 * Wraps HotelListService calls that create, read, update and delete stay lists and their hotel
 * items, and looks up hotel details through HotelDetailsRepository. Five of the single-call
 * methods apply !! to the service result, so a null reply reaches the caller as a
 * NullPointerException. removeHotelFromList and deleteStayList return the service result as it is.
 * fetchHotelDetailsForEachHotel and saveHotelIntoStayLists log failures instead of throwing them.
 */
package app.hotellist

import api.HotelListService
import app.util.logException
import hotellist.HotelListRequest
import hotellist.HotelListResponse
import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository
import hotel.model3.HotelDetailsResponseModel
import javax.inject.Inject

class StayListsRepository @Inject constructor(
    private val service: HotelListService,
    private val hotelDetailsRepository: HotelDetailsRepository
) {
    suspend fun saveStayList(body: HotelListRequest) = service.createHotelList(body)!!
    suspend fun fetchStayLists(userId: String): ArrayList<HotelStayListResponse> =
        service.getHotelLists(userId)!!

    suspend fun fetchStayList(listId: String): HotelStayListResponse =
        service.getHotelList(listId)!!

    /**
     * Despite its name, this adds the given properties to the list through addHotelListItems and
     * returns the hotels the service sends back.
     */
    suspend fun fetchHotels(
        listId: String,
        modifiedHotelList: Array<PropertyIdRequest>
    ): ArrayList<HotelListHotels> = service.addHotelListItems(listId,modifiedHotelList)!!

    suspend fun updateStayList(listId: String, body: HotelListRequest) :HotelListResponse =
        service.updateHotelList(listId, body)!!

    suspend fun removeHotelFromList(listId: String, itemId: String) =
        service.deleteHotelListItem(listId, itemId)

    suspend fun deleteStayList(listId: String) =
        service.deleteHotelList(listId)

    suspend fun fetchHotelDetailsForEachHotel(
        hotelId: String,
        phiKey: String,
        startDate: String?,
        ppn: String,
        clientCCY: String,
        lengthOfStay: Int,
    ): HotelDetailsResponseModel? {
        // Any Exception from the search is logged and becomes a null result, so a null return can
        // mean either a failure or no details.
        try {
            return hotelDetailsRepository.searchHotels(
                hotelId, phiKey, startDate, ppn, clientCCY, lengthOfStay
            )
        } catch (ex: Exception) {
            logException(ex)
        }
        return null
    }

    /**
     * checkedStayLists holds the ids of the lists to add the hotel to, and removeList maps a list
     * id to the item id to delete from that list.
     */
    suspend fun saveHotelIntoStayLists(hotelId: Long, checkedStayLists: List<Long>, removeList: HashMap<Long, Long>) {
        val request = Array(1) { PropertyIdRequest(hotelId) }
        // Each list is tried on its own. If adding to list 5 of [5, 9] fails, the error is logged
        // and list 9 is still tried.
        checkedStayLists.forEach { listId ->  // Add to lists
            try {
                service.addHotelListItems(listId.toString(),request)
            } catch (ex: Throwable) {
                logException(ex)
            }
        }
        // Removals run only after every addition has been tried. An entry 5 → 42 deletes item 42
        // from list 5.
        removeList.forEach {entry -> // Remove from lists
            try {
                service.deleteHotelListItem(entry.key.toString(), entry.value.toString())
            } catch (ex: Throwable) {
                logException(ex)
            }
        }
    }
}
