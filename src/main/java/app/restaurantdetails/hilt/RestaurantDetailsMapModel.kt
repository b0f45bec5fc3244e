package app.restaurantdetails.hilt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import restaurant.facet.GeoLoc

/**
 * Mutable isSelected is part of equals and hashCode, so toggling it changes both.
 */
@Parcelize
public data class RestaurantDetailsMapModel(
    public val name: String = "",
    public val geoLoc: GeoLoc? = null,
    public var isSelected: Boolean = false,
    public val cuisineType: String = "",
    public val address: String = "",
) : Parcelable {
    /** The marker's selected state under the name the map screen uses. */
    public var selected: Boolean?
        get() = isSelected
        set(value) { isSelected = value ?: false }
}
