/*
 * Maps one hotel search result and its optional price data to a HotelViewModelData, choosing the
 * nightly price by country, formatting it in the user's currency and filling defaults for missing
 * values.
 */
package app.hotel2

import app.hotel.HotelViewModelData
import app.util.CountryUtils
import app.util.formatIntCurrencyRounded
import hotel.model3.KeyTypeFinder
import kotlin.math.roundToInt

/**
 * A null hotelPrice still maps: the price shows as zero, priceLabel is empty, and isAvailable and
 * luckyRoom are false.
 */
fun Hotel.toHotel(
    hotelPrice: HotelPrice?,
    index: Int,
    userCurrency: String,
    hotelAmenities: List<HotelAmenities>?,
    countryCodeISO2: String
):
        HotelViewModelData {
    // Takes the first title in the map's iteration order. A null or empty map gives null.
    val highlightedRateTitle: String? =
        hotelPrice?.highlightedRateTitles?.values?.firstOrNull()
    // North American countries show the nightly price without tax
    val displayAvgNightValue: Double? = when {
        // For example, avgNight 120.0 and avgNightWithTax 138.5 give 120.0 for a North American
        // code and 138.5 for any other.
        hotelPrice != null -> {
            if (CountryUtils.isNorthAmerican(countryCodeISO2))
                hotelPrice.avgNight
            else
                hotelPrice.avgNightWithTax
        }
        else -> null
    }

    // The shown price is rounded before formatting, so 138.5 becomes 139, while priceValue keeps
    // 138.5; images go in ascending ordering order, each prefixed with https.
    return HotelViewModelData(
        id = source.propertyId.toString(),
        title = source.hotelName,
        address = source.locationLabel,
        images = source.images.sortedBy { image -> image.ordering }.map { "https://${it.hotroomsLargeUrl}" },
        lovedCount = source.lovedCount,
        rating = source.feedbackStats.meterScore ?: 0.0,
        comment = source.numReviews,
        coordinates = source.coordinates,
        price = formatIntCurrencyRounded(
            displayAvgNightValue?.roundToInt() ?: 0,
            userCurrency
        ),
        priceValue = displayAvgNightValue ?: 0.0,
        isPlus = source.isPlus,
        priceLabel = highlightedRateTitle ?: "",
        neighborhood = source.neighborhood ?: "",
        isAvailable = hotelPrice?.minDisplayLarCurr != null,
        onRequestOnly = source.resOnRequest == 1,
        loved = source.loved,
        bookmarked = source.bookmarked,
        luckyRoom = hotelPrice?.hasLmt ?: false,
        ratingString = (source.feedbackStats.meterScore ?: 0.0).toString(),
        sustainability = source.hotelSustainability?.status ?: 0,
        hotelAmenities = hotelAmenities,
        distinction = KeyTypeFinder.findKeyType(source.distinction?.name)
    )

}
