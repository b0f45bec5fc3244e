package hotel.model2

import android.os.Parcelable
import hotel.model.HotelData
import kotlinx.parcelize.Parcelize

/**
 * One room of a hotel's room section together with the rate the user picked for it; it travels
 * from the room list through the room details screen to the secure booking screen (bundles and
 * static fields), so it is parcelable. The arguments follow HotelRoomAdapter's call.
 */
@Parcelize
data class Room(
    val title: String,
    val occupancy: String?,
    val note: String?,
    val subtitle: String?,
    val imagesPath: String,
    val roomSize: String,
    val rate: RoomSectionRateModel,
    val isLmt: Boolean,
    val lowestPrice: Float,
    val hotel: HotelData,
    val bedTypeId: Int,
    val maxOccupancy: Int?
) : Parcelable
