/*
 * Holds one hotel reservation decoded from a JSON response, with each property mapped to its wire
 * key by Gson's SerializedName. The Parcelize plugin implements Parcelable, so a whole booking can
 * travel in an Intent or Bundle. Callers read the data through the plain properties, the read
 * functions and the alias getters below. All of these return the stored fields unchanged, except
 * plusAmenitiesValue. Only rateCurrencyCode and plusAmenities are var, so code holding the
 * instance can replace them after parsing.
 */
package app.hotel.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import hotel.model3.PlusAmenities
import hotel.model3.ServiceCharge
import kotlinx.parcelize.Parcelize
import pricing.PriceBreakdownLine

/**
 * Parcelize writes and restores every constructor property, so a property added here is carried
 * across parcels without further code. Nullable properties such as guestInfo, billingInfo,
 * serviceCharges and roomRates may be null in a parsed booking, and readers must handle that.
 */
@Parcelize
data class ReservationResponseModel(
    @SerializedName("arrival_date") val arrivalDate: String,
    @SerializedName("billing_profile_id") val billingProfileId: Int,
    @SerializedName("booking_id") val bookingId: Int,
    @SerializedName("departure_date") val departureDate: String,
    @SerializedName("group_id") val groupId: Int,
    @SerializedName("hotel_city") val hotelCity: String,
    @SerializedName("hotel_name") val hotelName: String,
    @SerializedName("status_code") val statusCode: String,
    @SerializedName("room_type") val roomType: String,
    @SerializedName("room_info_text") val roomInfoText: String,
    @SerializedName("amenity_paragraph") val amenityParagraph: String,
    @SerializedName("view_paragraph") val viewParagraph: String?,
    @SerializedName("occupancy_paragraph") val occupancyParagraph: String?,
    @SerializedName("guest_info") val guestInfo: GuestInfoModel?,
    @SerializedName("reservation_number") val reservationNumber: String,
    @SerializedName("num_adults") val numAdults: Int,
    @SerializedName("num_children") val numChildren: Int,
    @SerializedName("billing_info") val billingInfo: BookingInfoModel?,
    @SerializedName("prop_id") val propId: Int,
    @SerializedName("total_deposit_prop") val totalDepositProp: Float,
    @SerializedName("deposit_breakdown_booking") val depositBreakdownBooking: DepositBreakdownBookingModel?,
    @SerializedName("rate_label") val rateLabel: String,
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("total_subtotal_prop") val totalSubtotalProp: Float,
    @SerializedName("subtotal_tax_exclusive") val subtotalTaxExclusive: Float,
    @SerializedName("total_total_prop") val totalTotalProp: Float,
    @SerializedName("service_charges") val serviceCharges: List<ServiceCharge?>?,
    @SerializedName("rate_currency_code") var rateCurrencyCode: String,
    @SerializedName("cancel_policy") val cancelPolicy: String,
    @SerializedName("tablet_plus") val tabletPlus: Int,
    @SerializedName("customer_id") val customerId: Int,
    @SerializedName("room_rates") val roomRates: List<PriceBreakdownLine>?,
    @SerializedName("plus_amenities") var plusAmenities: PlusAmenities? = PlusAmenities(),
    @SerializedName("rate_rules_text") val rateRulesText: String?,
    @SerializedName("display_total_taxes_prop_curr") val displayTotalTaxesPropCurr: String?,
    @SerializedName("total_with_tax") val totalWithTax : Float,
    @SerializedName("deposit_prop") val depositProp : Float,
    @SerializedName("due_prop") val dueProp : Float
) : Parcelable {
    // Returns the stored field as is, and roomTypeValue below yields the same value, so both must
    // keep reading the same field if either changes.
    fun readRoomType(): String = roomType

    fun readGuestInfo(): GuestInfoModel? = guestInfo

    fun readStatusCode(): String = statusCode

    /** The booking's fields under the names the reservation details and price screens read. */
    val hotelNameValue: String get() = hotelName
    // The date stays in whatever string form the response sent, and nothing here parses or checks
    // it.
    val departureDateText: String get() = departureDate
    val reservationNumberValue: String get() = reservationNumber
    val guestInfoValue: GuestInfoModel? get() = guestInfo
    val numAdultsValue: Int get() = numAdults
    val numChildrenValue: Int get() = numChildren
    val roomTypeValue: String get() = roomType
    val roomInfoTextValue: String get() = roomInfoText
    val rateRulesValue: String? get() = rateRulesText
    // Never returns null. When plusAmenities is null, each read builds a new empty PlusAmenities,
    // so changes made to that returned object are lost; assign plusAmenities to keep them.
    val plusAmenitiesValue: PlusAmenities get() = plusAmenities ?: PlusAmenities()
    val roomRatesList: List<PriceBreakdownLine>? get() = roomRates
    // Exposes the numeric bookingId, not reservationNumber, which is a separate String field.
    val bookingNumber: Int get() = bookingId
    val customerIdValue: Int get() = customerId
    val cancelPolicyText: String get() = cancelPolicy
}
