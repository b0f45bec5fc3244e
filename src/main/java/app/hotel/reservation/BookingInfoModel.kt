package app.hotel.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.c_2

/**
 * Each field defaults to an empty string but stays nullable, so readers must handle both null and
 * empty.
 */
@Parcelize
data class BookingInfoModel(
    @c_2("name_on_account") val nameOnAccount: String? = "",
    @c_2("account_number") val accountNumber: String? = "",
    @c_2("room_type") val roomType: String? = "",
    @c_2("room_info_text") val roomInfoText: String? = "",
    @c_2("amenity_paragraph")  val amenityParagraph: String? = "",
    @c_2("view_paragraph") val viewParagraph: String? = "",
    @c_2("occupancy_paragraph") val occupancyParagraph: String? = ""
) : Parcelable
