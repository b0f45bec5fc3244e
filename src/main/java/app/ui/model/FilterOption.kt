/*
 * Models filter chips as immutable values. The sealed interface fixes the shape every chip shares:
 * a label, a pair of drawable resource ids, optional trailing text, and enabled and selected
 * flags. Each data class fills these with its own string and drawable defaults. Because the set of
 * implementations is sealed, any exhaustive when over FilterOption must be extended whenever a
 * variant is added. State changes by building new instances, for example through the generated
 * copy, rather than by mutation.
 */
package app.ui.model

import com.telsavel.android.gm21.R

/**
 * Every property is a read-only val, so the only way to change a chip's state is to replace the
 * whole instance.
 */
sealed interface FilterOption {
    /**
     * This is a TextSource rather than a String, so a string resource id can be stored here
     * without a Context and resolved later.
     */
    val label: TextSource
    /**
     * Drawable resource ids. Null means the variant has no leading icon, which is the default for
     * AllFilter and NewFilter.
     */
    val leadingIconOff: Int?
    val leadingIconOn: Int?
    val trailingValue: String?
    val enabled: Boolean
    /**
     * Defaults to false in every variant, while enabled defaults to true, so a freshly built
     * option is active but not chosen.
     */
    val selected: Boolean

    /**
     * Data-class equality is by value. Two OnlineReservationsFilter() calls are equal, but
     * copy(selected = true) gives an instance that no longer equals the default one.
     */
    data class OnlineReservationsFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_filter_online_reservations),
        override val leadingIconOff: Int? = R.drawable.ic_filter_reservation_available,
        override val leadingIconOn: Int? = R.drawable.ic_filter_reservation_available_pressed,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    data class SustainableFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.star_green_title),
        override val leadingIconOff: Int? = R.drawable.ic_filter_sustainability,
        override val leadingIconOn: Int? = R.drawable.ic_filter_sustainability_pressed,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    data class CuisineFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_filter_cuisine),
        override val leadingIconOff: Int? = R.drawable.ic_filter_cuisine,
        override val leadingIconOn: Int? = R.drawable.ic_filter_cuisine_pressed,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    data class OpenDaysFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.key_collections_title),
        override val leadingIconOff: Int? = R.drawable.ic_filter_key_off,
        override val leadingIconOn: Int? = R.drawable.ic_filter_key_on,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    data class FacilitiesAndServicesFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_filter_facilities),
        override val leadingIconOff: Int? = R.drawable.ic_table_off,
        override val leadingIconOn: Int? = R.drawable.ic_table_on,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    data class DistinctionFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_distinction_title),
        override val leadingIconOff: Int? = R.drawable.ic_quality_off,
        override val leadingIconOn: Int? = R.drawable.ic_quality_on,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    data class WithMichelinGuideHotelsFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.michelin_guide_with_hotel),
        override val leadingIconOff: Int? = R.drawable.ic_hotel_off,
        override val leadingIconOn: Int? = R.drawable.ic_hotel_on,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    /**
     * trailingValue is null by default in every variant, so any trailing text has to be passed in
     * explicitly by the caller.
     */
    data class PriceFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_filter_price),
        override val leadingIconOff: Int? = R.drawable.ic_price_off,
        override val leadingIconOn: Int? = R.drawable.ic_price_on,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    /**
     * AllFilter and NewFilter default both icon ids to null, unlike the variants above, so code
     * that draws leading icons must handle null.
     */
    data class AllFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_filter_all),
        override val leadingIconOff: Int? = null,
        override val leadingIconOn: Int? = null,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption

    /**
     * Like every variant, NewFilter takes all properties as constructor parameters with defaults,
     * so a caller may override the label or icons per instance.
     */
    data class NewFilter(
        override val label: TextSource = TextSource.ResourceText(R.string.restaurant_filter_new),
        override val leadingIconOff: Int? = null,
        override val leadingIconOn: Int? = null,
        override val trailingValue: String? = null,
        override val enabled: Boolean = true,
        override val selected: Boolean = false,
    ) : FilterOption
}
