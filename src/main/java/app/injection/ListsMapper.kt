/*
 * Puts stay lists into display order and sets per-restaurant flags from what the stays contain.
 * The default stay counts as the loved list, and every other stay counts as a wishlist.
 * computeFlagsForStays reports both flags for one id. The mark functions set bookmarked or loved
 * on each item of a results list in place and return that same list. The two sort functions put
 * the default stay first and order the rest by modifiedTime, newest first.
 */
package app.injection

import app.filter.FilterState
import app.hotellist.HotelStayListResponse
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel

/**
 * A mapper that contains some code that helps displaying the stays in a pinned manner
 * and "marks" the restaurants as being saved to a stay or not.
 */
object ListsMapper {

    /**
     * Returns (loved, wishlisted) for restaurantId: loved when the default stay holds it,
     * wishlisted when any other stay does. Null stays give (false, false). Example: if the default
     * stay holds "r1" and another stay holds "r2", then "r2" yields (false, true). As a side
     * effect, it may set isLoved or isBookmarked on FilterState.selectedResult(), depending on the
     * current mode.
     */
    @Deprecated(message = "This is garbage and should be removed asap")
    fun computeFlagsForStays(
        stays: ArrayList<RestaurantListModel>?,
        restaurantId: String
    ): Pair<Boolean, Boolean> {
        val nonDefaultFlagLists = ArrayList<RestaurantListModel>()
        var defaultFlagList: RestaurantListModel? = null

        stays?.let {
            for (stay in stays) {
                if (stay.isDefault) {
                    // If several stays are marked default, the last one becomes defaultFlagList.
                    defaultFlagList = stay
                } else {
                    nonDefaultFlagLists.add(stay)
                }
            }
        }

        var lovedState = false
        var wishlistedState = false

        defaultFlagList?.restaurants?.let { restaurants ->
            for (restaurant in restaurants) {
                if (restaurant.component3() == restaurantId) {
                    lovedState = true
                }

                if (FilterState.currentMode() == FilterState.Mode.LOVE_ON_RESTAURANT_RESULT_LIST &&
                    restaurant.component3() == FilterState.selectedResult()?.identifier
                ) {
                    FilterState.selectedResult()?.isLoved = true
                }
            }
        }

        nonDefaultFlagLists.forEach { stay ->
            stay.restaurants.forEach { restaurant ->
                if (restaurant.component3() == restaurantId) {
                    wishlistedState = true
                }

                if (FilterState.currentMode() == FilterState.Mode.WISHLIST_ON_RESTAURANT_RESULT_LIST &&
                    restaurant.component3() == FilterState.selectedResult()?.identifier
                ) {
                    FilterState.selectedResult()?.isBookmarked = true
                }
            }
        }

        return Pair(lovedState, wishlistedState)
    }

    /**
     * Example: non-default stays with modifiedTime 5, 9 and 7 come out as 9, 7, 5, after the
     * default stay. If more than one stay is default, only the last one is kept, and earlier
     * defaults are left out of the result. Ties keep their input order because the sort is stable.
     */
    fun sortStaysPinnedFirst(newStayList: ArrayList<HotelStayListResponse>): ArrayList<HotelStayListResponse> {
        val newSorted = ArrayList<HotelStayListResponse>()
        val sortList = ArrayList<HotelStayListResponse>()
        var defaultItem: HotelStayListResponse? = null

        for (stay in newStayList) {
            if (stay.isDefault) {
                defaultItem = stay
            } else {
                sortList.add(stay)
            }
        }

        defaultItem?.let {
            newSorted.add(it)
        }

        newSorted.addAll(sortList.sortedByDescending { it.modifiedTime })

        return newSorted
    }

    /**
     * Uses the same ordering as sortStaysPinnedFirst, but for restaurant stays. It accepts any
     * List and always returns a new ArrayList.
     */
    fun sortRestaurantStaysPinnedFirst(newStayList: List<RestaurantListModel>): ArrayList<RestaurantListModel> {
        val newSorted = ArrayList<RestaurantListModel>()
        val sortList = ArrayList<RestaurantListModel>()
        var defaultItem: RestaurantListModel? = null

        for (stay in newStayList) {
            if (stay.isDefault) {
                defaultItem = stay
            } else {
                sortList.add(stay)
            }
        }

        defaultItem?.let {
            newSorted.add(it)
        }

        newSorted.addAll(sortList.sortedByDescending { it.modifiedTime })

        return newSorted
    }

    /**
     * Marks each restaurant that is contained in any non-default stay as bookmarked.
     */
    fun markRestaurantsInStays(
        listResponses: ArrayList<RestaurantListModel>?,
        restaurants: ArrayList<RestaurantListItem>
    ): ArrayList<RestaurantListItem> {

        // Flags are only ever set to true and never cleared, so items bookmarked by an earlier
        // call stay bookmarked. A null listResponses returns the list unchanged.
        for (restaurantCopy in restaurants) {
            listResponses?.let { dataResponse ->
                for (stay in dataResponse) {
                    stay.restaurants.forEach { rest ->
                        if (restaurantCopy.component3() == rest.component3() &&
                            !stay.isDefault
                        ) {
                            restaurantCopy.bookmarked = true
                        }
                    }
                }
            }
        }

        return restaurants
    }

    /**
     * Marks each restaurant that is contained in any non-default stay as bookmarked.
     */
    @Deprecated(message = "This is garbage and should be removed asap")
    fun markRestaurantsInNonPinnedStays(
        stays: ArrayList<RestaurantListModel>?,
        restaurants: ArrayList<RestaurantListItem>
    ): ArrayList<RestaurantListItem> {
        val filteredStays = ArrayList<RestaurantListModel>()

        stays?.let {
            for (stay in stays) {
                if (!stay.isDefault) {
                    filteredStays.add(stay)
                }
            }
        }

        // Produces the same flags as markRestaurantsInStays, because default stays were already
        // filtered out above.
        for (restaurant in restaurants) {
            for (stay in filteredStays) {
                stay.restaurants.forEach { rest ->
                    if (restaurant.component3() == rest.component3()) {
                        restaurant.bookmarked = true
                    }
                }
            }
        }

        return restaurants
    }

    /**
     * Marks each restaurant that is contained in the given stay as loved.
     */
    fun markRestaurantsInStay(
        stay: RestaurantListModel?,
        restaurants: ArrayList<RestaurantListItem>
    ): ArrayList<RestaurantListItem> {
        stay?.let { listResponse ->

            for (restaurant in restaurants) {
                listResponse.restaurants.forEach { rest ->
                    if (listResponse.id == rest.component2() &&
                        rest.component3() == restaurant.component3()
                    ) {
                        restaurant.loved = true
                    }
                }
            }
        }

        return restaurants
    }
}
