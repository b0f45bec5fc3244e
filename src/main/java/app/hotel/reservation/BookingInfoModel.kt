/*
 * Holds booking details mapped from the JSON keys named in the @SerializedName tags. It is
 * Parcelable, so a whole instance can be passed between Android components.
 */
package app.hotel.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable yet defaults to an empty string, so readers must handle both null and
 * empty text.
 */
@Parcelize
data class BookingInfoModel(
    @SerializedName("name_on_account") val nameOnAccount: String? = "",
    @SerializedName("account_number") val accountNumber: String? = "",
    @SerializedName("room_type") val roomType: String? = "",
    @SerializedName("room_info_text") val roomInfoText: String? = "",
    @SerializedName("amenity_paragraph")  val amenityParagraph: String? = "",
    @SerializedName("view_paragraph") val viewParagraph: String? = "",
    @SerializedName("occupancy_paragraph") val occupancyParagraph: String? = ""
) : Parcelable
