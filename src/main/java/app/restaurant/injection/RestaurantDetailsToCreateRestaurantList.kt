/*
 * Holds mutable settings for creating, copying or updating a restaurant list; equals and hashCode
 * override the data-class defaults.
 */
package app.restaurant.injection

data class RestaurantDetailsToCreateRestaurantList(
    var restaurantNameList: ArrayList<String>? = null,
    var restaurantLists: LongArray? = null,
    var isCopyList: Boolean = false,
    var restaurantListName: String? = null,
    var isListPublic: Boolean = true,
    var restaurantListID: String? = null,
    var isUpdateList: Boolean = false,
    var restaurantListDescription: String? = null
) {

    // Equality and hash code consider only the restaurant lists.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RestaurantDetailsToCreateRestaurantList

        // Copying to a local val lets Kotlin smart-cast the mutable property to non-null.
        val lists = restaurantLists
        if (lists != null) {
            val otherLists = other.restaurantLists ?: return false
            // contentEquals compares elements, so separate arrays [1, 2] and [1, 2] are equal.
            if (!lists.contentEquals(otherLists)) return false
        } else if (other.restaurantLists != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Null lists hash to 0, consistent with equals treating two nulls as equal.
        return restaurantLists?.contentHashCode() ?: 0
    }

}
