/*
 * Supplies a placeholder icon; every read builds a new ResourceIcon from a shared drawable.
 */
package app.restaurantdetails.hilt

import icon.Icon
import icon.ResourceIcon

public class RestaurantConstants {

    companion object RestaurantConstantsCompanion {

        public val placeholderModel: Icon
            get() = ResourceIcon(com.sharedmodels.R.drawable.placeholder)
    }
}
