/*
 * Holds one room section with its rates, images and hotel data. @Parcelize writes every
 * constructor property, so HotelData and RoomSectionRateModel must be types Parcelize supports.
 */
package hotel.model2

import android.os.Parcelable
import hotel.model.HotelData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelRoomSectionModel(
    var roomTitle: String,
    var occupancyLimit: String,
    var childAgeLimit: String,
    var beddingOption: String,
    var imagesPath: String,
    var roomSize: String,
    var listOfRoomRates: List<RoomSectionRateModel>,
    var roomViewList: List<String>?,
    var roomAmenityList: List<String>?,
    var images: List<String>?,
    var isLmt: Boolean,
    var lowestPrice: Float,
    var hotelData: HotelData,
    val beddingId: Int,
    val maxOccupancyChild: Int,
    val maxOccupancyAdult: Int
) : Parcelable {
    // Readers under the names the room list uses.
    fun readChildAgeLimit(): String = childAgeLimit
    fun readBeddingOption(): String = beddingOption
    fun readBeddingId(): Int = beddingId
    /**
     * Read from lowestPrice on each access, so it follows later assignments to that var.
     */
    val priceLabel: Float get() = lowestPrice
}
