package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is garbage, should be replaced with the list of filter entities
 */
@Parcelize
@Deprecated(message = "This is garbage, should be replaced with the list of filter entities")
data class SelectedFilters(
    var oneStar: Boolean = false,
    var twoStar: Boolean = false,
    var threeStar: Boolean = false,
    var bibGourmand: Boolean = false,
    var noSelection: Boolean = false,
    var sustainableGastronomy: Boolean = false,
    val cuisine: List<String> = mutableListOf(),
    @Deprecated(message = "should be removed in new implementation, since it's not used")
    val chef: List<String> = mutableListOf(),
    val facilities: List<String> = mutableListOf(),
    val bookingProviders: List<String> = mutableListOf(),
    val openDays: List<String> = mutableListOf(),
    var takeAway: Boolean = false,
    var onlineReservation: Boolean = false,
    var price: Float = 0.0f,
    var newTable: Boolean = false,
    var priceOnABudget: Boolean = false,
    var priceAModerateSpend: Boolean = false,
    var priceSpecialOccasion: Boolean = false,
    var priceSpareNoExpense: Boolean = false,
    var withMichelinGuideHotels: Boolean = false
) : Parcelable
