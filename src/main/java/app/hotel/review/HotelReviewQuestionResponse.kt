/*
 * Links a nested review question to its answer text; Gson reads the review_question and response
 * keys, and any field may be null.
 */
package app.hotel.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelReviewQuestionResponse (

    @SerializedName("id")
    val id: Long?,

    @SerializedName("review_question")
    val reviewQuestion: HotelReviewQuestion?,

    @SerializedName("response")
    val response: String?

) : Parcelable
