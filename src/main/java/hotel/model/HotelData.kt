/*
 * Parcelable data class holding one hotel's name, address, check-in and check-out times, currency
 * and commission, so Android components can pass it in a Bundle or Intent.
 */
package hotel.model

import android.os.Parcelable
import hotel.model3.PlusAmenities
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelData(
    var hotelName: String,
    var address: String,
    var isPlus: Boolean,
    var plusAmenities: PlusAmenities,
    var checkInTime: Float,
    var checkOutTime: Float,
    val propertyId: String,
    val hotelCurrencyType: String,
    val commission: Double,
    var supportsAvailabilityCalendar: Int
) : Parcelable
