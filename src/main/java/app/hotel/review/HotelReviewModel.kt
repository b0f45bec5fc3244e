/*
 * Top-level review read from JSON, combining its id, question and metric responses, status,
 * creation time, language, customer and booking into one Parcelable.
 */
package app.hotel.review

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null. The first four properties are var, so they can be reassigned after parsing.
 * The "" default for createTime applies only when a Kotlin call leaves it out.
 */
@Parcelize
data class HotelReviewModel(
    @field:SerializedName("id")
    var id: Long,

    @field:SerializedName("review_question_responses")
    var reviewQuestionResponses: List<HotelReviewQuestionResponse>?,

    @field:SerializedName("review_metric_responses")
    var reviewMetricResponses: List<HotelReviewMetricResponse>?,

    @field:SerializedName("review_status")
    var reviewsStatus: HotelReviewStatus?,

    @field:SerializedName("create_time")
    val createTime: String? = "",

    @field:SerializedName("language")
    val language: HotelReviewLanguage?,

    @field:SerializedName("customer")
    val customer: HotelReviewCustomer?,

    @field:SerializedName("booking")
    val booking: HotelReviewBooking?
) : Parcelable
