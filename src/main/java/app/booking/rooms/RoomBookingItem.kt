/*
 * Carries one room's booking details in parcelable form for the booking screens. The companion
 * create builds it from a RoomModel, copying price, policy and check-in/out data from its price
 * and room info, while guest counts and nights come from the caller. RoomViewHolder reads the
 * counts, rate, nights and guestProfiles to fill a card.
 */
package app.booking.rooms

import android.os.Parcelable
import app.extensions.roundPrice
import app.profile.model.GuestProfiles as GuestProfile
import app.util.formatFloatCurrencyCents
import app.util.formatTimeAmPm
import hotel.model2.RoomModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomBookingItem(
    val id: Int,
    val title: String,
    val numberOfAdults: Int,
    val numberOfChild: Int,
    val sale: String,
    val rate: String,
    val specialRequest: SpecialRequest,
    val guestProfiles: GuestProfile?,
    val refundable: String,
    val cancellationPolicy: String,
    var freeCancellation: String,
    val depositPolicy: String,
    val noShowPolicy: String,
    val checkIn: String,
    val checkOut: String,
    val numberOfNights: Int,
    val roomPriceIncludingDays: Float
) : Parcelable {

    companion object {
        /**
         * Rate is the room price passed through roundPrice and formatted with the room's currency,
         * whereas roomPriceIncludingDays keeps the raw price. The special request starts with an
         * empty comment and no arrival time, and guestProfiles starts null, so a new item's card
         * shows the add-details prompt.
         */
        fun create(
            roomModel: RoomModel,
            numberOfChild: Int,
            numberOfAdults: Int,
            numberOfNights: Int
        ) = RoomBookingItem(
            id = roomModel.getRoomPriceInfo().roomId,
            title = roomModel.roomName,
            numberOfAdults = numberOfAdults,
            numberOfChild = numberOfChild,
            sale = roomModel.getRoomPriceInfo().averageNightlyRateFormattedWithoutFractions,
            rate = formatFloatCurrencyCents(
                roundPrice(roomModel.getRoomPriceInfo().roomPrice),
                roomModel.getRoomPriceInfo().currency
            ),
            specialRequest = SpecialRequest("", null),
            guestProfiles = null,
            refundable = roomModel.getRoomPriceInfo().ratePlanType,
            cancellationPolicy = roomModel.getRoomPriceInfo().cancellationPolicy,
            freeCancellation = roomModel.getRoomPriceInfo().freeCancellationDate,
            depositPolicy = roomModel.getRoomPriceInfo().depositPolicy,
            noShowPolicy = roomModel.getRoomPriceInfo().noShowPolicy,
            checkIn = formatTimeAmPm(roomModel.getRoomInfo().checkInAt),
            checkOut = formatTimeAmPm(roomModel.getRoomInfo().checkOutAt),
            numberOfNights = numberOfNights,
            roomPriceIncludingDays = roomModel.getRoomPriceInfo().roomPrice
        )
    }

}
