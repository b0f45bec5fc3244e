/*
 * Holds the price fields for one hotel, read by Gson from the JSON keys named in each
 * SerializedName.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName

/**
 * toHotel reads only highlightedRateTitles, minDisplayLarCurr, hasLmt, avgNight and
 * avgNightWithTax, and treats a null minDisplayLarCurr as unavailable.
 */
data class HotelPrice(
    @SerializedName("min_display_lar")
    val minDisplayLar: Double?,
    @SerializedName("highlighted_rate_titles")
    val highlightedRateTitles: Map<String, String>?,
    @SerializedName("min_display_lar_curr")
    val minDisplayLarCurr: String?,
    @SerializedName("is_plus_member_promo")
    val isPlusMemberPromo: Boolean,
    @SerializedName("is_member_promo")
    val isMemberPromo: Boolean,
    @SerializedName("lar")
    val lar: Double,
    @SerializedName("larRateType")
    val larRateType: Double,
    @SerializedName("has_lmt")
    val hasLmt: Boolean,
    @SerializedName("avg_night")
    val avgNight: Double,
    @SerializedName("display_avg_night_total_with_tax")
    val avgNightWithTax: Double,
    @SerializedName("avg_night_curr")
    val avgNightCurr: String
)
