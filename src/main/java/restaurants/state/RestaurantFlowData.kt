/*
 * Bundles the values that pass through the restaurant flow: chosen city, restaurant list,
 * currency, facet data, flags for the screen the user came from, and the last map camera position.
 */
package restaurants.state

import app.city.CityResponseModel
import app.restaurant.RestaurantModel
import com.google.android.gms.maps.model.CameraPosition
import restaurant.facet.LegacyFacet
import java.util.ArrayList

/**
 * Every property is a var, so any holder can change this instance in place, and readers must
 * handle the nullable ones.
 */
@Deprecated("This should not be used again")
public data class RestaurantFlowData(
    public var location: CityResponseModel? = null,
    public var avoidReloading: Boolean? = null,
    public var isClickFromLocationBox: Boolean = false,
    public var isFromMap: Boolean = false,
    public var restaurantList: ArrayList<RestaurantModel>? = null,
    public var currency: String? = null,
    public var facetData: LegacyFacet? = null,
    public var isLocationSelectedFromList: Boolean = false,
    public var fromHotelDetails: Boolean = false,
    public var toMapOnly: Boolean = false,
    public var mapZoomLevelLast: CameraPosition? = null
)
