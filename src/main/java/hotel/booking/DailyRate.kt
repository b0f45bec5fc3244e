/*
 * Gson-mapped amount for one date, tied to a product and rate by id.
 */
package hotel.booking

import com.google.gson.annotations.SerializedName

data class DailyRate(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("date")
    val date: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("rate_id")
    val rateId: String
)
