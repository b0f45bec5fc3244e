/*
 * Holds a guest's expected arrival as hour and minute, parcelable.
 */
package app.booking.rooms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArrivalTime(
    val hour: Int,
    val minute: Int
) : Parcelable
