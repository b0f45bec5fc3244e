/*
 * Stacks a full-width logo image and an elevated card in one Box, with the card drawn over the
 * image and pinned to the top centre; callers supply the card's content, and the preview at the
 * end renders it with one line of text.
 */
package app.ui.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.CardDefaults as ElevatedCardDefaults
import androidx.compose.material3.Text
import com.telsavel.android.gm21.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun MichelinCenteredCardContent(content: @Composable ColumnScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // ContentScale.Fit keeps the image's aspect ratio at full width, and the outer Box takes
        // the taller of the image and the card.
        Image(
            painterResource(R.drawable.michelin_logo),
            stringResource(R.string.served_with_love),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )

        // The card sits inside the logo box, drawn over the image
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            ElevatedCard(
                modifier = Modifier.padding(horizontal = 20.dp),
                colors = ElevatedCardDefaults.elevatedCardColors(containerColor = AppColors.cardContainer),
                content = content
            )
        }
    }
}

@Preview
@Composable
fun MichelinCenteredCardContentPreview() {
    MichelinCenteredCardContent {
        // With a single Text, the card wraps to that text's size.
        Text("Content")
    }
}
