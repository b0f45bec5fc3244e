/*
 * Keeps process-wide state for hiding hotels from a results list: per-list groups of property ids,
 * filled by updateListProperty, and an optional list of stays. removeHiddenRestaurants applies
 * that state. It returns a filtered copy of the results and prunes matching rows from the stays in
 * place. Enabling any of the three filter flags replaces stays with a new empty list, so stays
 * held before that are no longer pruned here.
 */
package app.injection

import app.hotellist.HotelListHotels
import app.hotellist.HotelStayListResponse
import app.util.logException

/**
 * A navigation manager to hide hotels saved in lists from the results list.
 */
object HotelListNavigationManager {

    /**
     * Each assignment of true resets stays to an empty list, even when the flag was already true.
     * Assigning false leaves stays as it is.
     */
    var firstFilterEnabled: Boolean = false
        set(value) {
            if (value) {
                stays = ArrayList()
            }
            field = value
        }

    var secondFilterEnabled: Boolean = false
        set(value) {
            if (value) {
                stays = ArrayList()
            }
            field = value
        }

    var thirdFilterEnabled: Boolean = false
        set(value) {
            if (value) {
                stays = ArrayList()
            }
            field = value
        }

    /**
     * Null until a filter is enabled or a caller assigns it. While it is null,
     * removeHiddenRestaurants only filters the copy it returns.
     */
    var stays: ArrayList<HotelStayListResponse>? = null

    var resultCount = 0

    // Property ids per list id, removed from the results by removeHiddenRestaurants
    var propertyIdsByListId = HashMap<String, ArrayList<String>>()

    fun clearFirstFilter() {
        firstFilterEnabled = false
    }

    fun clearSecondFilter() {
        secondFilterEnabled = false
    }

    fun clearThirdFilter() {
        thirdFilterEnabled = false
    }

    /**
     * With status true, the id is appended to the list for listId, and the list is created on
     * first use. With false, only the first matching occurrence is removed. Adding the same id
     * twice stores it twice, so a single removal leaves one copy and the hotel stays hidden.
     * Removing an absent id or an unknown listId does nothing, and an emptied list remains in the
     * map.
     */
    fun updateListProperty(
        status: Boolean,
        listId: String,
        propertyId: String
    ) {
        if (status) {
            if (propertyIdsByListId.containsKey(listId)) {
                var previousList = propertyIdsByListId[listId]
                // A key that maps to null is handled like a new list.
                if (previousList == null) {
                    previousList = ArrayList<String>()
                }

                previousList.add(propertyId)
                propertyIdsByListId[listId] = previousList
            } else {
                val newList = ArrayList<String>().apply {
                    add(propertyId)
                }
                propertyIdsByListId[listId] = newList
            }
        } else {
            if (propertyIdsByListId.containsKey(listId)) {
                val existingList = propertyIdsByListId[listId]

                if (existingList != null && existingList.contains(propertyId)) {
                    existingList.remove(propertyId)

                    propertyIdsByListId[listId] = existingList
                }
            }
        }
    }

    fun isAnyFilterEnabled(): Boolean {
        return firstFilterEnabled || secondFilterEnabled || thirdFilterEnabled
    }

    /**
     *  Returns a copy of the list without the properties stored for their list id,
     *  and removes those properties from the matching stays as well.
     */
    fun removeHiddenRestaurants(list: ArrayList<HotelListHotels>): ArrayList<HotelListHotels> {
        // This is a shallow copy, so the caller's list keeps every element, while the stays below
        // are changed in place.
        val copyList = ArrayList(list)

        for ((k, v) in propertyIdsByListId.entries) {
            val iterator = copyList.iterator()
            while (iterator.hasNext()) {
                val restaurant = iterator.next()
                // A hotel is dropped only when both its list id and its property id match as
                // strings. Example: with {"7": ["42"]}, a hotel with hotelListId 7 and propertyId
                // 42 is removed, but one with hotelListId 8 and propertyId 42 is kept.
                if (restaurant.hotelListId.toString() == k) {
                    for (propertyId in v) {
                        if (propertyId == restaurant.propertyId.toString()) {
                            iterator.remove()
                            // Leaving the id loop here is needed because a second
                            // iterator.remove() for the same element would throw
                            // IllegalStateException.
                            break
                        }
                    }
                }
            }

            // Check list for restaurant matching propertyId
            stays?.let { parentList ->
                for (stay in parentList) {
                    if (stay.idValue.toString() == k && stay.hotelsList != null) {

                        val iteratorTwo = stay.hotelsList?.iterator()

                        while (iteratorTwo?.hasNext() == true) {
                            try {
                                val row = iteratorTwo.next()

                                for (propertyId in v) {
                                    if (propertyId == row.propertyId.toString()) {
                                        iteratorTwo.remove()
                                    }
                                }
                            } catch (e: Exception) {
                                // An error while pruning a stay is logged, and the loop moves on
                                // to the next row, so the filtered copy is still returned.
                                logException(e)
                            }
                        }
                    }
                }
            }
        }

        return copyList
    }
}
