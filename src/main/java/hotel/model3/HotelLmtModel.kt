/*
 * Pairs a room's title, type code and occupancy text with its list of rates.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelling also writes the rates list, so each HotelRatesModel must itself be parcelable.
 */
@Parcelize
data class HotelLmtModel (

    @SerializedName("room_title")
    var roomTitle: String,

    @SerializedName("room_type")
    var roomType: Int,

    @SerializedName("total_guest_occupancy")
    var totalGuestOccupancy: String,

    @SerializedName("rates")
    var rates: List <HotelRatesModel>

): Parcelable
