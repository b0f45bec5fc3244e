/*
 * Lays out a list of badges in one vertically centred row and draws each kind in its own way.
 * Icons are drawn as images scaled to fit the given width. Text badges become small labels with a
 * rounded border, and the upper-case flag is applied only at draw time.
 */
package app.ui.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.labelStyle
import com.telsavel.android.gm21.R

@Composable
fun BadgesRow(
    badges: List<Badge>,
    iconWidth: Dp,
    padding: Dp,
    modifier: Modifier = Modifier,
) {
    // The padding argument sets the gap between badges, not space around the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(padding)
    ) {
        badges.forEach {
            // Badge is an interface rather than a sealed type, so the else branch draws nothing
            // for any other implementation.
            when (it) {
                is Badge.Icon -> {
                    // Every icon gets the same star content description string, whatever drawable
                    // it shows. The width is fixed and the height follows the image's aspect
                    // ratio.
                    Image(
                        painter = painterResource(id = it.image),
                        contentDescription = UIText.ResourceString(R.string.cmd_michelin_star)
                            .asString(),
                        modifier = Modifier
                            .width(iconWidth),
                        contentScale = ContentScale.Fit
                    )
                }

                is Badge.Text -> {
                    // The string is resolved before the upper-case step, so a resource string and
                    // a dynamic string are both upper-cased the same way.
                    Text(
                        text = it.text.asString().let { text -> if (it.uppercase) text.uppercase() else text },
                        color = AppColors.colorM,
                        modifier = Modifier
                            .border(1.dp, AppColors.colorH, RoundedCornerShape(4.dp))
                            .padding(
                                top = 2.dp,
                                bottom = 2.dp,
                                start = 6.dp,
                                end = 6.dp,
                            ),
                        style = AppTypography.typography.labelStyle(),
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Shows a featured icon and a Bib Gourmand icon at 24 dp wide with a 2 dp gap.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBadgesRow() {
    BadgesRow(
        listOf(
            Badge.Icon(R.drawable.ic_restaurant_featured),
            Badge.Icon(R.drawable.ic_bib_gourmand)
        ), 24.dp, 2.dp
    )
}
