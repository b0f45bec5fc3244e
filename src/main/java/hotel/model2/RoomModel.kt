package hotel.model2

/**
 * A bookable room: its name, its price and policies, and its check-in and check-out times.
 */
data class RoomModel(
    val roomName: String,
    private val priceInfo: RoomPriceInfo,
    private val info: RoomInfo
) {
    /**
     * The booking row's view of a chosen room: its rate and its hotel's check-in and check-out
     * times.
     */
    constructor(room: Room) : this(
        room.title,
        RoomPriceInfo(
            room.rate.roomId,
            room.rate.perNightLabel,
            room.rate.roomPriceIncludingDays,
            room.rate.currencyType,
            room.rate.refundLebel,
            room.rate.cancellationPolicy,
            room.rate.freeCancellation,
            room.rate.depositPolicy,
            room.rate.noShowPolicy
        ),
        RoomInfo(room.hotel.checkInTime.toDouble(), room.hotel.checkOutTime.toDouble())
    )

    fun getRoomPriceInfo(): RoomPriceInfo = priceInfo

    fun getRoomInfo(): RoomInfo = info

    /**
     * Price and policies of the chosen rate; roomPrice is the price for the whole stay.
     */
    data class RoomPriceInfo(
        val roomId: Int,
        val averageNightlyRateFormattedWithoutFractions: String,
        val roomPrice: Float,
        val currency: String?,
        val ratePlanType: String,
        val cancellationPolicy: String,
        val freeCancellationDate: String,
        val depositPolicy: String,
        val noShowPolicy: String
    )

    /**
     * Check-in and check-out times as decimal hours of the day, for example 14.5.
     */
    data class RoomInfo(
        val checkInAt: Double,
        val checkOutAt: Double
    )
}
