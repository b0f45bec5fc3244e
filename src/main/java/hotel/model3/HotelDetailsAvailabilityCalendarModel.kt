/*
 * Describes one calendar entry with its availability flag, price, optional tax-inclusive total,
 * optional promo text and minimum nights, all read from JSON keys by Gson and passed between
 * Android components as a Parcelable.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDetailsAvailabilityCalendarModel(
    @SerializedName("promo")
    val promo: String?,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("display_total_with_tax")
    val totalWithTax: Double?,
    @SerializedName("min_nights")
    val minNights: Int
) : Parcelable
