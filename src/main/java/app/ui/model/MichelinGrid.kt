/*
 * Renders a headed grid of tappable cards, each pairing a square image with a label, and reports
 * taps as the card's itemId. MichelinGrid stacks the heading above a LazyVerticalGrid whose column
 * count comes from GridViewData, and composes one GridItem per entry in list order. One onClick
 * callback is shared by every card, and each GridItem calls it with its own itemId. A preview
 * composes the grid from four sample entries.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.BorderColor
import app.theme.HeadingColor

/**
 * Draws one card as a fixed 53dp-high row. Clip comes first in the chain, so the white fill, the
 * border and the click ripple are all cut to the same 8dp rounded corners.
 */
@Composable
fun GridItem(
    gridItemViewData: GridItemViewData,
    onClick: clickFun,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(53.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable { onClick(gridItemViewData.itemId) }
    ) {
        // The image is a square as tall as the row, so it fills the card's left end. Crop scales
        // it to cover the square and trims whatever overflows.
        NetworkImage(
            gridItemViewData.imageUrl,
            R.drawable.non_scd_bulb_placeholder,
            stringResource(R.string.loading_image),
            Modifier
                .height(53.dp)
                .width(53.dp),
            contentScale = ContentScale.Crop
        )

        // The label is capped at two lines and ends in an ellipsis, so long names like those in
        // the preview are cut short.
        Text(
            text = gridItemViewData.label,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.itemLabel.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
fun MichelinGrid(
    gridViewData: GridViewData,
    onClick: clickFun,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = gridViewData.heading,
            color = HeadingColor,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.sectionHeading,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // GridCells.Fixed splits the width into equal columns and requires a positive count. With
        // 2 columns, items 0 and 1 fill the first row and items 2 and 3 the second, with 8dp
        // between columns and 6dp between rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridViewData.columns),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            // Items are composed by index without keys, so each card's slot follows its position
            // in the list.
            items(gridViewData.items.size) { index ->
                GridItem(
                    gridViewData.items[index],
                    onClick
                )
            }
        }
    }
}

@Preview
@Composable
fun MichelinGridPreview(modifier: Modifier = Modifier) {

    // Three of the four labels are long enough to test the two-line ellipsis. The image URLs and
    // ids are empty.
    val items: MutableList<GridItemViewData> = mutableListOf(
        GridItemViewData(
            imageUrl = "",
            label = "Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1",
            itemId = ""
        ),
        GridItemViewData(
            imageUrl = "",
            label = "Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1",
            itemId = ""
        ),
        GridItemViewData(
            imageUrl = "",
            label = "Name Line 1",
            itemId = ""
        ),
        GridItemViewData(
            imageUrl = "",
            label = "Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1 Name Line 1",
            itemId = ""
        )
    )

    // No column count is passed, so the grid uses GridViewData's default.
    val grid = GridViewData(heading = "Recently Viewed", items = items)

    // The no-op lambda makes taps in the preview do nothing.
    MichelinGrid(
        grid,
        {},
        modifier
    )
}
