package ui

import hotel.booking.DailyRate
import hotel.booking.GuestInfo
import sc.c_2

/**
 * Every parameter except merchant must be passed to the constructor; merchant defaults to 0 when
 * omitted.
 */
data class RoomRate (
            @c_2("adult_count")
            val adultCount: Int,

            @c_2("child_count")
            val childCount: Int,

            @c_2("bed_type_id")
            val bedTypeId: String,

            @c_2("child_ages")
            val childAges: ArrayList<Int>,

            @c_2("daily_rates")
            val dailyRate: List<DailyRate>,

            @c_2("guest")
            val guest: GuestInfo,

            @c_2("message")
            val message: String,

            @c_2("arrival_time")
            val arrivalTime: Int,

            @c_2("provider_id")
            val providerId: String,

            @c_2("rate_id")
            val rateId: String,

            @c_2("rate_key")
            val rateKey: String,

            @c_2("room_id")
            val roomId: String,

            @c_2("subtotal")
            val subTotal: Float,

            @c_2("total")
            val total: Float,

            @c_2("subtotal_tax_exclusive")
            val subtotalTaxExclusive: Float,


            @c_2("promo")
            val promo: String,


            @c_2("merchant")
            val merchant: Int = 0
)
