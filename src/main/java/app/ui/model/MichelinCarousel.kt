/*
 * Renders horizontally scrolling rows of editorial cards in a large and a small size, each filled
 * from EditorialCardViewData. A public carousel lays the list out in a LazyRow and builds one
 * private card per item. Each card shows an optional image, then badges or a gap, a heading and an
 * optional subtitle. A tap on any card hands that card's cardType to the shared onClick callback.
 * Two previews feed each carousel ten generated cards.
 */
package app.ui.model

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.subtitle
import app.theme.subtitleSmall
import app.theme.title
import java.util.UUID

/**
 * The larger card is 292 by 238 dp with a 180 dp image. Its whole surface is the tap target, so
 * onClick receives card.cardType rather than the card itself.
 */
@Composable
private fun CarouselCardLarge(
    card: EditorialCardViewData,
    onClick: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {

    Card(
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = modifier
            .height(292.dp)
            .width(238.dp)
            .shadow(4.dp, RoundedCornerShape(8.dp))
            .clickable { onClick.invoke(card.cardType) },
    ) {
        // The image is drawn only when the URL is non-null and non-empty. Without it, no space is
        // reserved and the text column moves up to the top of the card.
        card.image?.takeIf { it.isNotEmpty() }?.let {
            val imageModifier = Modifier
                .height(180.dp)
                .fillMaxWidth()

            NetworkImage(
                url = it,
                placeholderRes = R.drawable.placeholder,
                contentDescription = stringResource(R.string.placeholder_content_description),
                contentScale = ContentScale.Crop,
                modifier = imageModifier,
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null or empty badge list both fall through to the elvis branch. There a 16 dp
            // Spacer stands in for the badges, so the heading still has a gap above it.
            card.badgeList
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let {
                    BadgesRow(
                        badges = it,
                        iconWidth = 16.dp,
                        padding = 3.dp
                    )
                } ?: Spacer(Modifier.height(16.dp))

            // `18.dp.value.sp` reuses the raw dp number as an sp value. So the font is 18 sp with
            // a 22 sp line height, and long headings are cut to two lines with an ellipsis.
            Text(
                text = card.heading,
                style = AppTypography.typography.title().copy(
                    fontSize = 18.dp.value.sp,
                ),
                lineHeight = 22.dp.value.sp,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 2.dp),
                maxLines = 2
            )
            // The subtitle line is skipped for null or empty text. When shown, it is limited to
            // one ellipsized line with 16 dp of extra end padding.
            card.subtitleText
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    Text(
                        text = it,
                        style = AppTypography.typography.subtitle(),
                        color = AppColors.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = 4.dp, end = 16.dp),
                        maxLines = 1
                    )
                }
        }
    }
}

/**
 * The same layout as the large card, scaled down to 204 by 154 dp with a 118 dp image. It also
 * uses 12 dp badge icons, a 12 dp fallback spacer and tighter column padding.
 */
@Composable
private fun CarouselCardSmall(
    card: EditorialCardViewData,
    onClick: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = modifier
            .height(204.dp)
            .width(154.dp)
            .shadow(4.dp, RoundedCornerShape(8.dp))
            .clickable { onClick.invoke(card.cardType) },
    ) {
        card.image?.takeIf { it.isNotEmpty() }?.let {
            val imageModifier = Modifier
                .height(118.dp)
                .fillMaxWidth()

            NetworkImage(
                url = it,
                placeholderRes = R.drawable.placeholder,
                contentDescription = stringResource(R.string.placeholder_content_description),
                contentScale = ContentScale.Crop,
                modifier = imageModifier,
            )
        }

        Column(
            modifier = Modifier
                .padding(
                    start = 12.dp, end = 12.dp, top = 8.dp, bottom = 12.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            card.badgeList
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let {
                    BadgesRow(
                        badges = it,
                        iconWidth = 12.dp,
                        padding = 2.dp
                    )
                } ?: Spacer(Modifier.height(12.dp))

            // The heading keeps the theme's title style unchanged, unlike the large card, and sets
            // an 18 sp line height.
            Text(
                text = card.heading,
                style = AppTypography.typography.title(),
                overflow = TextOverflow.Ellipsis,
                lineHeight = 18.dp.value.sp,
                modifier = Modifier.padding(top = 4.dp),
                maxLines = 2
            )
            // The subtitle uses the smaller subtitle style and, unlike the large card, has no
            // extra end padding.
            card.subtitleText
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    Text(
                        text = it,
                        style = AppTypography.typography.subtitleSmall(),
                        color = AppColors.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
        }
    }
}

/**
 * The row has 16 dp of padding at both ends and 18 dp between cards. Only cards near the viewport
 * are composed as the row scrolls.
 */
@Composable
fun MichelinCarouselLarge(
    carouselCards: List<EditorialCardViewData>,
    onClick: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        // Keying items by id keeps each card's identity when the list changes. Ids must be unique,
        // because LazyRow rejects duplicate keys.
        items(carouselCards, key = { it.id }) { item ->
            CarouselCardLarge(item, onClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MichelinCarouselLargePreview() {
    // (0..9) yields ten cards. A random UUID per card keeps the LazyRow keys unique.
    val largeDataList = (0..9).map {
        // The repeated heading and subtitle text is far longer than the card can show, so the
        // preview exercises the two-line and one-line ellipsis limits.
        EditorialCardViewData(
            UUID.randomUUID().toString(), "", listOf(
                Badge.Icon(
                    R.drawable.badge_one_star
                )
            ), "The Wolf's Tailor The Wolf's Tailor The Wolf's Tailor The Wolf's Tailor The Wolf's Tailor The Wolf's Tailor",
            "Denver " +
                    "Denver " +
                    "Denver " +
                    "Denver " +
                    "Denver " +
                    "Denver " +
                    "Denver " +
                    "Denver",
            ResultItem.Restaurant("")
        )
    }
    MichelinCarouselLarge(carouselCards = largeDataList, onClick = {})
}

/**
 * The small row uses the same 16 dp end padding as the large one but only 10 dp between cards.
 */
@Composable
fun MichelinCarouselSmall(
    carouselCards: List<EditorialCardViewData>,
    onClick: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(carouselCards, key = { it.id }) { item ->
            CarouselCardSmall(item, onClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MichelinCarouselSmallPreview() {
    // Ten cards with random UUID ids, so the keys stay unique.
    val smallDataList = (0..9).map {
        // Here the heading is the long repeated text and the subtitle is short, so the preview
        // tests heading truncation in the narrower card.
        EditorialCardViewData(
            UUID.randomUUID().toString(), "", listOf(
                Badge.Icon(
                    R.drawable.badge_one_star
                )
            ), "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto " +
                    "Bruto ", "Denver",
            ResultItem.Restaurant("")
        )
    }

    MichelinCarouselSmall(carouselCards = smallDataList, onClick = {})
}
