package cancel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the cancel screen of a hotel booking needs: the booking's number (its id), the customer and
 * the cancellation policy text.
 */
@Parcelize
data class CancelData(
    val bookingNumber: Int,
    val customerId: Int,
    val cancelPolicy: String
) : Parcelable
