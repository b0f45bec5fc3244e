/*
 * Immutable screen state for restaurant filters, facets, sorting, map mode and the bottom sheet;
 * every field is a val, so a change needs copy().
 */
package app.restaurant.injection

import app.model2.RestaurantFilter
import app.ui.model.CheckboxViewData
import app.ui.model.FilterOption
import app.ui.model.SelectionOption

data class UiState(
    val currentChipViewData: FilterOption = FilterOption.AllFilter(),
    val filters: Set<FilterOption> = setOf(),
    val displayBottomSheet: Boolean = false,
    val currentFacets: Set<CheckboxViewData> = setOf(),
    val tempSelectedFacetEntities: Set<RestaurantFilter> = setOf(),
    val selectedFacetEntities: Set<RestaurantFilter>  = setOf(),
    val isMap: Boolean = true,
    val restaurantCount: Int = 0,
    val displayUpdatedLabel: Boolean = false,
    val currentSortSelection: Set<SelectionOption> = setOf(),
    val sortOptions: Set<SelectionOption> = RestaurantFilterConfig.getFilterItems(),
    val isDropdownExpanded: Boolean = false,
    val chips: Set<CheckboxViewData> = setOf(),
    val mapStartOn: Boolean = false,
    val isBusy: Boolean = false
)
