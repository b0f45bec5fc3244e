/*
 * Holds one hotel room rate as Gson fills it from JSON, with each annotated field bound to the key
 * in its @SerializedName and the label fields bound under their own property names. @Parcelize
 * generates the Parcelable code so the whole rate can be passed between Android components. The
 * accessors at the end add no logic and return the stored fields unchanged.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The generated parcel code writes every primary-constructor property, so each property type,
 * including the ServiceCharge and DateAmount list elements, has to be one Parcelize can write.
 */
@Parcelize
data class HotelRatesModel(
        @SerializedName("sign_in_for_lower_rate")
        var signInLowerRateAvailable: Boolean?,
        @SerializedName("subtotal_tax_exclusive")
        var subtotalTaxExclusive: Float,
        @SerializedName("subtotal_tax_exclusive_prop_curr")
        var subtotalTaxExclusivePropCurr: Float,
        @SerializedName("total_prop_curr")
        var totalPropCurr: Float,
        @SerializedName("subtotal_prop_curr")
        var subtotalPropCurr: Float,
        @SerializedName("rate_plan")
        var ratePlan: Long,
        @SerializedName("rate_type_policy_id")
        var rateTypePolicyId: String,
        @SerializedName("rate_label_token")
        var rateLabelToken: String,
        @SerializedName("service_charge")
        var serviceCharge: List<ServiceCharge?>?,
        @SerializedName("cancellation")
        var cancellation: String,
        @SerializedName("deposit_policy")
        var depositPolicy: String,
        @SerializedName("date_amount")
        var dateAmount: List<DateAmount>,
        @SerializedName("rate_label")
        var rateLabel: String,
        @SerializedName("display_total_taxes")
        var displayTotalTaxes: Float,
        @SerializedName("deposit_amount")
        var depositAmount: Float,
        @SerializedName("total")
        var total: Float,
        @SerializedName("subtotal")
        var subtotal: Float,
        @SerializedName("rate_key")
        var rateKey: String?,
        @SerializedName("provider")
        var providerId: String?,
        @SerializedName("promo")
        var promo: String?,
        var highlightedRateLabel: String,
        var priceLabel: String,
        var perNightLabel: String,
        var previousPriceLabel: String,
        var teoPersonPriceLabel: String,
        var taxLabel: String,
        var includeAmenities: String,
        var freeCancellation: String,
        @SerializedName("plus_eligible")
        var plusEligible: Boolean? = false,
        @SerializedName("meal_plan")
        var mealPlan: String? = "",
        @SerializedName("tablet_charges")
        var tabletCharges: Boolean? = false,
        @SerializedName("total_with_tax")
        var totalWithTax: Float?,
        @SerializedName("display_total_with_tax_prop_curr")
        var displayTotalWithTaxPropCurr: Float?,
        @SerializedName("display_total_with_tax")
        var displayTotalWithTax: Float,
        @SerializedName("display_deposit_amount")
        var displayDepositAmount: Float,
        @SerializedName("display_due_prop")
        var displayDueProp: Float,
        @SerializedName("display_subtotal_key")
        var displaySubtotalKey: String?,
        @SerializedName("subtotal_tax_exclusive_with_resort_fee")
        var subtotalTaxExclusiveWithResortFee: Float,
        @SerializedName("subtotal_with_resort_fee")
        var subtotalWithResortFee: Float
) : Parcelable {
    // These accessors end in Value because the var properties already produce JVM getters such as
    // getDisplayTotalWithTax, and a function with that exact name would clash with it.
    fun getDisplayTotalWithTaxValue(): Float = displayTotalWithTax
    fun getDisplaySubtotalKeyValue(): String? = displaySubtotalKey
    // A val with only a custom getter has no backing field, so Gson and Parcelize both skip it and
    // it never appears in JSON, the parcel, equals or copy.
    val totalWithTaxValue: Float? get() = totalWithTax
    val rateKeyValue: String? get() = rateKey
    val ratePlanValue: Long get() = ratePlan
    val providerIdValue: String? get() = providerId
    val promoValue: String? get() = promo
    val subtotalTaxExclusivePropCurrValue: Float get() = subtotalTaxExclusivePropCurr
    val plusEligibleValue: Boolean? get() = plusEligible
    val displayTotalWithTaxPropCurrValue: Float? get() = displayTotalWithTaxPropCurr
    val mealPlanValue: String? get() = mealPlan
    val tabletChargesValue: Boolean? get() = tabletCharges
    // Returns null whenever the sign_in_for_lower_rate key was absent or null, so callers must
    // treat null apart from false.
    fun getSignInLowerRateAvailableValue(): Boolean? = signInLowerRateAvailable
    fun getRateLabelValue(): String = rateLabel
    fun getRateLabelTokenValue(): String = rateLabelToken
    fun getRateTypePolicyIdValue(): String = rateTypePolicyId
    fun getDisplayDepositAmountValue(): Float = displayDepositAmount
    // Hands back the stored list itself, which may be null and may hold null entries, so callers
    // need both checks before reading a charge.
    fun getServiceChargeValue(): List<ServiceCharge?>? = serviceCharge
}
