/*
 * Holds process-wide hiding state for restaurant results: ids hidden everywhere
 * (removedRestaurantIds), ids hidden per list (listRestaurantIds) and an optional list of stays.
 * hideRestaurant and showRestaurant add and release global ids, and updateListRestaurant edits the
 * per-list ids. filterRestaurants applies both sets of ids, returning a filtered copy of the
 * results while pruning stayList in place. Enabling any of the three filter flags replaces
 * stayList with a new empty list, so hidden ids then affect only the returned copy until stayList
 * is assigned again.
 */
package app.injection

import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.util.logException

object ListNavigationManager {

    /**
     * Each assignment of true resets stayList, even when the flag is already true. Clearing a flag
     * keeps stayList as it is.
     */
    var firstFilterEnabled: Boolean = false
        set(value) {
            if (value) {
                stayList = ArrayList()
            }
            field = value
        }

    var secondFilterEnabled: Boolean = false
        set(value) {
            if (value) {
                stayList = ArrayList()
            }
            field = value
        }

    var thirdFilterEnabled: Boolean = false
        set(value) {
            if (value) {
                stayList = ArrayList()
            }
            field = value
        }

    /**
     * A stay whose restaurantList iterator rejects removal only produces logged exceptions in the
     * callers, and that stay is left as it was.
     */
    var stayList: List<RestaurantListModel>? = null

    /**
     * Ids hidden across every list; hideRestaurant adds each id at most once.
     */
    var removedRestaurantIds = ArrayList<String>()

    /**
     * Maps a list id to restaurant ids. A value can hold duplicates because updateListRestaurant
     * appends without checking.
     */
    var listRestaurantIds = HashMap<String, ArrayList<String>>()

    var resultCount = 0

    /**
     * Adds or removes restaurantId in the ids stored for listId.
     */
    fun updateListRestaurant(
        status: Boolean,
        listId: String,
        restaurantId: String
    ) {
        // True appends the id and creates the list on first use. False removes only the first
        // occurrence and leaves an emptied list in the map. Unknown list ids or absent restaurant
        // ids are ignored.
        if (status) {
            if (listRestaurantIds.containsKey(listId)) {
                var previousList = listRestaurantIds[listId]
                if (previousList == null) {
                    previousList = ArrayList<String>()
                }

                previousList.add(restaurantId)
                listRestaurantIds[listId] = previousList
            } else {
                val newList = ArrayList<String>().apply {
                    add(restaurantId)
                }
                listRestaurantIds[listId] = newList
            }
        } else {
            if (listRestaurantIds.containsKey(listId)) {
                val existingList = listRestaurantIds[listId]

                if (existingList != null && existingList.contains(restaurantId)) {
                    existingList.remove(restaurantId)

                    listRestaurantIds[listId] = existingList
                }
            }
        }
    }

    fun isAnyFilterEnabled(): Boolean {
        return firstFilterEnabled || secondFilterEnabled || thirdFilterEnabled
    }

    fun hideRestaurant(model: RestaurantListItem) {
        // Acts only when component9() is true; otherwise the call changes nothing. Every stay
        // entry with the same component3() id is removed, not just the first one.
        if (model.component9()) {
            stayList?.let { parentList ->
                for (stay in parentList) {
                    val iterator = stay.restaurantList.iterator()

                    while (iterator.hasNext()) {
                        try {
                            val restaurant = iterator.next()

                            val targetId = model.component3()

                            if (restaurant.component3() == targetId) {
                                iterator.remove()
                            }
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                }
            }

            // This check keeps the id unique, so a single showRestaurantById call fully releases
            // it.
            if (!removedRestaurantIds.contains(model.component3())) {
                removedRestaurantIds.add(model.component3())
            }
        }
    }

    /**
     * Removes every occurrence of the id, so duplicates added elsewhere are all cleared.
     */
    fun showRestaurantById(restaurantId: String) {
        val iterator = removedRestaurantIds.iterator()

        while (iterator.hasNext()) {
            val nextId = iterator.next()

            if (nextId == restaurantId) {
                iterator.remove()
            }
        }
    }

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
     * Runs two passes over a shallow copy of list. The first drops every entry whose id is in
     * removedRestaurantIds, whatever its list. The second drops entries whose list id and
     * restaurant id match listRestaurantIds. Both passes also prune the stays in stayList in
     * place. Example: removedRestaurantIds ["a"] with listRestaurantIds {"3": ["b"]} removes "a"
     * from every list but removes "b" only where component2() is 3.
     */
    fun filterRestaurants(list: ArrayList<RestaurantListItem>): ArrayList<RestaurantListItem> {
        val copyList = ArrayList(list)
        for (restaurantId in removedRestaurantIds) {
            val iterator = copyList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().component3() == restaurantId) {
                    try {
                        iterator.remove()
                    } catch (e: Exception) {
                        logException(e)
                    }
                }
            }

            // Unlike the per-list pass below, this step prunes every stay without checking its id.
            stayList?.let { parentList ->
                for (stay in parentList) {

                    val iteratorTwo = stay.restaurantList.iterator()
                    while (iteratorTwo.hasNext()) {
                        try {
                            val row = iteratorTwo.next()
                            if (row.component3() == restaurantId) {
                                try {
                                    iteratorTwo.remove()
                                } catch (e: Exception) {
                                    logException(e)
                                }
                            }
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                }
            }
        }

        for ((k, v) in listRestaurantIds.entries) {
            val iterator = copyList.iterator()
            while (iterator.hasNext()) {
                val restaurant = iterator.next()
                // component2() is converted to a string here because the map keys are strings.
                if (restaurant.component2().toString() == k) {
                    for (restaurantId in v) {
                        if (restaurantId == restaurant.component3()) {
                            try {
                                iterator.remove()
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                    }
                }
            }

            // Check list for restaurant matching restaurantId
            stayList?.let { parentList ->
                for (stay in parentList) {
                    // Only stays whose idValue, as a string, equals the key are pruned.
                    if (stay.idValue.toString() == k) {
                        val iteratorTwo = stay.restaurantList.iterator()

                        while (iteratorTwo.hasNext()) {
                            try {
                                val row = iteratorTwo.next()

                                for (restaurantId in v) {
                                    if (restaurantId == row.component3()) {
                                        try {
                                            iteratorTwo.remove()
                                        } catch (e: Exception) {
                                            logException(e)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                    }
                }
            }
        }

        return copyList
    }

    fun showRestaurant(model: RestaurantListItem) {
        // hideRestaurant removes the restaurant's entries from stayList, so its id is released
        // whether or not stayList still holds it.
        if (!model.component9()) {
            // Runs only when component9() is false, the opposite of hideRestaurant's condition, so
            // a model that hideRestaurant acts on is ignored here.
            showRestaurantById(model.component3())
            // For each stay entry with the same id, this loop drops one remaining occurrence from
            // removedRestaurantIds. It never puts rows back into stayList, so rows pruned earlier
            // stay gone.
            stayList?.let { parentList ->
                for (stay in parentList) {
                    for (restaurant in stay.restaurantList) {
                        try {
                            val targetId = model.component3()

                            if (restaurant.component3() == targetId) {
                                val current = restaurant.component3()

                                if (removedRestaurantIds.contains(current)) {
                                    removedRestaurantIds.remove(current)
                                }
                            }
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                }
            }
        }
    }
}
