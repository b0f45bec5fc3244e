package filter

import app.restaurants.lists.RestaurantListItem

/**
 * An action a signed-out user started on a restaurant of a restaurant list (love or wishlist),
 * kept while they sign in; the list details screen replays it when it loads again. The state is
 * shared (companion fields); an instance only serves to [reset] it.
 */
class FilterHelper {

    /** The actions that can wait for a sign-in. */
    enum class ActionType {
        LOVE_ON_RESTAURANT_LIST_DETAILS,
        WISHLIST_ON_RESTAURANT_LIST_DETAILS,
    }

    /** Drops the stored action, so it is not replayed again. */
    fun reset() {
        pendingFlag = false
        pendingData = null
        pendingIndex = -1
        pendingAction = null
        pendingRestaurant = null
        pendingType = null
    }

    companion object {
        var pendingFlag: Boolean? = false
        var pendingData: String? = null
        var pendingIndex: Int = -1
        var pendingAction: ActionType? = null
        var pendingRestaurant: RestaurantListItem? = null
        var pendingType: String? = null
    }
}
