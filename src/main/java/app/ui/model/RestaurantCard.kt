/*
 * Renders one restaurant as a white, raised card. The top row holds a column of optional badges,
 * name, location and description next to a fixed-size network image. A thin divider follows, then
 * a right-aligned row with bookmark and heart icons. The composable keeps no state of its own:
 * everything shown comes from RestaurantCardViewData, and each tap passes data.id to one of the
 * two callbacks. To change an icon, the caller must supply new data. The preview builds one sample
 * card with callbacks that do nothing.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import app.ui.model.UIText.DynamicString
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppTypography

@Preview
@Composable
fun PreviewRestaurantCard() {
    RestaurantCard(
        data = RestaurantCardViewData(
            id = "",
            name = DynamicString("Koyo"),
            location = DynamicString("New York"),
            description = DynamicString("$$$   •   Japanese"),
            imgUrl = "https://www.iconsdb.com/icons/preview/green/square-xxl.png",
            bookmarkImage = R.drawable.ic_bookmark_unselected,
            heartImage = R.drawable.ic_heart_selected,
            badges = listOf(Badge.Icon(R.drawable.ic_one_star), Badge.Icon(R.drawable.ic_restaurant_featured)),
        ),
        onBookmarkClicked = {},
        onHeartClicked = {}
    )
}

@Composable
fun RestaurantCard(
    data: RestaurantCardViewData,
    onBookmarkClicked: (String) -> Unit,
    onHeartClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card fills the width allowed by the caller's modifier. RoundedCornerShape(3) takes its
    // corner size as a percentage of the card's size, unlike the fixed 7.dp corners used on the
    // image.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(3),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width is left after the 106dp image and
            // the row padding. Long text is therefore cut off with an ellipsis instead of pushing
            // the image off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
            ) {
                // When badges is null, no badge row is drawn at all. A non-null list, even an
                // empty one, is still passed to BadgesRow.
                data.badges?.let { BadgesRow(it, iconWidth = 24.dp, padding = 4.dp) }
                // The name may wrap onto up to three lines, while location and description below
                // are each limited to one line.
                Text(
                    text = data.name.asString(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.title
                )
                Text(
                    text = data.location.asString(),
                    color = Color.DarkGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.subtitle
                )
                Text(
                    text = data.description.asString(),
                    color = Color.DarkGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.subtitle
                )
            }

            // The image is clipped to 7dp rounded corners and sized to a 106 by 106dp square, so
            // the row height stays fixed for any picture.
            NetworkImage(
                data.imgUrl,
                R.drawable.ic_launcher_background,
                stringResource(R.string.restaurant_image),
                Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .height(106.dp)
                    .width(106.dp)
            )
        }

        // Divider line between the details and the actions
        Spacer(
            Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(color = Color.LightGray)
        )

        // Arrangement.End pushes both icons to the right edge. The 24dp end padding on the
        // bookmark icon sets the gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                painter = painterResource(data.bookmarkImage),
                contentDescription = stringResource(R.string.media_control),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable {
                        // Only the id is reported, not the new bookmark state. The caller decides
                        // what the tap means and supplies the new drawable through bookmarkImage.
                        onBookmarkClicked(data.id)
                    }
            )

            Image(
                painter = painterResource(data.heartImage),
                contentDescription = stringResource(R.string.media_control),
                modifier = Modifier.clickable {
                    // Like the bookmark, the heart icon only reports the id. Its look changes only
                    // when the caller passes a different heartImage.
                    onHeartClicked(data.id)
                }
            )
        }
    }
}
