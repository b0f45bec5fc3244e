package restaurant.facet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Facet counts of a restaurant search, flattened: list facets as (name, count) pairs, yes/no
 * facets as [CountPair], awards and price categories as counts per value.
 */
@Parcelize
data class LegacyFacet(
    val cuisines: List<Pair<String, Int>>?,
    val awards: List<Pair<String, Int>>?,
    val facilities: List<Pair<String, Int>>,
    val bookingProvider: List<Pair<String, Int>>?,
    val daysOpen: List<Pair<String, Int>>?,
    val michelinAward: MichelinAward?,
    val takeAway: CountPair?,
    val onlineReservation: CountPair?,
    val distinction: DistinctionWithGastronomySlug?,
    val newTable: CountPair?,
    val withMichelinGuideHotels: CountPair?,
    val priceCategoryCode: PriceCategoryCode?
) : Parcelable
