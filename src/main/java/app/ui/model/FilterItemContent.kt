/*
 * Adds filter rows to a lazy list. Each CheckboxViewData gives its RestaurantFilter, and the row's
 * checked state is read from selectedFacets. The rows keep no state of their own: a tap only
 * reports the filter, so a box changes only after the caller updates selectedFacets in
 * onItemClicked.
 */
package app.ui.model

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.RestaurantFilter
import app.theme.AppColors
import app.theme.AppTypography

/**
 * The rows of a filter sheet: one checkbox per facet value, with its label or badges and the
 * number of restaurants; a tap on the row or the box reports the value.
 */
fun LazyListScope.filterItemContent(
    items: Set<CheckboxViewData>,
    selectedFacets: Set<RestaurantFilter>,
    onItemClicked: (RestaurantFilter) -> Unit,
) {
    // The set is copied because items() takes a list. Rows follow the set's iteration order, and
    // with no keys given they are tracked by position.
    items(items.toList()) { item ->
        val filter = item.getEntityData()
        // The row click and the checkbox both report the same filter. The checkbox's new checked
        // value is ignored, so toggling is left to the caller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClicked(filter) }
                .padding(horizontal = 24.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Checked means the filter is in selectedFacets, by RestaurantFilter equality.
            Checkbox(checked = filter in selectedFacets, onCheckedChange = { onItemClicked(filter) })
            // Badges are drawn only when getBadgeItems returns non-null.
            item.getBadgeItems()?.let { BadgesRow(it, iconWidth = 16.dp, padding = 2.dp) }
            // A null label shows as empty text. weight(1f) gives the label the remaining width,
            // which pushes the count to the row's end.
            Text(
                text = item.getLabelData()?.asString().orEmpty(),
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                style = AppTypography.body,
            )
            Text(text = item.getCountText(), color = AppColors.secondaryText, style = AppTypography.body)
        }
    }
}
