/*
 * Carries one priced room rate (its labels, policies, per-date amounts, taxes, and totals in two
 * currency fields) and moves it across Android Parcels by hand. writeToParcel writes every
 * constructor field in declaration order. RateCreator.createFromParcel reads them back in the same
 * order and types, then rebuilds the object through the primary constructor. The DateAmount list
 * goes as a count followed by each entry, and the three nullable boxed fields go behind an int
 * presence flag. Any field added, removed or moved must change both methods in step, or every
 * value after it is read from the wrong position.
 */
package hotel.model2

import parcel.ParcelModel
import android.os.Parcel
import android.os.Parcelable
import hotel.model3.DateAmount
import kotlinx.parcelize.parcelableCreator

/**
 * Most fields are var, so the readers below and the parceled output reflect whatever was assigned
 * last, not only the constructor arguments. The data class equals and hashCode cover every
 * constructor field, including the mutable list.
 */
@ParcelModel
data class RoomSectionRateModel(
    var roomId: Int,
    var highlightedRateLabel: String,
    var priceLabel: Float,
    var perNightLabel: String,
    var previousPriceLabel: String,
    var twoPersonPrice: Int,
    var twoPersonPriceLabel: String,
    var taxLabel: String,
    var includeAmenities: String,
    var freeCancellation: String,
    var currencyType: String,
    var isLmt: Boolean,
    var roomTypeId: Int,
    var refundLebel: String,
    var cancellationPolicy: String,
    var depositPolicy: String,
    var noShowPolicy: String,
    var dateAmount: MutableList<DateAmount>,
    var cityTax: Float,
    var taxAndFees: Float,
    var resortFees: Float,
    var totalRoomPrice: Float,
    var dueNowAmount: Float,
    var dueCheckoutAmount: Float,
    var roomPriceIncludingDays: Float,
    var lengthOfStay: Int,
    val subtotalTaxExclusive: Float,
    val total: Float,
    val subtotal: Float,
    val rateKey: String,
    val rateId: String,
    val providerId: String,
    val promo: String?,
    val hotelCurrencyType: String,
    val totalPropCurr: Float,
    val subtotalTaxExclusivePropCurr: Float,
    val subtotalPropCurr: Float,
    val plusEligible: Boolean,
    var breakfastInclusion: String? = null,
    var tabletCharges: Boolean? = false,
    var totalWithTax: Float?,
    var displayTotalWithTaxPropCurr: Float?,
    var propCurrency: String
) : Parcelable {

    // Readers under the names the room list uses.
    val priceLabelValue: Float get() = priceLabel
    val currencyTypeValue: String get() = currencyType
    val previousPriceLabelValue: String get() = previousPriceLabel
    /**
     * Returns refundLebel, so assignments to refundLebel show up here; this reader has no setter
     * of its own.
     */
    val refundLabel: String get() = refundLebel
    val includeAmenitiesValue: String get() = includeAmenities
    val freeCancellationValue: String get() = freeCancellation
    val noShowPolicyValue: String get() = noShowPolicy
    val providerIdValue: String get() = providerId
    /**
     * Nullable like its backing field, so a null stays null for the caller.
     */
    val breakfastInclusionValue: String? get() = breakfastInclusion

    // Readers under the names the payment details use.
    val totalPropCurrValue: Float get() = totalPropCurr
    val propCurrencyValue: String get() = propCurrency
    /**
     * Returns null when no value is set, which the parceled form keeps as a 0 presence flag.
     */
    fun getDisplayTotalWithTaxPropCurrValue(): Float? = displayTotalWithTaxPropCurr

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go as ints, for example isLmt = true writes 1, and the reader maps any nonzero int
     * back to true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(roomId)
            writeString(highlightedRateLabel)
            writeFloat(priceLabel)
            writeString(perNightLabel)
            writeString(previousPriceLabel)
            writeInt(twoPersonPrice)
            writeString(twoPersonPriceLabel)
            writeString(taxLabel)
            writeString(includeAmenities)
            writeString(freeCancellation)
            writeString(currencyType)
            writeInt(if (isLmt) 1 else 0)
            writeInt(roomTypeId)
            writeString(refundLebel)
            writeString(cancellationPolicy)
            writeString(depositPolicy)
            writeString(noShowPolicy)
            // The count goes first so the reader knows how many entries to pull; an empty list
            // writes just 0 and no entries.
            writeInt(dateAmount.size)
            // Each entry writes itself into this same Parcel, so its layout sits inline between
            // the count and cityTax.
            for (x in dateAmount) x.writeToParcel(this, flags)
            writeFloat(cityTax)
            writeFloat(taxAndFees)
            writeFloat(resortFees)
            writeFloat(totalRoomPrice)
            writeFloat(dueNowAmount)
            writeFloat(dueCheckoutAmount)
            writeFloat(roomPriceIncludingDays)
            writeInt(lengthOfStay)
            writeFloat(subtotalTaxExclusive)
            writeFloat(total)
            writeFloat(subtotal)
            writeString(rateKey)
            writeString(rateId)
            writeString(providerId)
            // promo may be null; the reader takes it back without the !! used for the required
            // strings.
            writeString(promo)
            writeString(hotelCurrencyType)
            writeFloat(totalPropCurr)
            writeFloat(subtotalTaxExclusivePropCurr)
            writeFloat(subtotalPropCurr)
            writeInt(if (plusEligible) 1 else 0)
            writeString(breakfastInclusion)
            // Nullable boxed values are preceded by a presence flag
            if (tabletCharges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // tabletCharges was checked just above, so !! only unboxes it; for example, false
                // writes 1 then 0.
                writeInt(if (tabletCharges!!) 1 else 0)
            }
            if (totalWithTax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, totalWithTax = 120.5 writes 1 then 120.5, while null writes only 0,
                // so this field takes either one int or one int plus one float.
                writeFloat(totalWithTax!!)
            }
            if (displayTotalWithTaxPropCurr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(displayTotalWithTaxPropCurr!!)
            }
            // propCurrency comes last, so a reader must consume all three flagged blocks exactly
            // before reaching it.
            writeString(propCurrency)
        }
    }

    companion object {
        const val STABLE_VERSION = 8
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSectionRateModel> = RateCreator()
    }

    /**
     * Every required string is read with !!, so a null in one of those slots throws
     * NullPointerException instead of building a partial object.
     */
    class RateCreator : Parcelable.Creator<RoomSectionRateModel> {
        override fun createFromParcel(parcel: Parcel): RoomSectionRateModel {
            with(parcel) {
                val roomId = readInt()
                val highlightedRateLabel = readString()!!
                val priceLabel = readFloat()
                val perNightLabel = readString()!!
                val previousPriceLabel = readString()!!
                val twoPersonPrice = readInt()
                val twoPersonPriceLabel = readString()!!
                // This string was written from taxLabel and goes back into the taxLabel position
                // of the constructor, whatever the local is called.
                val savePrice = readString()!!
                val includeAmenities = readString()!!
                val freeCancellation = readString()!!
                val currencyType = readString()!!
                val isLmt = readInt() != 0
                val roomTypeId = readInt()
                val refundLabel = readString()!!
                val cancellationPolicy = readString()!!
                val depositPolicy = readString()!!
                val noShowPolicy = readString()!!
                val size = readInt()
                // Capacity is the count just read; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                val dateAmountList = ArrayList<DateAmount>(size)

                for (x in 0 until size) {
                    // parcelableCreator finds the CREATOR of DateAmount, and each call should
                    // consume exactly what one entry wrote.
                    dateAmountList.add(parcelableCreator<DateAmount>().createFromParcel(parcel))
                }

                val cityTax = readFloat()
                val taxAndFees = readFloat()
                val resortFees = readFloat()
                val totalRoomPrice = readFloat()
                val dueNowAmount = readFloat()
                val dueCheckoutAmount = readFloat()
                val roomPriceIncludingDays = readFloat()
                val lengthOfStay = readInt()
                // These three locals fill subtotalTaxExclusive, total and subtotal, in that order.
                val providerRespRootSubtotalTaxExclusive = readFloat()
                val providerRespRootTotal = readFloat()
                val providerRespRootSubtotal = readFloat()
                val rateKey = readString()!!
                val rateId = readString()!!
                val providerId = readString()!!
                val promo = readString()
                val hotelCurrencyType = readString()!!
                val totalPropCurr = readFloat()
                val subtotalTaxExclusivePropCurr = readFloat()
                val subtotalPropCurr = readFloat()
                val plusEligible = readInt() != 0
                val actualBreakfastIncluded = readString()
                // The flag is read first, and when it is 0 no value is read, matching the writer,
                // which emits nothing after a 0 flag.
                var preferredTabletSelected = if (readInt() == 0) null else readInt() != 0
                var totalWithTax = if (readInt() == 0) null else readFloat()
                var displayTotalWithTaxPropCurr = if (readInt() == 0) null else readFloat()
                var propCurrency= readString()!!
                // Arguments are positional and must follow the constructor's order; fields with
                // defaults still receive their parceled values here.
                return RoomSectionRateModel(roomId, highlightedRateLabel, priceLabel, perNightLabel,
                    previousPriceLabel, twoPersonPrice, twoPersonPriceLabel, savePrice, includeAmenities,
                    freeCancellation, currencyType, isLmt, roomTypeId, refundLabel, cancellationPolicy,
                    depositPolicy, noShowPolicy, dateAmountList, cityTax, taxAndFees, resortFees,
                    totalRoomPrice, dueNowAmount, dueCheckoutAmount, roomPriceIncludingDays, lengthOfStay,
                    providerRespRootSubtotalTaxExclusive, providerRespRootTotal, providerRespRootSubtotal,
                    rateKey, rateId, providerId, promo, hotelCurrencyType, totalPropCurr,
                    subtotalTaxExclusivePropCurr, subtotalPropCurr, plusEligible, actualBreakfastIncluded,
                    preferredTabletSelected,
                    totalWithTax, displayTotalWithTaxPropCurr, propCurrency)
            }
        }
        /**
         * Returns an array of nulls of the requested length for the caller to fill.
         */
        override fun newArray(size: Int): Array<RoomSectionRateModel?> {
            return arrayOfNulls(size)
        }

    }
}
