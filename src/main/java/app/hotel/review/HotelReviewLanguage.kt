/*
 * Gives a review's language as a numeric id and a code string, either of which may be null.
 */
package app.hotel.review

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelReviewLanguage (
    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("code")
    val code: String?
) : Parcelable
