package app.hotel.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.c_2

/**
 * Only depositProvider may be null; depositProp is a Float, so arithmetic on it is subject to
 * float rounding.
 */
@Parcelize
data class DepositBreakdownBookingModel(
    @c_2("deposit_customer") val depositCustomer: String,
    @c_2("deposit_due_date_translated") val depositDueDateTranslated: String,
    @c_2("deposit_due_date") val depositDueDate: String,
    @c_2("deposit_provider") val depositProvider: String?,
    @c_2("deposit_due_date_original") val depositDueDateOriginal: String,
    @c_2("deposit_prop") val depositProp: Float
) : Parcelable
