/*
 * Renders an icon button that opens a rounded dropdown of selection options, with a preview that
 * shows it open. The caller owns the expanded flag: the button click and menu dismissal both call
 * the same toggle callback, so the caller must flip its own state. Picking a row only reports the
 * option through onOptionSelected; it neither closes the menu nor changes the selection.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Composable function to display a dropdown menu with items.
 * @param menuItems Set of options to display in the dropdown menu
 * @param selectedItems Set of currently selected items
 * @param expanded Boolean indicating whether the dropdown menu is expanded or not
 * @param onToggleDropdown Callback to toggle the dropdown menu expand/collapse
 * @param onOptionSelected Callback to handle item selection
 * @param selectedIcon Optional icon for selected items, default is null
 */
@Composable
fun showDropdownMenu(
    menuItems: Set<SelectionOption>,
    selectedItems: Set<SelectionOption> = setOf(),
    expanded: Boolean,
    onToggleDropdown: () -> Unit,
    onOptionSelected: (SelectionOption) -> Unit,
    selectedIcon: Painter? = null
    ) {
    // Tapping the button only asks the caller to toggle; the menu opens once the caller passes
    // expanded as true.
    IconButton(onClick = onToggleDropdown,
        content = dropdownMenuComposable)

    val shape = RoundedCornerShape(8.dp)
    // Dismissal, such as a tap outside the menu, reuses the toggle, which closes the menu only
    // because expanded is true at that moment.
    DropdownMenu(expanded = expanded, onDismissRequest = onToggleDropdown, shape = shape,
        containerColor = AppColors.colorY) {
        // Each option becomes one row, in the iteration order of menuItems.
        menuItems.forEach { item ->
            DropdownMenuItem(
                text = {
                    Text(
                        item.name.asString(),
                        fontFamily = AppTypography.buttonTextStyles
                    )
                },
                onClick = { onOptionSelected(item) },
                modifier = Modifier.padding(start = 8.dp),
                leadingIcon = {
                    if (selectedItems.contains(item)) {
                        // A row gets an icon only when it is in selectedItems and a painter was
                        // supplied; otherwise the leading slot stays empty.
                        selectedIcon?.let {
                            Icon(
                                painter = it,
                                contentDescription = stringResource(R.string.generic_selected)
                            )
                        }
                    }
                },
                contentPadding = PaddingValues(end = 72.dp)
                )
        }
    }
}

/**
 * Renders the dropdown already open so its rows are visible in the preview.
 */
@Preview(showBackground = true)
@Composable

fun dropdownMenuPreview() {
    // The set named selectedItems is passed positionally as menuItems, so it supplies the four
    // rows; selectedItems keeps its empty default and no icon is given, so no row shows an icon.
    val selectedItems = setOf(SelectionOption.DistinctionOption(UIText.ResourceString(R.string.star_title)), SelectionOption.FavoritesOption(
        UIText.ResourceString(R.string.favorites_title)),
        SelectionOption.HighestPriceOption(UIText.ResourceString(R.string.highest_price)),
        SelectionOption.LowestPriceOption(UIText.ResourceString(R.string.lowest_price)))
    // Starts as true so the menu is expanded on first render; toggling flips it.
    val isExpanded = remember { mutableStateOf(true) }
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        showDropdownMenu(
            selectedItems,
            expanded = isExpanded.value,
            onToggleDropdown = { isExpanded.value = !isExpanded.value },
            onOptionSelected = {}
            )
        }
    }
