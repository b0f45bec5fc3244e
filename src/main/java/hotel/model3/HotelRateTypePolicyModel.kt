/*
 * Holds the policy terms of one rate type as Gson decodes them, ready to go into an Android
 * Parcel.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * breakfastIncluded is an Int, not a Boolean, and is the only non-null property; every text field
 * and the inclusions list may be null.
 */
@Parcelize
data class HotelRateTypePolicyModel(

        @SerializedName("breakfast_included")
        var breakfastIncluded: Int,

        @SerializedName("cancel_policy")
        var cancelPolicy: String?,

        @SerializedName("rate_label_token")
        var rateLabelToken: String?,

        @SerializedName("inclusions")
        var inclusions: List<HotelRateInclusion>?,

        @SerializedName("meal_plan")
        var mealPlan: String?,

        @SerializedName("rate_label")
        var rateLabel: String?,

        @SerializedName("package_detail")
        var packageDetail: String?,

        @SerializedName("no_show_policy")
        var noShowPolicy: String?


) : Parcelable
