/*
 * Gson model of one room rate in a booking, carrying occupancy, guest details, daily rates, price
 * totals and rate identifiers under snake_case JSON keys.
 */
package ui

import hotel.booking.DailyRate
import hotel.booking.GuestInfo
import com.google.gson.annotations.SerializedName

/**
 * The class has no no-argument constructor, so Gson allocates it without running Kotlin's
 * constructor: the merchant default and the non-null checks are skipped, and a missing key leaves
 * a null reference or a zero number.
 */
data class RoomRate (
            @SerializedName("adult_count")
            val adultCount: Int,

            @SerializedName("child_count")
            val childCount: Int,

            @SerializedName("bed_type_id")
            val bedTypeId: String,

            @SerializedName("child_ages")
            val childAges: ArrayList<Int>,

            @SerializedName("daily_rates")
            val dailyRate: List<DailyRate>,

            @SerializedName("guest")
            val guest: GuestInfo,

            @SerializedName("message")
            val message: String,

            @SerializedName("arrival_time")
            val arrivalTime: Int,

            @SerializedName("provider_id")
            val providerId: String,

            @SerializedName("rate_id")
            val rateId: String,

            @SerializedName("rate_key")
            val rateKey: String,

            @SerializedName("room_id")
            val roomId: String,

            @SerializedName("subtotal")
            val subTotal: Float,

            @SerializedName("total")
            val total: Float,

            @SerializedName("subtotal_tax_exclusive")
            val subtotalTaxExclusive: Float,


            @SerializedName("promo")
            val promo: String,


            @SerializedName("merchant")
            val merchant: Int = 0
)
