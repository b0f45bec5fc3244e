/*
 * Renders filter options as Material 3 filter chips in Compose. MichelinChip turns one
 * FilterOption's selected, enabled, icon and trailing-value fields into the look of a single chip.
 * FilterChipContent lays a set of options out in a horizontal lazy row and reports clicks back to
 * the caller, who owns the selection state. The preview keeps its own snapshot state list and
 * flips selection through toggleChipSelection. chipLabel supplies a fixed English label for every
 * kind.
 */
package app.ui.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.labelStyle
import app.theme.titleStyle
import kotlin.reflect.KClass

/**
 * Holds class references rather than instances, so it names ten filter kinds without needing their
 * field values; consumers get them in exactly this order.
 */
val chipTypes = listOf(
    FilterOption.AllFilter::class,
    FilterOption.NewFilter::class,
    FilterOption.DistinctionFilter::class,
    FilterOption.OpenDaysFilter::class,
    FilterOption.CuisineFilter::class,
    FilterOption.OnlineReservationsFilter::class,
    FilterOption.PriceFilter::class,
    FilterOption.SustainableFilter::class,
    FilterOption.WithMichelinGuideHotelsFilter::class,
    FilterOption.FacilitiesAndServicesFilter::class,
)


/**
 * Takes its look from the chip's fields only, and keeps no state of its own; onClick is forwarded
 * untouched.
 */
@Composable
fun MichelinChip(
    modifier: Modifier = Modifier,
    chip: FilterOption,
    onClick: () -> Unit,
    colors: SelectableChipColors = FilterChipDefaults.filterChipColors().copy(
        containerColor = AppColors.background,
        labelColor = when {
            // This default is built once from the chip passed in; a caller that supplies its own
            // colors replaces the whole set, including this rule.
            chip.selected -> AppColors.background
            else -> AppColors.foreground
        },
        selectedContainerColor = AppColors.selectedBackground
    )
) {
    // Both the label and the trailing text pass this color explicitly, so it wins over labelColor
    // from colors for those texts.
    val textColor = when {
        // Disabled is checked first, so a chip that is both disabled and selected still gets the
        // disabled color.
        !chip.enabled -> AppColors.disabledForeground
        chip.selected -> AppColors.background
        else -> AppColors.foreground
    }

    // Null means this state has no icon, for example a DistinctionFilter given only leadingIconOff
    // shows nothing once selected.
    val leadingDrawable: Int? =
        if (chip.selected) chip.leadingIconOn else chip.leadingIconOff
    val border = FilterChipDefaults.filterChipBorder(
        enabled = chip.enabled,
        selected = chip.selected,
        borderColor = AppColors.border,
        disabledBorderColor = AppColors.disabledBorder,
        borderWidth = 1.dp
    )
    // let on a nullable id yields a null lambda when there is no drawable, so FilterChip gets no
    // leading slot at all instead of an empty one.
    val leadingIcon: @Composable (() -> Unit)? =
        leadingDrawable?.let {
            {
                Image(
                    painter = painterResource(it),
                    contentDescription = stringResource(2132018721),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(16.dp)
                )
            }
        }

    val trailingText: String? = chip.trailingValue
    // Same pattern as the leading icon: with no trailing value there is no divider and no count.
    val trailingIcon: @Composable (() -> Unit)? =
        trailingText?.let {
            {
                Row(modifier = Modifier.padding(start = 1.dp)) {
                    // A fixed 18dp height keeps the divider from stretching to the chip's full
                    // height.
                    VerticalDivider(
                        modifier = Modifier.height(18.dp),
                        color = AppColors.foreground
                    )
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 6.dp, end = 8.dp),
                        color = textColor,
                        style = AppTypography.typography.labelStyle().copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
        }

    // With enabled false, FilterChip ignores clicks, so onClick only runs for enabled chips.
    FilterChip(
        selected = chip.selected,
        onClick = onClick,
        label = {
            Text(
                text = chip.label.asString(),
                style = AppTypography.typography.labelStyle().copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                color = textColor,
            )
        },
        modifier = modifier,
        enabled = chip.enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = colors,
        border = border
    )
}

/**
 * Only displays and forwards clicks; to change what is shown, the caller must pass a new set.
 */
@Composable
fun FilterChipContent(
    modifier: Modifier = Modifier,
    set: Set<FilterOption> = setOf(),
    onFilterClicked: (FilterOption) -> Unit
) {
    /* Chips */
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are addressed by position with no keys, so a set whose order changes may recompose
        // chips in place rather than move them.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                set.toList().let { list ->
                    items(list.size) { index ->
                        list[index].let { chip ->
                            MichelinChip(
                                chip = chip,
                                onClick = {
                                    onFilterClicked(chip)
                                }
                            )
                        }
                    }
                }
            }
        )
    }

}

/**
 * Replaces the entry equal to option with a copy whose selected is flipped; for example a selected
 * SustainableFilter becomes unselected. Because matching uses ==, duplicate equal entries would
 * all flip. PriceFilter, OpenDaysFilter, OnlineReservationsFilter and FacilitiesAndServicesFilter
 * fall to else, so clicking them leaves the list unchanged.
 */
private fun toggleChipSelection(
    list: SnapshotStateList<FilterOption>,
    option: FilterOption
) {
    // Only these chip kinds flip their selection; the others are kept as they are
    val toggled = list.map { chip ->
        when (chip) {
            is FilterOption.AllFilter ->
                if (chip == option) chip.copy(selected = !chip.selected) else chip
            is FilterOption.NewFilter ->
                if (chip == option) chip.copy(selected = !chip.selected) else chip
            is FilterOption.DistinctionFilter ->
                if (chip == option) chip.copy(selected = !chip.selected) else chip
            is FilterOption.WithMichelinGuideHotelsFilter ->
                if (chip == option) chip.copy(selected = !chip.selected) else chip
            is FilterOption.SustainableFilter ->
                if (chip == option) chip.copy(selected = !chip.selected) else chip
            is FilterOption.CuisineFilter ->
                if (chip == option) chip.copy(selected = !chip.selected) else chip
            else -> chip
        }
    }
    // toggled is a separate list built by map, so clearing first loses no values.
    list.clear()
    // Refilling the snapshot list is what makes readers such as the preview's LazyRow recompose.
    list.addAll(toggled)
}

/**
 * A when expression with no else compiles only if it covers every subtype, so adding a
 * FilterOption kind forces a label here; these labels are plain strings, unlike chip.label.
 */
fun FilterOption.chipLabel(): String =
    when (this) {
        is FilterOption.AllFilter -> "All"
        is FilterOption.NewFilter -> "New Restaurants"
        is FilterOption.DistinctionFilter -> "Distinctions"
        is FilterOption.WithMichelinGuideHotelsFilter -> "In-Hotel"
        is FilterOption.SustainableFilter -> "Green Star"
        is FilterOption.CuisineFilter -> "Cuisines"
        is FilterOption.PriceFilter -> "Prices"
        is FilterOption.OnlineReservationsFilter -> "Online Reservations"
        is FilterOption.OpenDaysFilter -> "Days Open"
        is FilterOption.FacilitiesAndServicesFilter -> "Facilities & Services"
    }


/**
 * Shows chips in mixed states: disabled, selected with a count, icon only, and unselected with a
 * count.
 */
@Preview(showSystemUi = true)
@Composable
fun ChipSelectionPreview() {
    // remember keeps the list across recompositions so toggles survive redraws.
    val chips = remember {
        // The two PriceFilter entries differ in fields, so both appear; the first is disabled and
        // the second is not toggled by toggleChipSelection.
        mutableStateListOf<FilterOption>(
            FilterOption.AllFilter(selected = false),
            FilterOption.PriceFilter(enabled = false, selected = false),
            FilterOption.PriceFilter(trailingValue = "3", enabled = true, selected = true),
            FilterOption.DistinctionFilter(
                leadingIconOff = R.drawable.michelin_distinctions_outlined_svgrepo_com,
                selected = true
            ),
            FilterOption.WithMichelinGuideHotelsFilter(
                trailingValue = "4",
                selected = false
            ),
            FilterOption.SustainableFilter(
                leadingIconOff = R.drawable.michelin_green_outlined_svgrepo_com,
                trailingValue = "42",
                selected = true
            ),
            FilterOption.CuisineFilter(
                trailingValue = "2",
                selected = true
            ),
        )
    }
    // Fills the screen with the app background so chip colors can be judged against it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Heading text only; it takes no part in selection.
        Text(
            text = "Chip Selection",
            modifier = Modifier.padding(bottom = 16.dp),
            style = AppTypography.typography.titleStyle()
        )
        // Reading chips.size and chips[index] subscribes this row to the snapshot list, so each
        // toggle redraws the chips.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(chips.size) { index ->
                    chips[index].let { chip ->
                        MichelinChip(
                            chip = chip,
                            onClick = {
                                toggleChipSelection(chips, chip)
                            }
                        )
                    }
                }
            }
        )
    }
}
