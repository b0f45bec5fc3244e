/*
 * Translates between the app's RestaurantFilter values and three other shapes: a facet type plus
 * value string for querying, the LegacyFacet count structure, and the SelectedFilters flag object.
 * toLegacyFacet groups a flat list of filter and count pairs into LegacyFacet fields, and
 * toFilterCounts expands those fields back into such a list. Rating, price, sustainable
 * gastronomy, new-table and hotel counts of zero or below are dropped on the way back, so they do
 * not survive a round trip. Cuisine, facility, booking-provider and day counts are kept as given.
 * toSelectedFilters only reads the set and sets flags or appends names on a fresh SelectedFilters.
 */
package app.model2

import app.filter.SelectedFilters
import data.remote.FacetType
import app.util.MichelinAwardType
import restaurant.facet.CountPair
import restaurant.facet.DistinctionWithGastronomySlug as GastronomyDistinction
import restaurant.facet.LegacyFacet
import restaurant.facet.MichelinAward
import restaurant.facet.PriceCategoryCode
import java.time.DayOfWeek

/**
 * This file contains helper functions for filters. They are used to convert to and from different
 * filter types
 */

fun RestaurantFilter.toFacetPair(): Pair<FacetType, String> = when (this) {
    // Scalar filters map to a fixed facet value; the cuisine, facility, booking-provider and day
    // filters send their own name, with days using the DayOfWeek constant name such as MONDAY.
    RestaurantFilter.RatingFilter.BibGourmandRating -> Pair(FacetType.MICHELIN_AWARD, MichelinAwardType.BIB_GOURMAND.code)
    is RestaurantFilter.CuisineFilter -> Pair(FacetType.CUISINES, this.name)
    is RestaurantFilter.FacilityFilter -> Pair(FacetType.FACILITIES, this.name)
    // New table and hotel filters carry no value of their own, so the literal "1" is sent under
    // their facet type.
    RestaurantFilter.NewTableFilter -> Pair(FacetType.NEW_TABLE, "1")
    RestaurantFilter.MichelinGuideHotelsFilter -> Pair(FacetType.WITH_MICHELIN_GUIDE_HOTELS, "1")
    RestaurantFilter.RatingFilter.OneStarRating -> Pair(FacetType.MICHELIN_AWARD, MichelinAwardType.ONE_STAR.code)
    // The pairing of each price filter with CAT_P01 to CAT_P04 is repeated by the catP01 to catP04
    // slots in toLegacyFacet and toFilterCounts, so a change here must be mirrored there.
    RestaurantFilter.PriceFilter.PriceModerateSpend -> Pair(FacetType.PRICE_CATEGORY_CODE, "CAT_P02")
    RestaurantFilter.PriceFilter.PriceOnABudget -> Pair(FacetType.PRICE_CATEGORY_CODE, "CAT_P01")
    RestaurantFilter.PriceFilter.PriceSpareNoExpense -> Pair(FacetType.PRICE_CATEGORY_CODE, "CAT_P04")
    RestaurantFilter.PriceFilter.PriceSpecialOccasion -> Pair(FacetType.PRICE_CATEGORY_CODE, "CAT_P03")
    // Sustainable gastronomy is queried under the award facet, yet its count travels in the
    // separate distinction field of LegacyFacet.
    RestaurantFilter.SustainableGastronomyFilter -> Pair(FacetType.MICHELIN_AWARD, MichelinAwardType.SUSTAINABLE_GASTRONOMY.code)
    RestaurantFilter.RatingFilter.ThreeStarRating -> Pair(FacetType.MICHELIN_AWARD, MichelinAwardType.THREE_STARS.code)
    RestaurantFilter.RatingFilter.TwoStarRating -> Pair(FacetType.MICHELIN_AWARD, MichelinAwardType.TWO_STARS.code)
    // NoDistinctionRating uses the SELECTED code, matching the selected field it fills in
    // MichelinAward.
    RestaurantFilter.RatingFilter.NoDistinctionRating -> Pair(FacetType.MICHELIN_AWARD, MichelinAwardType.SELECTED.code)
    is RestaurantFilter.BookingProviderFilter -> Pair(FacetType.BOOKING_PROVIDER, this.name)
    is RestaurantFilter.DaysOpenFilter -> Pair(FacetType.DAYS_OPEN, this.dayOfWeek.name)
}

/**
 * Converts a list of pairs of RestaurantFilter and count to a LegacyFacet.
 */
fun List<Pair<RestaurantFilter, Int>>.toLegacyFacet(): LegacyFacet {
    // Returns the count of the first pair whose filter equals the given one, or 0 when absent;
    // later duplicates are ignored, so [(OneStar, 4), (OneStar, 9)] yields 4.
    fun List<Pair<RestaurantFilter, Int>>.findCount(filter: RestaurantFilter): Int =
        this.firstOrNull { it.first == filter }?.second ?: 0


    // Cuisines become null when no cuisine pair is present, whereas facilities, booking providers
    // and days stay empty lists; awards and the two positional arguments are always null.
    return LegacyFacet(
        cuisines = filter { it.first is RestaurantFilter.CuisineFilter }
            .map {
                // The cast cannot fail because the preceding filter kept only cuisine pairs; input
                // order is preserved.
                Pair(
                    (it.first as RestaurantFilter.CuisineFilter).name,
                    it.second
                )
            }
            .ifEmpty { null },
        awards = null,
        facilities = filter { it.first is RestaurantFilter.FacilityFilter }
            .map {
                // Same pattern as cuisines, but an empty result stays an empty list.
                Pair(
                    (it.first as RestaurantFilter.FacilityFilter).name,
                    it.second
                )
            },
        bookingProvider = filter { it.first is RestaurantFilter.BookingProviderFilter }
            .map {
                Pair(
                    (it.first as RestaurantFilter.BookingProviderFilter).name,
                    it.second
                )
            },
        daysOpen = filter { it.first is RestaurantFilter.DaysOpenFilter }
            .map {
                // Days are stored by DayOfWeek constant name, the form toFilterCounts parses back
                // with valueOf.
                Pair(
                    ((it.first as RestaurantFilter.DaysOpenFilter).dayOfWeek).name,
                    it.second
                )
            },
        michelinAward = findCount(RestaurantFilter.RatingFilter.BibGourmandRating).let { bibGourmand ->
            findCount(RestaurantFilter.RatingFilter.OneStarRating).let { oneStar ->
                findCount(RestaurantFilter.RatingFilter.ThreeStarRating).let { threeStar ->
                    findCount(RestaurantFilter.RatingFilter.TwoStarRating).let { twoStar ->
                        findCount(RestaurantFilter.RatingFilter.NoDistinctionRating).let { noDistinction ->
                            if (bibGourmand <= 0 && oneStar <= 0 && threeStar <= 0 && twoStar <= 0 && noDistinction <= 0) null else
                                MichelinAward(
                                    bibGourmand = bibGourmand,
                                    oneStar = oneStar,
                                    threeStars = threeStar,
                                    twoStars = twoStar,
                                    selected = noDistinction
                                )
                        }
                    }
                }
            }
        },
        null,
        null,
        distinction = findCount(RestaurantFilter.SustainableGastronomyFilter).let { sustainableGastronomy ->
            if (sustainableGastronomy > 0) GastronomyDistinction(sustainableGastronomyCount = sustainableGastronomy) else null
        },
        newTable = findCount(RestaurantFilter.NewTableFilter).toCountPair(),
        withMichelinGuideHotels = findCount(RestaurantFilter.MichelinGuideHotelsFilter).toCountPair(),
        priceCategoryCode = findCount(RestaurantFilter.PriceFilter.PriceOnABudget).let { catP01 ->
            findCount(RestaurantFilter.PriceFilter.PriceModerateSpend).let { catP02 ->
                findCount(RestaurantFilter.PriceFilter.PriceSpecialOccasion).let { catP03 ->
                    findCount(RestaurantFilter.PriceFilter.PriceSpareNoExpense).let { catP04 ->
                        if (catP01 > 0 || catP02 > 0 || catP03 > 0 || catP04 > 0)
                            // Price slots are passed positionally as catP01 to catP04; the object
                            // is built when any count is positive, so (0, 3, 0, 0) keeps its zeros
                            // while all zeros give null. The Michelin award block above follows
                            // the same rule over its five counts.
                            PriceCategoryCode(catP01, catP02, catP03, catP04)
                        else null
                    }
                }
            }
        }
    )
}

/**
 * Wraps a positive count as a CountPair with 0 as its second value; zero or negative counts give
 * null so the field is left out.
 */
internal fun Int.toCountPair(): CountPair? =
    if (this > 0) CountPair(this, 0) else null

/**
 * Converts a LegacyFacet to a list of pairs that are RestaurantFilter and Count.
 */
fun LegacyFacet.toFilterCounts(): List<Pair<RestaurantFilter, Int>> {

    // Output order is fixed: ratings, sustainable gastronomy, cuisines, facilities, days, booking
    // providers, new table, hotels, then price, regardless of the order the counts were first
    // built from.
    return buildList {
        // Rating counts of zero or less are skipped, so an award with oneStar 5 and every other
        // count 0 yields only (OneStarRating, 5).
        michelinAward?.run {
            if (oneStar > 0) add(Pair(
                RestaurantFilter.RatingFilter.OneStarRating,
                oneStar
            ))
            if (twoStars > 0) add(Pair(
                RestaurantFilter.RatingFilter.TwoStarRating,
                twoStars
            ))
            if (threeStars > 0) add(Pair(
                RestaurantFilter.RatingFilter.ThreeStarRating,
                threeStars
            ))
            if (bibGourmand > 0) add(Pair(
                RestaurantFilter.RatingFilter.BibGourmandRating,
                bibGourmand
            ))
            if (selected > 0) add(Pair(
                RestaurantFilter.RatingFilter.NoDistinctionRating,
                selected
            ))
        }
        // A missing distinction, missing count or count of zero or less adds nothing.
        distinction?.sustainableGastronomyCount?.takeIf { it > 0 }?.let {
            add(Pair(
                RestaurantFilter.SustainableGastronomyFilter,
                it
            ))
        }
        // List-valued fields are copied pair by pair with no count check, so a zero count still
        // produces a filter entry; null cuisines, days or booking providers are simply skipped.
        cuisines?.forEach {
            add(Pair(
                RestaurantFilter.CuisineFilter(
                    name = it.first,
                ), it.second
            ))
        }
        // facilities is iterated directly, as its type is non-null here.
        facilities.forEach {
            add(Pair(
                RestaurantFilter.FacilityFilter(
                    name = it.first,
                ), it.second
            ))
        }
        daysOpen?.forEach {
            // uppercase lets lower- or mixed-case day names match; valueOf throws
            // IllegalArgumentException for any string that is not a DayOfWeek name, which aborts
            // the whole conversion.
            add(Pair(
                RestaurantFilter.DaysOpenFilter(
                    dayOfWeek = DayOfWeek.valueOf(it.first.uppercase()),
                ), it.second
            ))
        }
        bookingProvider?.forEach {
            add(Pair(
                RestaurantFilter.BookingProviderFilter(
                    name = it.first,
                ), it.second
            ))
        }
        // takeIf runs on the possibly null count, hence the ?: inside; a null CountPair or null
        // count counts as 0, so only positive counts add the filter.
        newTable?.count.takeIf { (it ?: 0) > 0 }?.let {
            add(RestaurantFilter.NewTableFilter to it)
        }
        withMichelinGuideHotels?.count.takeIf { (it?: 0) > 0 }?.let {
            add(RestaurantFilter.MichelinGuideHotelsFilter to it)
        }
        // Each price slot is checked on its own, so (0, 3, 0, 1) adds PriceModerateSpend with 3
        // and PriceSpareNoExpense with 1.
        priceCategoryCode?.let {
            if (it.catP01 > 0) {
                add(RestaurantFilter.PriceFilter.PriceOnABudget to it.catP01)
            }
            if (it.catP02 > 0) {
                add(RestaurantFilter.PriceFilter.PriceModerateSpend to it.catP02)
            }
            if (it.catP03 > 0) {
                add(RestaurantFilter.PriceFilter.PriceSpecialOccasion to it.catP03)
            }
            if (it.catP04 > 0) {
                add(RestaurantFilter.PriceFilter.PriceSpareNoExpense to it.catP04)
            }

        }
    }
}

/**
 * Maps a set of RestaurantFilter to SelectedFilters
 */
fun Set<RestaurantFilter>.toSelectedFilters(): SelectedFilters =
    SelectedFilters().apply {
        // this@toSelectedFilters names the set, since inside apply plain this is the new
        // SelectedFilters.
        this@toSelectedFilters.forEach { filterType ->
            when (filterType) {
                // Each filter only sets a flag to true or appends a name, so anything not in the
                // set keeps its SelectedFilters default; list-valued filters are appended through
                // a MutableList cast of the lists SelectedFilters starts with, days by DayOfWeek
                // constant name as in toFacetPair.
                RestaurantFilter.RatingFilter.BibGourmandRating -> bibGourmand = true
                RestaurantFilter.RatingFilter.NoDistinctionRating -> noSelection = true
                RestaurantFilter.RatingFilter.OneStarRating -> oneStar = true
                RestaurantFilter.RatingFilter.ThreeStarRating -> threeStar = true
                RestaurantFilter.RatingFilter.TwoStarRating -> twoStar = true
                RestaurantFilter.SustainableGastronomyFilter -> sustainableGastronomy = true
                is RestaurantFilter.CuisineFilter -> (cuisine as MutableList).add(filterType.name)
                is RestaurantFilter.FacilityFilter -> (facilities as MutableList).add(filterType.name)
                is RestaurantFilter.BookingProviderFilter -> (bookingProviders as MutableList).add(filterType.name)
                is RestaurantFilter.DaysOpenFilter -> (openDays as MutableList).add(filterType.dayOfWeek.name)
                // Price and hotel filters set one flag each, matching the one-to-one branches of
                // toFacetPair.
                RestaurantFilter.NewTableFilter -> newTable = true
                RestaurantFilter.PriceFilter.PriceModerateSpend -> priceAModerateSpend = true
                RestaurantFilter.PriceFilter.PriceOnABudget -> priceOnABudget = true
                RestaurantFilter.PriceFilter.PriceSpareNoExpense -> priceSpareNoExpense = true
                RestaurantFilter.PriceFilter.PriceSpecialOccasion -> priceSpecialOccasion = true
                RestaurantFilter.MichelinGuideHotelsFilter -> withMichelinGuideHotels = true
            }
        }
    }
