/*
 * Holds a grid's heading, items, background color and column count, which defaults to two columns.
 */
package app.ui.model

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

data class GridViewData(
    val heading: String,
    val backgroundColor: Color = AppColors.gridBackground,
    val items: List<GridItemViewData>,
    val columns: Int = 2
)
