package app.model2

import app.util.MichelinAwardType
import data.remote.FacetType

/**
 * The search facet and value one selected filter stands for, as the restaurant request sends it
 * (the same values the facet search uses): awards by their award code, prices by their price
 * category code, yes/no facets as "1", days open by the day's name.
 */
fun RestaurantFilter.toRequestFilter(): Pair<FacetType, String> = when (this) {
    RestaurantFilter.RatingFilter.BibGourmandRating -> FacetType.MICHELIN_AWARD to MichelinAwardType.BIB_GOURMAND.value
    RestaurantFilter.RatingFilter.NoDistinctionRating -> FacetType.MICHELIN_AWARD to MichelinAwardType.SELECTED.value
    RestaurantFilter.RatingFilter.OneStarRating -> FacetType.MICHELIN_AWARD to MichelinAwardType.ONE_STAR.value
    RestaurantFilter.RatingFilter.TwoStarRating -> FacetType.MICHELIN_AWARD to MichelinAwardType.TWO_STARS.value
    RestaurantFilter.RatingFilter.ThreeStarRating -> FacetType.MICHELIN_AWARD to MichelinAwardType.THREE_STARS.value
    RestaurantFilter.SustainableGastronomyFilter ->
        FacetType.DISTINCTION_WITH_GASTRONOMY_SLUG to MichelinAwardType.SUSTAINABLE_GASTRONOMY.value
    is RestaurantFilter.CuisineFilter -> FacetType.CUISINES to name
    is RestaurantFilter.FacilityFilter -> FacetType.FACILITIES to name
    is RestaurantFilter.BookingProviderFilter -> FacetType.BOOKING_PROVIDER to name
    is RestaurantFilter.DaysOpenFilter -> FacetType.DAYS_OPEN to dayOfWeek.name
    RestaurantFilter.NewTableFilter -> FacetType.NEW_TABLE to "1"
    RestaurantFilter.MichelinGuideHotelsFilter -> FacetType.WITH_MICHELIN_GUIDE_HOTELS to "1"
    RestaurantFilter.PriceFilter.PriceOnABudget -> FacetType.PRICE_CATEGORY_CODE to PriceRange.ON_A_BUDGET.code!!
    RestaurantFilter.PriceFilter.PriceModerateSpend -> FacetType.PRICE_CATEGORY_CODE to PriceRange.A_MODERATE_SPEND.code!!
    RestaurantFilter.PriceFilter.PriceSpecialOccasion -> FacetType.PRICE_CATEGORY_CODE to PriceRange.SPECIAL_OCCASION.code!!
    RestaurantFilter.PriceFilter.PriceSpareNoExpense -> FacetType.PRICE_CATEGORY_CODE to PriceRange.SPARE_NO_EXPENSE.code!!
}
