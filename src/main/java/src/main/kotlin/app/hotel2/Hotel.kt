package app.hotel2

import app.hotel.HotelViewModelData
import app.util.CountryUtils
import app.util.formatIntCurrencyRounded
import hotel.model3.findKeyType
import kotlin.math.roundToInt

/**
 * Builds the list item for one hotel. A null hotelPrice still gives an item, with a zero price,
 * and marks it unavailable.
 */
fun Hotel.toHotel(
    hotelPrice: HotelPrice?,
    index: Int,
    userCurrency: String,
    hotelAmenities: List<HotelAmenities>?,
    countryCodeISO2: String
):
        HotelViewModelData {
    // Takes the first title in the map's iteration order. A null map gives null; an empty map
    // makes first() throw.
    val highlightedRateTitle: String? =
        hotelPrice?.highlightedRateTitles?.values?.first()
    // North American countries show the nightly price without tax
    val displayAvgNightValue: Double? = when {
        hotelPrice != null -> {
            if (CountryUtils.isNorthAmerican(countryCodeISO2))
                hotelPrice.avgNight
            else
                hotelPrice.avgNightWithTax
        }
        else -> null
    }

    // priceValue keeps the unrounded nightly amount, but price is rounded before formatting: 129.6
    // becomes 130. isAvailable depends only on min_display_lar_curr being present.
    return HotelViewModelData(
        id = info.id.toString(),
        name = info.title,
        address = info.address,
        images = info.images.sortedBy { image -> image.ordering }.map { "https://${it.hotroomsLargeUrl}" },
        lovedCount = info.lovedCount,
        rating = info.priceInfo.amount?.toDouble() ?: 0.0,
        comment = info.comment,
        coordinates = info.coordinates,
        price = formatIntCurrencyRounded(
            displayAvgNightValue?.roundToInt() ?: 0,
            userCurrency
        ),
        priceValue = displayAvgNightValue ?: 0.0,
        isPlus = info.isPlus,
        priceEarn = highlightedRateTitle ?: "",
        neighborhood = info.neighborhood ?: "",
        isAvailable = hotelPrice?.minDisplayLarCurr != null,
        onRequestOnly = info.onRequestOnly == 1,
        isLove = info.isLoved,
        isBookmarked = info.isBookmarked,
        isLuckyRoom = hotelPrice?.hasLmt ?: false,
        price_value = (info.priceInfo.amount ?: 0.0).toString(),
        sustainability = info.sustainability?.statusValue ?: 0,
        hotelAmenities = hotelAmenities,
        distinction = info.distinction?.name.findKeyType()
    )

}
