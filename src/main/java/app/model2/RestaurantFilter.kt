/*
 * Models each restaurant search filter as a closed set of types, so a when over RestaurantFilter
 * can cover every case without an else branch. Cuisine, facility, booking-provider and weekday
 * filters carry a value and compare by it. Price, rating and the remaining flags are singletons,
 * with price and rating grouped under their own nested sealed classes.
 */
package app.model2

import java.time.DayOfWeek

sealed class RestaurantFilter {
    data class CuisineFilter(val name: String) : RestaurantFilter() {
        override fun toString(): String = "Cuisine(name=$name)"
    }

    data class FacilityFilter(val name: String) : RestaurantFilter() {
        override fun toString(): String = "Facility(name=$name)"
    }

    sealed class PriceFilter : RestaurantFilter() {
        /**
         * Plain object rather than data object, so it supplies its own toString and a constant
         * hashCode. Equality stays by identity, which fits a single instance.
         */
        object PriceModerateSpend : PriceFilter() {
            override fun toString(): String = "PriceAModerateSpend"

            override fun hashCode(): Int = -1624764458
        }

        data object PriceOnABudget : PriceFilter() {
            override fun toString(): String = "PriceOnABudget"
        }

        data object PriceSpareNoExpense : PriceFilter() {
            override fun toString(): String = "PriceSpareNoExpense"
        }

        data object PriceSpecialOccasion : PriceFilter() {
            override fun toString(): String = "PriceSpecialOccasion"
        }

    }

    sealed class RatingFilter : RestaurantFilter() {

        /**
         * Each rating object pins hashCode to a fixed constant, so its hash is the same on every
         * run instead of depending on identity.
         */
        object NoDistinctionRating : RatingFilter() {
            override fun toString(): String = "NoDistinction"

            override fun hashCode(): Int = 1138572323
        }

        object BibGourmandRating : RatingFilter() {
            override fun toString(): String = "BibGourmand"

            override fun hashCode(): Int = -1453181310
        }

        object OneStarRating : RatingFilter() {
            override fun toString(): String = "OneStar"

            override fun hashCode(): Int = 896079088
        }

        object TwoStarRating : RatingFilter() {
            override fun toString(): String = "TwoStar"

            override fun hashCode(): Int = 1305527766
        }

        object ThreeStarRating : RatingFilter() {
            override fun toString(): String = "ThreeStar"

            override fun hashCode(): Int = -1022014936
        }
    }

    object SustainableGastronomyFilter : RestaurantFilter() {
        override fun toString(): String = "SustainableGastronomy"

        override fun hashCode(): Int = 144955996
    }

    object MichelinGuideHotelsFilter : RestaurantFilter() {
        override fun toString(): String = "WithMichelinGuideHotels"

        override fun hashCode(): Int = 2062461570
    }

    /**
     * Holds a java.time.DayOfWeek, so only the seven weekdays can be expressed. Two filters for
     * the same day are equal.
     */
    data class DaysOpenFilter(val dayOfWeek: DayOfWeek) : RestaurantFilter() {
        override fun toString(): String = "DaysOpen(dayOfWeek=$dayOfWeek)"
    }

    object NewTableFilter : RestaurantFilter() {
        override fun toString(): String = "NewTable"

        override fun hashCode(): Int = 1028712116
    }

    /**
     * Compares by name, so two filters with the same provider string are equal and collapse to one
     * in a set.
     */
    data class BookingProviderFilter(val name: String): RestaurantFilter() {
        override fun toString(): String = "BookingProvider(name=$name)"
    }
}
