/*
 * Holds one room type's adult occupancy limit and its list of rates, read from JSON keys by Gson
 * and passed between Android components as a Parcelable.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelAvailabilityModel(
    @SerializedName("room_type")
    var roomType: Int,
    @SerializedName("max_occupancy_adult")
    var maxOccupancyAdult: Int,
    @SerializedName("rates")
    var rates: List<HotelRatesModel>
) : Parcelable {
    /**
     * Read-only getters that return the current value of the mutable property, so reassigning it
     * changes them.
     */
    val roomTypeValue: Int get() = roomType
    val ratesList: List<HotelRatesModel> get() = rates
}
