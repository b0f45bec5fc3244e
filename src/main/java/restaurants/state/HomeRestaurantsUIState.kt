/*
 * Immutable snapshot of the home restaurants screen state; its defaults describe the screen before
 * data arrives: loading, nothing to show, no permission, map hidden, no location.
 */
package restaurants.state

import androidx.compose.runtime.Stable
import com.google.android.gms.maps.model.LatLng
import sections.EditorialSectionViewData
import sections.RestaurantMarker

@Stable
data class HomeRestaurantsUIState(
    val loading: Boolean = true,
    val editorialViewData: List<EditorialSectionViewData> = emptyList(),
    val locationPermissionGranted: Boolean = false,
    val restaurantsNearMe: List<RestaurantMarker> = emptyList(),
    val showMap: Boolean = false,
    val userLocation: LatLng? = null
)
