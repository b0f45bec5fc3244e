package restaurants.state

import androidx.compose.runtime.Stable
import com.google.android.gms.maps.model.LatLng
import viewdata.EditorialViewData
import viewdata.NavigationEvent

/**
 * Defaults are the starting screen: loading on, permission off, no map, and userLocation null
 * until set.
 */
@Stable
data class HomeRestaurantsUIState(
    val loading: Boolean = true,
    val editorialViewData: List<EditorialViewData> = emptyList(),
    val locationPermissionGranted: Boolean = false,
    val restaurantsNearMe: List<NavigationEvent> = emptyList(),
    val showMap: Boolean = false,
    val userLocation: LatLng? = null
)
