/*
 * Holds a confirmed booking's display values, mostly preformatted strings, and is Parcelable
 * through @Parcelize; cityTax and resortFee may be null.
 */
package booking.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfirmationViewModel(
    val bookingId: Long,
    val hotelName: String,
    val address: String,
    val stayDates: String,
    val nightAndRoom: String,
    val roomRate: String,
    val taxes: String,
    val cityTax: String?,
    val total: String,
    val checkInTime: Float,
    val checkOutTime: Float,
    val resortFee: String?,
    val bookingIdTxt: String = "",
) : Parcelable
