/*
 * Groups one property's availability result: its room types with their rates, two float rate
 * figures, a nested lmt object and a currency string, all read from JSON keys by Gson and made
 * Parcelable for passing between Android components.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDetailsAvailabilityModel(
    @SerializedName("property")
    var property: String,
    @SerializedName("min_display_lar")
    var minDisplayLar: Float,
    @SerializedName("lar")
    var lar: Float,
    @SerializedName("availability")
    var availability: List<HotelAvailabilityModel>,
    @SerializedName("lmt")
    var lmt: HotelLmtModel,
    @SerializedName("prop_currency")
    var propCurrency: String
) : Parcelable {
    /**
     * These getters read the mutable fields live, so reassigning a field changes what they return.
     */
    val lmtValue: HotelLmtModel get() = lmt
    val propCurrencyValue: String get() = propCurrency
    val larValue: Float get() = lar
    val availabilityList: List<HotelAvailabilityModel> get() = availability
}
