/*
 * Holds an integer range value paired with a unit type, compared field by field.
 */
package restaurant.facet

import app.util.UnitType
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DistanceRangeDataModel(
    val unitType: UnitType,
    val rangeValue: Int
)
