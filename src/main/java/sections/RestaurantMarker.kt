package sections

import androidx.annotation.DrawableRes
import places.Place

/** A restaurant near the user, drawn on the home map with the icon of its award. */
data class RestaurantMarker(
    override val latitude: Double,
    override val longitude: Double,
    @DrawableRes val icon: Int,
) : Place
