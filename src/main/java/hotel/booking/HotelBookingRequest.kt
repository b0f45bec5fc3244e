/*
 * Gathers stay dates, billing, room rates, currencies and language into one booking request body
 * that Gson serializes with snake_case keys. The site, insurance purchase and country code fields
 * have defaults, so callers may leave them out. radarSessionId is the only var and is nullable, so
 * it can be set after the request is built.
 */
package hotel.booking

import app.util.getDeviceIso3Country
import com.google.gson.annotations.SerializedName
import ui.RoomRate

/**
 * The countryCode default calls getDeviceIso3Country again each time a request is built without an
 * explicit value.
 */
data class HotelBookingRequest(
    @SerializedName("arrival")
    val arrival: String,
    @SerializedName("billing")
    val billing: Billing,
    @SerializedName("commission_pct")
    val commissionPct: String,
    @SerializedName("departure")
    val departure: String,
    @SerializedName("site_id")
    val siteId: Int = 4,
    @SerializedName("include_plus_privileges")
    val includePlusPrivileges: Boolean,
    @SerializedName("add_tablet_plus_trial")
    val addTabletPlusTrial: Int,
    @SerializedName("insurance_purchase")
    val insurancePurchase: Int = 0,
    @SerializedName("language_code")
    val languageCode: String,
    @SerializedName("plus_purchase")
    val plusPurchase: Int,
    @SerializedName("property_id")
    val propertyId: String,
    @SerializedName("rate_currency_code")
    val rateCurrencyCode: String,
    @SerializedName("room_rate")
    val roomRate: List<RoomRate>,
    @SerializedName("user_currency")
    val userCurrency: String,
    @SerializedName("customer_country_code")
    val countryCode: String = getDeviceIso3Country(),
    @SerializedName("radar_session_id")
    var radarSessionId: String?
)
