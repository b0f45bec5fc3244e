/*
 * Presents booking figures for one reservation response. Every property is a getter that reads the
 * wrapped model on each access, so nothing is cached. The two fee totals are recomputed by
 * scanning the service charges every time they are read.
 */
package app.ui.reservations

import app.hotel.reservation.ReservationResponseModel
import app.util.FeeType
import app.util.ReservationStatus

class ManageBooking(private val reservationResponseModel: ReservationResponseModel) {
    val paidAmount: Float
        get() = reservationResponseModel.depositProp

    val remainingAmount: Float
        get() = reservationResponseModel.dueProp

    // Sum of all service charges of the resort fee type
    val resortFeeTotal:Float get() {
        var total = 0.0f
        // A null or empty charge list gives 0, null entries are skipped, and a null amount adds 0,
        // so charges RESORT 10, CITY 5 and RESORT null sum to 10.
        reservationResponseModel.serviceCharges?.forEach { if(it != null && it.code==FeeType.RESORT_FEE.code ) total += it.amount?:0.0f }
        return total
    }

    val currency:String get()=reservationResponseModel.cancelPolicy


    // Sum of all service charges of the city tax type
    val cityTaxTotal:Float get() {
        var total = 0.0f
        reservationResponseModel.serviceCharges?.forEach { if(it != null && it.code==FeeType.CITY_TAX.code ) total += it.amount?:0.0f }
        return total
    }

    val totalCharge:Float get() = reservationResponseModel.subtotalTaxExclusive

    /**
     * A null display total becomes 0.0 rather than failing.
     */
    val totalPrice:Double get()=reservationResponseModel.displayTotalTaxesPropCurr?.toDouble() ?: 0.0

    val isCancelled:Boolean get() = reservationResponseModel.statusCode==ReservationStatus.CANCELLED.code


    val isConfirmed:Boolean get() = reservationResponseModel.tabletPlus==1

    val nights:Float get() = reservationResponseModel.totalWithTax
}
