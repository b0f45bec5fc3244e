package pricing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One line of a booking's room-rate breakdown: the night's date and its amount.
 */
@Parcelize
data class PriceBreakdownLine(
    @SerializedName("date")
    val date: String?,
    @SerializedName("amount")
    val amount: Float?
) : Parcelable
