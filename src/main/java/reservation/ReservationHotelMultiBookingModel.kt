/*
 * Parcelable summary of one hotel booking; only statusCode is var, so it can change after
 * creation.
 */
package reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationHotelMultiBookingModel(
  val hotelName: String,
  val guestName: String,
  var statusCode: String,
  val arrivalDate: String,
  val departureDate: String,
  val hotelCity: String
) : Parcelable
