/*
 * Pairs a review count with an optional review list whose class is aliased as HotelReview, since
 * both classes share one simple name.
 */
package hotel.model3

import android.os.Parcelable
import app.hotel.review.HotelReviewModel as HotelReview
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelReviewModel(

    @SerializedName("num_reviews")
    var numReviews: Int,

    @SerializedName("reviews")
    var reviews: List<HotelReview>?

) : Parcelable {


    override fun toString(): String {
        // Prints the list under the label reviewsData rather than its property name.
        return "HotelReviewModel(numReviews=$numReviews, reviewsData=$reviews)"
    }
}
