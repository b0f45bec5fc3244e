/*
 * Renders a vertical list of tappable cards. Each card is a fixed-height white row with an
 * optional cropped image on the left and text on the right. MichelinColumn emits one ColumnItem
 * per list entry, 8dp apart, and hands every item the same onClick. A tap on any card forwards
 * that card's cardType to the caller. The preview builds four sample cards so that text truncation
 * is visible.
 */
package app.ui.model

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.sp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.heading
import app.theme.subtitle
import java.util.UUID

/**
 * A single item in the Michelin column
 */
@Composable
fun ColumnItem(
    viewData: EditorialCardViewData,
    onClick: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row is clipped before the background is drawn, so the white fill follows the 8dp rounded
    // corners; the row height is fixed at 128dp whatever the text length.
    Row(
        modifier = modifier
            .height(128.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable {
                // The callback receives only the card's cardType, not the whole view data.
                onClick(viewData.cardType)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null image no image slot is laid out, and the text column takes the full row
        // width.
        viewData.image?.let {
            // The image fills the row height at 144dp wide; Crop scales it to cover that box and
            // trims whatever overflows.
            NetworkImage(
                url = it,
                placeholderRes = R.drawable.placeholder_grey_rect,
                contentDescription = stringResource(R.string.content_desc_card_image),
                modifier = Modifier
                    .fillMaxHeight()
                    .width(144.dp),
                contentScale= ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle is optional and shown on one line, ellipsized if longer.
            viewData.subtitleText?.let {
                Text(
                    text = it,
                    color = AppColors.subtitleText,
                    style = AppTypography.typography.subtitle,
                    modifier = Modifier.padding(top=8.dp, bottom=4.dp),
                    overflow= TextOverflow.Ellipsis,
                    maxLines=1
                )
            }
            // The heading is always shown and is cut with an ellipsis after its third line.
            Text(
                text = viewData.heading,
                style = AppTypography.typography.heading,
                fontWeight = FontWeight.Bold,
                lineHeight=20.sp,
                overflow= TextOverflow.Ellipsis,
                maxLines=3
            )
        }
    }
}

/**
 * Displays a list of EditorialCardViewData objects in a column
 *
 * @param data A list of EditorialCardViewData items for all the editorial card objects you want to display
 */
@Composable
fun MichelinColumn(
    data: List<EditorialCardViewData>,
    onClick: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer column; each item gets its default
    // modifier.
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // All items are composed at once, with no lazy recycling, so an empty list yields an empty
        // column.
        data.forEach {
            ColumnItem(it, onClick)
        }
    }
}

@Preview(showBackground=true)
@Composable
fun MichelinColumnPreview(modifier: Modifier = Modifier) {
    var cards : MutableList<EditorialCardViewData> = mutableListOf<EditorialCardViewData>()
    // The range 0..3 is inclusive, giving four cards.
    for (i in 0 .. 3) {
        // The long title string exercises the three-line ellipsis in the preview.
        cards.add(
            EditorialCardViewData(
                UUID.randomUUID().toString(),
                "",
                null,
                "Title Line Title Line Title Line Title Line Title Line Title Line Title Line Title Line Title Line Title Line Title Line Title Line",
                "Date line",
                ResultItem.Restaurant("")
            )
        )
    }
    // The empty lambda means taps do nothing in the preview.
    MichelinColumn(cards, { }, modifier)
}
