/*
 * Holds one hotel's listing data as a Parcelable, so Android components can hand it across bundles
 * and intents. Parcelize writes only the constructor properties. The body adds computed aliases
 * that read and write those fields, so the aliases hold no state of their own. The loved,
 * bookmarked, list, sustainability and amenity fields are mutable, so a change shows wherever the
 * same instance is shared.
 */
package app.hotel

import android.os.Parcelable
import app.hotel2.Coordinates
import app.hotel2.HotelAmenities
import app.hotellist.HotelListHotels
import app.util.CategoryIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelViewModelData(
    val id: String,
    val title: String,
    val address: String,
    val images: List<String>,
    val lovedCount: Int,
    val rating: Double,
    val comment: Int,
    val coordinates: Coordinates,
    val price: String,
    val priceValue: Double,
    val isPlus: Boolean,
    val priceLabel: String,
    val neighborhood: String,
    val isAvailable: Boolean,
    val onRequestOnly: Boolean = false,
    var loved: Boolean,
    var bookmarked: Boolean,
    val luckyRoom: Boolean = false,
    val ratingString: String,
    var hotelListHotels: HotelListHotels? = null,
    var sustainability:Int = 0,
    var hotelAmenities: List<HotelAmenities>? = null,
    val distinction: CategoryIcon
) : Parcelable {
    /** The names the hotel result list reads: the id, flags and price under their list names. */
    val hotelId: String get() = id
    val priceDisplay: String get() = price
    val isOnRequestOnly: Boolean get() = onRequestOnly
    val isLuckyRoom: Boolean get() = luckyRoom
    /**
     * Kotlin would name this setter setLoved, which clashes on the JVM with the setter of loved,
     * so it is renamed to setIsLoved.
     */
    @set:JvmName("setIsLoved")
    var isLoved: Boolean
        get() = loved
        set(value) { loved = value }
    /**
     * The same rename avoids a clash with the bookmarked setter, setBookmarked.
     */
    @set:JvmName("setIsBookmarked")
    var isBookmarked: Boolean
        get() = bookmarked
        set(value) { bookmarked = value }
}
