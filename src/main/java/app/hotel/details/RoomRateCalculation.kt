/*
 * Turns one hotel rate model, together with stay details, into the prices and label strings shown
 * for a room rate. The country code chooses between North American handling, which reads a
 * subtotal selected at runtime by a key through lookupRate, and the tax-inclusive display total
 * used elsewhere. Fee amounts come from scanning the service charges for items of a given fee type
 * that are not included. Label builders read string resources from the held context and policy
 * maps keyed by the rate's policy id. The class has only read-only fields, so its methods can be
 * called in any order.
 */
package app.hotel.details

import android.content.Context
import app.util.CountryUtils
import com.telsavel.android.gm21.R
import app.util.logException
import app.util.FeeType
import app.util.formatFloatCurrencyCents
import app.util.orFalse
import com.google.gson.Gson
import hotel.model3.HighlightedRate
import hotel.model3.HotelDetails
import hotel.model3.HotelDetailsAvailabilityModel
import hotel.model3.HotelRateTypePolicyModel
import hotel.model3.HotelRatesModel
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Of the availability list, only the first element is read, in getSavingsLabel, and
 * hotelRateTypePolicyModel is read only by getRateLabel.
 */
class RoomRateCalculation(
    private val hotelRatesModel: HotelRatesModel,
    private val nightCount: Int,
    private val context: Context,
    private val currency: String,
    private val listOfHotelDetailsAvailabilityModel: List<HotelDetailsAvailabilityModel>,
    private val hotelRateTypePolicyModel: HotelDetails?,
) {
    fun getDisplayRate(countryCodeISO3: String): Float {
        return if (CountryUtils.isNorthAmericanCode(countryCodeISO3)) {
            getConvertedRate()
        } else {
            hotelRatesModel.getDisplayTotalWithTaxValue()
        }
    }

    fun getConvertedRate(): Float {
        val displayRate = lookupRate(hotelRatesModel.getDisplaySubtotalKeyValue())
        // Matches the value looked up from the display subtotal key against known subtotal fields
        // to decide which amount to return.
        return if (displayRate == hotelRatesModel.subtotalTaxExclusiveWithResortFee) {
            hotelRatesModel.subtotalTaxExclusiveWithResortFee
        } else if (displayRate == hotelRatesModel.subtotalWithResortFee) {
            // When the subtotal with resort fee is the one selected, the tax-inclusive total is
            // returned, falling back to the tax-exclusive subtotal if that total is null.
            hotelRatesModel.totalWithTaxValue ?: hotelRatesModel.subtotalTaxExclusive
        } else {
            val rate = lookupRate(hotelRatesModel.getDisplaySubtotalKeyValue())
            // Any other match returns the looked-up value itself, or the tax-exclusive subtotal
            // when the lookup failed.
            rate ?: hotelRatesModel.subtotalTaxExclusive
        }
    }

    private fun lookupRate(key: String?): Float? {
        // A null key and any parse or lookup failure both give null, and failures are logged
        // instead of thrown.
        if (key == null) return null
        // Convert the DTO to a JSON object so we can look up an arbitrary key at runtime
        return try {
            val json = Gson().toJson(hotelRatesModel)
            val obj = JSONObject(json)
            // getDouble accepts only a field that is present and numeric; for example, a key
            // naming a string field throws and ends in the catch below.
            obj.getDouble(key).toFloat()
        } catch (e: Exception) {
            logException(e)
            null
        }
    }

    fun getPerNightRate(countryCodeISO3: String): Float {
        // Float division: a 300 display rate over 3 nights gives 100, and a nightCount of 0 gives
        // Infinity (or NaN for a zero rate) instead of throwing.
        val perNightRate = getDisplayRate(countryCodeISO3) / nightCount
        return perNightRate
    }

    fun buildPriceLabel(highlightedRate: HighlightedRate?, countryCodeISO3: String): String {
        // Prefix shown only when there is a highlighted rate
        val prefix =
            highlightedRate?.let {
                context.getString(R.string.price_card_rates)
            } ?: ""
        // Tax included or tax estimate text, depending on the country
        return "$prefix${
            if (isRateApplicable(countryCodeISO3)) {
                context.getString(R.string.room_list_tax_included)
            } else {
                context.getString(R.string.room_list_tax_estimate_text)
            }
        }"
    }

    /**
     * The sign-in flag wins over any highlighted rate; otherwise a title "Deal" with discount 15
     * becomes "Deal —15%", while a discount of 0 or less leaves just the title.
     */
    fun getAvailabilityLabel(highlightedRate: HighlightedRate?): String {
        val label =
            when (hotelRatesModel.getSignInLowerRateAvailableValue()) {
                true -> {
                    context.getString(R.string.signin_lower_rate_label)
                }
                else -> {
                    val title = highlightedRate?.getTitleValue()
                    if (highlightedRate == null || title.isNullOrEmpty()) {
                        ""
                    } else {
                        val percentage = highlightedRate.getDiscountValue()
                        if (percentage > 0) {
                            "$title —$percentage%"
                        } else {
                            title
                        }
                    }
                }
            }
        return label
    }

    fun getRateName(): String {
        return hotelRatesModel.getRateLabelValue()
    }

    fun getRateLabel(): String {
        // The free-rate token only selects the policy label when the policy map is non-empty; if
        // the rate's policy id is missing from the map, the result is "" rather than the tax
        // label.
        if (hotelRatesModel.getRateLabelTokenValue() == "rate_label_free" &&
            !hotelRateTypePolicyModel?.rateTypePolicy.isNullOrEmpty()
        ) {
            return hotelRateTypePolicyModel?.rateTypePolicy
                ?.get(hotelRatesModel.getRateTypePolicyIdValue())?.rateLabel ?: ""
        }
        // Fall back to showing the tax excluded label
        return context.getString(R.string.room_card_taxes_exculded_label)
    }

    fun getBaseRate(): Float {
        return hotelRatesModel.displayDueProp
    }

    fun getTotalPrice(): Float {
        return hotelRatesModel.displayTotalTaxes
    }

    fun getMinimumRate(): Float {
        return hotelRatesModel.getDisplayDepositAmountValue()
    }

    /**
     * Gives 0 unless hasFee finds a city tax that is not included.
     */
    fun getCityTaxAmount(): Float {
        var cityTax = 0.0f
        if (hasFee(FeeType.CITY_TAX)) {
            hotelRatesModel.getServiceChargeValue()?.forEach { serviceCharge ->
                if (!serviceCharge?.isIncluded().orFalse() && serviceCharge?.getType() == FeeType.CITY_TAX.getCode()) {
                    // The loop assigns rather than adds, so with two qualifying charges of 5 and 7
                    // the result is 7.
                    serviceCharge?.getAmount()?.let { amount -> cityTax = amount.toFloat() }
                }
            }
        }
        return cityTax
    }

    fun getSavingsLabel(specificRate: Float): String {
        val price = formatFloatCurrencyCents(
            (listOfHotelDetailsAvailabilityModel[0].lar - specificRate).roundToInt().toFloat(),
            currency,
        )
        val labelString = context.getString(R.string.savings_label) + " " + price
        return labelString
    }

    fun getResortFeeAmount(): Float {
        var resortFee = 0.0f
        if (hasFee(FeeType.RESORT_FEE)) {
            hotelRatesModel.getServiceChargeValue()?.forEach { serviceCharge ->
                if (!serviceCharge?.isIncluded().orFalse() && serviceCharge?.getType() == FeeType.RESORT_FEE.getCode()) {
                    // As with city tax, the last qualifying resort-fee charge sets the amount
                    // instead of being summed.
                    serviceCharge?.getAmount()?.let { amount -> resortFee = amount.toFloat() }
                }
            }
        }
        return resortFee
    }

    private fun isRateApplicable(countryCodeISO3: String): Boolean {
        return when {
            CountryUtils.isNorthAmericanCode(countryCodeISO3) -> {
                when (lookupRate(hotelRatesModel.getDisplaySubtotalKeyValue())) {
                    // In North America the tax-included wording is used unless the selected
                    // subtotal equals one of the tax-exclusive subtotals; outside it, the wording
                    // is always tax-included.
                    hotelRatesModel.subtotalTaxExclusiveWithResortFee, hotelRatesModel.subtotalTaxExclusive -> false
                    else -> true
                }
            }
            else -> {
                true
            }
        }
    }

    private fun hasFee(feeType: FeeType): Boolean {
        // Returns true on the first service charge that is not included and has a matching type
        // code, and false when the charge list is null or has no match.
        hotelRatesModel.getServiceChargeValue()?.forEach { serviceCharge ->
            if (!serviceCharge?.isIncluded()!! && serviceCharge.getType() == feeType.getCode()) {
                return true
            }
        }
        return false
    }

    fun getTaxAmount(countryCode: String): Float {
        // Uses CountryUtils.isNorthAmerican, not the isNorthAmericanCode check that getDisplayRate
        // uses.
        return if (CountryUtils.isNorthAmerican(countryCode)) {
            hotelRatesModel.total
        } else {
            hotelRatesModel.getDisplayTotalWithTaxValue()
        }
    }

    fun buildAmenitiesLabel(amenities: String?): String? {
        return if (!amenities.isNullOrEmpty()) {
            context.getString(R.string.room_amenities_header) + " " + amenities
        } else {
            null
        }
    }

    fun buildGuestsSummary(mapToUse: Map<String, HotelRateTypePolicyModel>?): String {
        val label = if (mapToUse.isNullOrEmpty()) {
            ""
        } else {
            // All three lookups use the same policy id, and a missing entry leaves the meal plan,
            // inclusions and package empty, so the result is "".
            val inclusions = mapToUse.get(hotelRatesModel.getRateTypePolicyIdValue())?.inclusions
            val mealPlan = mapToUse.get(hotelRatesModel.getRateTypePolicyIdValue())?.mealPlan ?: ""
            // The separator after the meal plan is added only when inclusions follow it.
            val withMealPlan = if (mealPlan.isEmpty() || inclusions.isNullOrEmpty()) {
                mealPlan
            } else {
                "$mealPlan • "
            }
            var withInclusions = withMealPlan
            // Inclusions with empty labels are skipped, and only index 0 is written without the "
            // • " separator.
            inclusions?.forEachIndexed { index, inclusion ->
                if (!inclusion.label.isNullOrEmpty()) {
                    withInclusions += if (index == 0) {
                        inclusion.label
                    } else {
                        " • ${inclusion.label}"
                    }
                }
            }
            val packageDetails = mapToUse.get(hotelRatesModel.getRateTypePolicyIdValue())?.packageDetail
            val withPackage = "$withInclusions${
                if (packageDetails.isNullOrEmpty()) {
                    ""
                } else {
                    " • $packageDetails"
                }
            }"
            // With meal plan "Breakfast", inclusions "Wifi" and "Parking", and package "Spa", the
            // result is the amenities header followed by "Breakfast • Wifi • Parking • Spa".
            val prefix = when (withPackage.isNotEmpty()) {
                true -> {
                    context.getString(R.string.room_amenities_header) + " $withPackage"
                }
                else -> ""
            }
            prefix
        }

        return label
    }

    /**
     * The meal plan under the same header as the amenities label, or null when there is none.
     */
    fun withTaxPrefix(mealPlan: String?): String? {
        return buildAmenitiesLabel(mealPlan)
    }

    fun formatPrice(price: Int, currencyCode: String): String {
        return formatFloatCurrencyCents(price.toFloat(), currencyCode)
    }

    fun getRoomDescription(mapToUse: Map<String, HotelRateTypePolicyModel>?): String {
        val additionalRateDetails = if (mapToUse.isNullOrEmpty()) {
            ""
        } else {
            // Returns "" when the map is null or empty, or when it has no no-show policy for this
            // rate's policy id.
            val noShowPolicy = mapToUse.get(hotelRatesModel.getRateTypePolicyIdValue())?.noShowPolicy ?: ""
            noShowPolicy
        }

        return additionalRateDetails
    }
}
