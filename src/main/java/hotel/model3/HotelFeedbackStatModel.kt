/*
 * Carries four nullable feedback scores decoded by Gson; a score absent from the JSON stays null.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * publicScore is read from the public_spaces_score key, so its Kotlin name differs from the JSON
 * one.
 */
@Parcelize
data class HotelFeedbackStatModel(

        @SerializedName("meter_score")
        val meterScore: Double?,

        @SerializedName("public_spaces_score")
        val publicScore: Double?,

        @SerializedName("rooms_score")
        val roomsScore: Double?,

        @SerializedName("service_score")
        val serviceScore: Double?


) : Parcelable
