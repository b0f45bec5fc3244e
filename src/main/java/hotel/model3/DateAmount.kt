/*
 * Holds one date's price, product, rate category and available room count, read by Gson from
 * snake_case keys and parcelable.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateAmount(
    @SerializedName("amount_prop_curr")
    var amountPropCurr: Float,

    @SerializedName("product_id")
    var productId : Long,

    @SerializedName("rate_category_id")
    var rateCategoryId: Long,

    @SerializedName("num_rooms_avail")
    var numRoomsAvail: Int,

    @SerializedName("date")
    var date: String
) : Parcelable
