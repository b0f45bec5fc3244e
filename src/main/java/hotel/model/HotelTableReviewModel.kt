/*
 * Parcelable data class holding review text, check-in/check-out text, a hotel policy and optional
 * card identifiers.
 */
package hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelTableReviewModel(
    var reviewContent: String,
    var checkInCheckOut: String,
    val creditCardIds: List<String>?,
    val hotelPolicy: String
) : Parcelable
