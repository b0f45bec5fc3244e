/*
 * Builds one LegacyFacet from facet entries grouped by FacetType, as an extension on that map. Two
 * shapes of output come out of it. The CUISINES, CHEF, FACILITIES, BOOKING_PROVIDER and DAYS_OPEN
 * lists are copied whole into (name, count) pairs, keeping their order, duplicates and letter
 * case, and CHEF feeds the awards field. Every other field is a single count found by its own scan
 * of the list for its facet type. So the same list can be scanned several times, once per field
 * that reads it. Award and distinction names come from MichelinAwardType.michelinAwardTypeName,
 * and price categories are matched against CAT_P01 to CAT_P04 only.
 */
package restaurant.facet

import app.util.MichelinAwardType
import app.util.equalsIgnoreCase
import data.remote.FacetType

/**
 * Flattens the facet map into LegacyFacet. A missing facet type gives an empty list for list
 * facets and 0 for every count. Names are matched ignoring case, and the first match wins if a
 * name repeats. Names that no field asks for are dropped. Yes/no facets use the names "1" and "0".
 * For example, TAKE_AWAY [("1",12),("0",30)] becomes CountPair(count=12, count0=30), and a
 * TAKE_AWAY list holding only ("1",12) gives count0 = 0. Award counts are looked up one by one,
 * never summed.
 */
fun Map<FacetType, List<restaurant.facet.FacetResponseModel>>.toFilterModel() = LegacyFacet(
        cuisines = this[FacetType.CUISINES]?.map { pair->
            Pair(pair.name, pair.count)
        } ?: emptyList(),
        awards = this[FacetType.CHEF]?.map {pair->
            Pair(pair.name, pair.count) } ?: emptyList(),
        facilities = this[FacetType.FACILITIES]?.map {pair->
            Pair(pair.name, pair.count)} ?: emptyList(),
        bookingProvider = this[FacetType.BOOKING_PROVIDER]?.map {pair->
            Pair(pair.name, pair.count)} ?: emptyList(),
        daysOpen = this[FacetType.DAYS_OPEN]?.map {pair->
            Pair(pair.name, pair.count)} ?: emptyList(),
        michelinAward = MichelinAward(
            bibGourmand = this[FacetType.MICHELIN_AWARD]?.firstOrNull { it.name.equalsIgnoreCase(
                MichelinAwardType.BIB_GOURMAND.michelinAwardTypeName) }?.count ?: 0,
            oneStar = this[FacetType.MICHELIN_AWARD]?.firstOrNull { it.name.equalsIgnoreCase(
                MichelinAwardType.ONE_STAR.michelinAwardTypeName) }?.count ?: 0,
            threeStars = this[FacetType.MICHELIN_AWARD]?.firstOrNull { it.name.equalsIgnoreCase(
                MichelinAwardType.THREE_STARS.michelinAwardTypeName) }?.count ?: 0,
            twoStars = this[FacetType.MICHELIN_AWARD]?.firstOrNull { it.name.equalsIgnoreCase(
                MichelinAwardType.TWO_STARS.michelinAwardTypeName) }?.count ?: 0,
            selected = this[FacetType.MICHELIN_AWARD]?.firstOrNull { it.name.equalsIgnoreCase(
                MichelinAwardType.SELECTED.michelinAwardTypeName) }?.count ?: 0
        ),
        takeAway = CountPair(
            count = this[FacetType.TAKE_AWAY]?.firstOrNull{ it.name.equalsIgnoreCase("1") }?.count ?: 0,
            count0 = this[FacetType.TAKE_AWAY]?.firstOrNull{ it.name.equalsIgnoreCase("0") }?.count?: 0
        ),
        onlineReservation = CountPair(
            count = this[FacetType.ONLINE_BOOKING]?.firstOrNull{ it.name.equalsIgnoreCase("1") }?.count ?: 0,
            count0 = this[FacetType.ONLINE_BOOKING]?.firstOrNull{ it.name.equalsIgnoreCase("0") }?.count?: 0
        ),
        distinction = DistinctionWithGastronomySlug(
            sustainableGastronomyCount = this[FacetType.DISTINCTION_WITH_GASTRONOMY_SLUG]?.firstOrNull {
                // Only the SUSTAINABLE_GASTRONOMY name of MichelinAwardType is looked for in this
                // facet, so no other entry reaches the output. For example, a list holding an
                // unrelated entry with count 3 and the sustainable gastronomy entry with count 5
                // gives sustainableGastronomyCount = 5.
                it.name.equalsIgnoreCase(MichelinAwardType.SUSTAINABLE_GASTRONOMY.michelinAwardTypeName)}?.count ?: 0
        ),
        newTable = CountPair(
            count = this[FacetType.NEW_TABLE]?.firstOrNull{ it.name.equalsIgnoreCase("1") }?.count ?: 0,
            count0 = this[FacetType.NEW_TABLE]?.firstOrNull{ it.name.equalsIgnoreCase("0") }?.count?: 0
        ),
        withMichelinGuideHotels = CountPair(
            count = this[FacetType.WITH_MICHELIN_GUIDE_HOTELS]?.firstOrNull{ it.name.equalsIgnoreCase("1") }?.count ?: 0,
            count0 = this[FacetType.WITH_MICHELIN_GUIDE_HOTELS]?.firstOrNull{ it.name.equalsIgnoreCase("0") }?.count?: 0
        ),
        priceCategoryCode = PriceCategoryCode(
            catP01 = this[FacetType.PRICE_CATEGORY_CODE]?.firstOrNull{ it.name.equalsIgnoreCase("CAT_P01") }?.count ?: 0,
            catP02 = this[FacetType.PRICE_CATEGORY_CODE]?.firstOrNull{ it.name.equalsIgnoreCase("CAT_P02") }?.count ?: 0,
            catP03 = this[FacetType.PRICE_CATEGORY_CODE]?.firstOrNull{ it.name.equalsIgnoreCase("CAT_P03") }?.count ?: 0,
            catP04 = this[FacetType.PRICE_CATEGORY_CODE]?.firstOrNull{ it.name.equalsIgnoreCase("CAT_P04") }?.count ?: 0
        )
)
