package app.filter

import app.restaurant.RestaurantModel

/**
 * The action a signed-out user started on a restaurant of the result list (love or wishlist),
 * kept while they sign in, with the restaurant it was started on.
 */
object FilterState {

    enum class Mode {
        NONE,
        LOVE_ON_RESTAURANT_RESULT_LIST,
        WISHLIST_ON_RESTAURANT_RESULT_LIST
    }

    private var mode: Mode = Mode.NONE
    private var result: RestaurantModel? = null

    fun currentMode(): Mode = mode

    fun selectedResult(): RestaurantModel? = result

    /** Forgets the pending action once it has been carried out. */
    fun reset() {
        mode = Mode.NONE
        result = null
    }
}
