package restaurant.facet

import app.city.CityResponseModel
import app.restaurant.RestaurantModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Data model for a restaurant search suggestion,
 * holding either a location or a restaurant.
 */
@Parcelize
data class RestaurantSuggestion(
    val type: String,

    val label: String,

    val location: CityResponseModel?,

    val restaurant: RestaurantModel?,

    var isRecent: Boolean = false
) : Parcelable{

    override fun toString(): String {
        return "RestaurantSuggestionsModel(type=$type, " +
                "label=$label, " +
                "location=$location, " +
                "restaurant=$restaurant, " +
                "isRecent=$isRecent)"
    }
}
