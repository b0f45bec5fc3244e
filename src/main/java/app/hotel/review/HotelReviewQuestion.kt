/*
 * Review question mapped from JSON by Gson and parcelable for Android; both fields may be null.
 */
package app.hotel.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelReviewQuestion(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("question")
    val question: String?

) : Parcelable
