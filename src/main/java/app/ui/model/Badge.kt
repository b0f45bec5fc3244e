package app.ui.model

import com.telsavel.android.gm21.R
import androidx.annotation.DrawableRes
import app.model2.Award
import app.model2.RestaurantFilter
import app.util.BookingProvider

interface Badge {
    data class Text(val text: UIText, val uppercase: Boolean) : Badge
    data class Icon(@DrawableRes val image: Int) : Badge

    companion object BadgeFactory {
        /**
         * Returns the award badges with an uppercase "sponsored" text badge appended last when
         * sponsored is true. The result is null only when the award gives no badges and sponsored
         * is false.
         */
        fun awardBadgesWithExtra(
            awardEntity: Award,
            found: Boolean,
            sponsored: Boolean = false,
        ): List<Badge>? {
            // found becomes the featured flag, so the featured icon comes before the sponsored
            // text. For example, TWO_STARS with found and sponsored gives star, star, featured,
            // sponsored.
            return awardBadges(awardEntity, found).let {
                if (sponsored) {
                    (it ?: listOf()) + (Text(UIText.ResourceString(R.string.cmd_sponsored), true))
                } else {
                    it
                }
            }
        }

        /**
         * Matches the filter name against the BookingProvider values. An unrecognised name gives
         * null, not an empty list.
         */
        fun forProvider(provider: RestaurantFilter.BookingProviderFilter): List<Badge>? =
            when (provider.name) {
                BookingProvider.THE_FORK.value -> listOf(Icon(R.drawable.ic_logo_the_fork))
                BookingProvider.OPEN_TABLE.value -> listOf(Icon(R.drawable.ic_logo_open_table))
                BookingProvider.RESY.value -> listOf(Icon(R.drawable.ic_logo_resy))
                BookingProvider.FUN_NOW.value -> listOf(Icon(R.drawable.ic_logo_fun_now))
                BookingProvider.HUNGRY_GO_WHERE.value -> listOf(Icon(R.drawable.ic_logo_hungry_go_where))
                BookingProvider.CHOPE.value -> listOf(Icon(R.drawable.ic_logo_chope))
                BookingProvider.SEVEN_ROOMS.value -> listOf(Icon(R.drawable.ic_logo_seven_rooms))
                BookingProvider.MOZREST.value -> listOf(Icon(R.drawable.ic_logo_mozrest))
                BookingProvider.TABLE_CHECK.value -> listOf(Icon(R.drawable.ic_logo_table_check))
                BookingProvider.OMAKASE.value -> listOf(Icon(R.drawable.ic_omakase))
                BookingProvider.TOCK.value -> listOf(Icon(R.drawable.ic_tock))
                else -> null
            }

        /**
         * The currency symbol is repeated by price level: budget 1, moderate 2, special occasion
         * 3, spare no expense 4. For example, "€" at special occasion gives "€€€".
         */
        fun forCategory(category: RestaurantFilter.PriceFilter, currency: String): List<Badge> =
            when (category) {
                RestaurantFilter.PriceFilter.PriceSpecialOccasion ->
                    listOf(Text(UIText.DynamicString(currency.repeat(3)), true))

                RestaurantFilter.PriceFilter.PriceSpareNoExpense ->
                    listOf(Text(UIText.DynamicString(currency.repeat(4)), true))

                RestaurantFilter.PriceFilter.PriceModerateSpend ->
                    listOf(Text(UIText.DynamicString(currency.repeat(2)), true))

                RestaurantFilter.PriceFilter.PriceOnABudget ->
                    listOf(Text(UIText.DynamicString(currency), true))
            }

        /**
         * Stars are drawn as repeated one-star icons, one per star. NON gives null unless featured
         * is true; then the list holds only the featured icon.
         */
        /** The award badges of a restaurant, with the green-star icon last when it has one. */
        fun create(award: Award, isGreenStar: Boolean): List<Badge>? =
            awardBadges(award, false).let {
                if (isGreenStar) (it ?: listOf()) + Icon(R.drawable.ic_green_star) else it
            }

        fun awardBadges(awardEntity: Award, featured: Boolean): List<Badge>? =
            when (awardEntity) {
                Award.ONE_STAR -> listOf(Icon(R.drawable.ic_one_star))
                Award.TWO_STARS -> listOf(
                    Icon(R.drawable.ic_one_star),
                    Icon(R.drawable.ic_one_star)
                )

                Award.THREE_STARS -> listOf(
                    Icon(R.drawable.ic_one_star),
                    Icon(R.drawable.ic_one_star),
                    Icon(R.drawable.ic_one_star)
                )

                Award.BIB_GOURMAND -> listOf(Icon(R.drawable.ic_bib_gourmand))
                Award.NON -> null
            }.let {
                if (featured) {
                    (it ?: listOf()) + (Icon(R.drawable.ic_restaurant_featured))
                } else {
                    it
                }
            }
    }
}
