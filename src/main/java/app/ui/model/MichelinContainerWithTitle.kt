/*
 * Draws a full-width section: a header row with a title, an optional subtitle and an optional
 * underlined "view all" link, followed by whatever composable content the caller passes.
 * TitleColumnViewData drives what the header shows, and taps on the link go to onViewAllClick. The
 * preview stacks several sections with colored backgrounds so the extent of each one can be
 * checked.
 */
package app.ui.model

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.link
import app.theme.subtitle
import app.theme.title

/**
 * The caller's modifier comes before fillMaxWidth in the chain, so a background or padding it sets
 * covers the whole section. The previews rely on this.
 */
@Composable
fun ContainerWithTitle(
    titleColumnViewData: TitleColumnViewData,
    modifier: Modifier = Modifier,
    onViewAllClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Only the header gets horizontal padding. The 16dp bottom padding is the only space
        // between the header and the content, so content that needs side margins must add its own.
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column only the width left after the view-all label is
            // measured, which keeps the label at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = titleColumnViewData.title.asString(),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.typography.title.copy(fontSize = 23.sp)
                )
                // The subtitle is drawn only when it is non-null and its resolved string is
                // non-empty. A present but empty subtitle adds no extra 2dp gap.
                titleColumnViewData.subtitle?.let {
                    if (it.asString().isNotEmpty()) {
                        Text(
                            text = it.asString(),
                            modifier = Modifier.padding(top = 2.dp),
                            color = AppColors.secondaryText,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTypography.typography.subtitle
                        )
                    }
                }
            }

            // When the flag is false, no link is drawn and onViewAllClick is never invoked. Its
            // default is a no-op.
            if (titleColumnViewData.showViewAllLabel) {
                Text(
                    text = stringResource(R.string.view_all),
                    color = AppColors.secondaryText,
                    modifier = Modifier.clickable { onViewAllClick() },
                    style = AppTypography.typography.link.copy(textDecoration = TextDecoration.Underline)
                )
            }
        }

        // Content is placed directly under the header row, inside the same full-width column.
        content()
    }
}

@Preview
@Composable
fun TitleColumnPreview() {
    // The preview scrolls vertically because the stacked sections can be taller than the preview
    // area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        MichelinGridPreview(modifier = Modifier
            .background(Color.Gray)
            .height(150.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp))

        // Only this section sets showViewAllLabel to true, so the preview shows the header both
        // with and without the link.
        ContainerWithTitle(
            titleColumnViewData = TitleColumnViewData(
                title = UIText.DynamicString(value = "Small Carousel"),
                backgroundColor = AppColors.accentBackground,
                showViewAllLabel = true
            ),
            onViewAllClick = {},
            modifier = Modifier
                .background(Color.Yellow)
                .padding(vertical = 8.dp)
        ) {
            MichelinCarouselSmallPreview()
        }

        ContainerWithTitle(
            titleColumnViewData = TitleColumnViewData(
                title = UIText.DynamicString(value = "Article Stack"),
                backgroundColor = AppColors.defaultBackground,
                showViewAllLabel = false
            ),
            onViewAllClick = {},
            modifier = Modifier
                .background(Color.Blue)
                .padding(vertical = 8.dp)
        ) {
            // The horizontal padding matches the header's 16dp inset, so the stacked articles line
            // up with the title.
            MichelinColumnPreview(Modifier.padding(horizontal = 16.dp))
        }

        ContainerWithTitle(
            titleColumnViewData = TitleColumnViewData(
                title = UIText.DynamicString(value = "Large Carousel"),
                backgroundColor = AppColors.defaultBackground,
                showViewAllLabel = false
            ),
            onViewAllClick = {},
            modifier = Modifier
                .background(Color.Green)
                .padding(vertical = 8.dp)
        ) {
            MichelinCarouselLargePreview()
        }
    }
}
