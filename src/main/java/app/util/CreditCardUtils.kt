/*
 * Card helpers that cover CVV patterns, icon drawables, two-letter labels for numeric card ids,
 * type detection from the number, and checks of a saved billing profile against a hotel. The
 * profile checks turn hotel.creditCardIds into labels with toCardLabels and compare them with the
 * profile's accountType. They treat an icon result of -1 as an unknown type, and isExpiryValid
 * supplies the date part.
 */
package app.util

import app.billing.BillingProfile
import com.telsavel.android.gm21.R
import hotel.model3.HotelDetails
import logging.Logger
import java.util.Calendar

object CreditCardUtils {
    /**
     * AMEX needs exactly four digits; every other type, NOTKNOWN included, needs exactly three.
     */
    fun getCvvPattern(p: CardType): String {
        return if (p == CardType.AMEX) {
            "^\\d{4}$"
        } else {
            "^\\d{3}$"
        }
    }

    fun getCardIconRes(cardType: CardType): Int {
        return when (cardType) {
            CardType.VISA -> R.drawable.icon_card_visa
            CardType.MASTERCARD -> R.drawable.icon_card_mastercard
            CardType.AMEX -> R.drawable.icon_card_amex
            CardType.DISCOVER -> R.drawable.icon_card_discover
            CardType.DINERSCLUB -> R.drawable.icon_card_diners
            CardType.JCB -> R.drawable.icon_card_jcb
            CardType.UNIONPAY -> R.drawable.icon_card_unionpay
            // -1 marks an unknown type, and both profile checks below rely on this value.
            CardType.NOTKNOWN -> -1
        }
    }

    fun getCardIconResFor(cardType: String): Int {
        return getCardIconRes(parseCardType(cardType))
    }

    /**
     * Codes that match no CardTypeCode fall through to NOTKNOWN and so return -1.
     */
    fun getCardIconResFromCode(i: Int): Int {
        return when (i) {
            CardTypeCode.VISA.code -> getCardIconRes(CardType.VISA)
            CardTypeCode.MASTERCARD.code -> getCardIconRes(CardType.MASTERCARD)
            CardTypeCode.AMEX.code -> getCardIconRes(CardType.AMEX)
            CardTypeCode.DISCOVER.code -> getCardIconRes(CardType.DISCOVER)
            CardTypeCode.DINERSCLUB.code -> getCardIconRes(CardType.DINERSCLUB)
            CardTypeCode.JCB.code -> getCardIconRes(CardType.JCB)
            CardTypeCode.UNIONPAY.code -> getCardIconRes(CardType.UNIONPAY)
            else -> getCardIconRes(CardType.NOTKNOWN)
        }
    }

    /**
     * Unknown ids are dropped, while order and duplicates are kept: ids 1, 9 and 3 give VI and AX.
     */
    fun toCardLabels(ids: List<String>): ArrayList<String> {
        val result = arrayListOf<String>()
        ids.forEach {
            val res = idToLabel(it)
            if (res.isNotEmpty()) {
                result.add(res)
            }
        }
        return result
    }

    fun parseCardType(type: String): CardType {
        return CardType.fromString(type)
    }

    fun idToLabel(id: String): String {
        return when (id) {
            "1" -> "VI"
            "2" -> "MC"
            "3" -> "AX"
            "4" -> "DS"
            "5" -> "DC"
            "6" -> "JC"
            "7" -> "CU"
            else -> ""
        }
    }

    /**
     * Returns the first type, in CardType.all() order, whose pattern matches the whole number,
     * since matches needs a full-string match; if none matches, the result is NOTKNOWN.
     */
    fun detectCardType(cardNumber: String): CardType {
        return CardType.all().firstOrNull { cardNumber.matches(it.getCardPattern()) } ?: CardType.NOTKNOWN
    }

    /**
     * A missing hotel or an empty card list returns the profile unchanged, with no expiry check.
     * Otherwise the profile survives only if it is unexpired, its accountType is among the hotel's
     * labels, and it parses to a known type. For example, ids 1 and 2 give VI and MC, so an AX
     * profile becomes null.
     */
    fun selectValidProfile(profile: BillingProfile?, hotel: HotelDetails?): BillingProfile? {
        var selectedProfile: BillingProfile? = profile

        val cardIds = hotel?.creditCardIds
        if (!cardIds.isNullOrEmpty()) {
            val cardTypes = toCardLabels(cardIds)

            if (selectedProfile != null) {
                val isValid =
                    isExpiryValid(selectedProfile.expirationDate) && cardTypes.contains(selectedProfile.accountType) && getCardIconRes(
                        parseCardType(selectedProfile.accountType)
                    ) != -1

                if (!isValid) {
                    selectedProfile = null
                }
            } else {
                selectedProfile = null
            }
        }

        return selectedProfile
    }

    /**
     * Unlike selectValidProfile, this always checks expiry; card acceptance is added only when the
     * hotel lists card ids.
     */
    fun isProfileValid(details: HotelDetails?, billingProfiles: BillingProfile): Boolean {
        var isValid = isExpiryValid(billingProfiles.expirationDate)
        val cardIds = details?.creditCardIds
        if (!cardIds.isNullOrEmpty()){
            val cardTypes = toCardLabels(cardIds)
            isValid = cardTypes.contains(billingProfiles.accountType) && getCardIconRes(
                parseCardType(billingProfiles.accountType)
            ) != -1 && isValid
        }
        return isValid
    }

    fun matchesCardNumber(cardNumber: String, cardType: CardType): Boolean {
        return when (cardType) {
            CardType.VISA -> cardNumber matches CardPatterns.Visa.pattern
            CardType.MASTERCARD -> cardNumber matches CardPatterns.Mastercard.pattern
            CardType.AMEX -> cardNumber matches CardPatterns.Amex.pattern
            CardType.DISCOVER -> cardNumber matches CardPatterns.Discover.pattern
            CardType.DINERSCLUB -> cardNumber matches CardPatterns.DinersClub.pattern
            CardType.JCB -> cardNumber matches CardPatterns.Jcb.pattern
            CardType.UNIONPAY -> cardNumber matches CardPatterns.UnionPay.pattern
            else -> false
        }
    }

    fun isValidCvv(cvv: String, type: CardType): Boolean {
        return cvv.matches(getCvvPattern(type).toRegex())
    }

    /**
     * Input that doesn't parse returns false. Time of day is dropped from both dates, and the
     * expiry day must be strictly after today, so a card that expires today counts as invalid.
     */
    fun isExpiryValid(s: String): Boolean {
        var isValid = false
        DateHelper.parseDate("yyyy-MM-dd'T'HH:mm:ss", s)?.let { date ->
            val dueDate = Calendar.getInstance()
            dueDate.time = date

            val expDate = DateHelper.createDate(
                dueDate.get(Calendar.YEAR),
                dueDate.get(Calendar.MONTH),
                dueDate.get(Calendar.DAY_OF_MONTH)
            )
            val today = Calendar.getInstance()
            val todayDate = DateHelper.createDate(
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
            )
            isValid = expDate?.after(todayDate) ?: false

            Logger.log(
                "validExpiryDate : Expiry Date: %s , Today Date: %s || isValid = $isValid",
                expDate.toString(),
                today.toString()
            )
        }
        return isValid
    }
}
