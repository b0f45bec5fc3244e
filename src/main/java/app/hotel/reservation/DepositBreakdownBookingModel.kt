/*
 * Describes one deposit entry of a booking breakdown, mapped from JSON and Parcelable so it can be
 * passed between screens.
 */
package app.hotel.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The due date comes in three string forms (plain, translated, original); only depositProvider may
 * be null, and depositProp is a Float.
 */
@Parcelize
data class DepositBreakdownBookingModel(
    @SerializedName("deposit_customer") val depositCustomer: String,
    @SerializedName("deposit_due_date_translated") val depositDueDateTranslated: String,
    @SerializedName("deposit_due_date") val depositDueDate: String,
    @SerializedName("deposit_provider") val depositProvider: String?,
    @SerializedName("deposit_due_date_original") val depositDueDateOriginal: String,
    @SerializedName("deposit_prop") val depositProp: Float
) : Parcelable
