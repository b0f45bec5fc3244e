/*
 * Pairs a special-request comment with an optional arrival time, parcelable.
 */
package app.booking.rooms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialRequest(
    val comment: String,
    val arrivalTime: ArrivalTime?
) : Parcelable
