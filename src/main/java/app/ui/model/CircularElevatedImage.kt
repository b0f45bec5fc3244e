/*
 * Draws a portrait inside a circular, elevated, clickable card, preferring an in-memory bitmap and
 * otherwise handing the URL to NetworkImage with the no-profile drawable. The preview composable
 * lays two sample profile rows over a banner image: one passes a sample URL and the other an empty
 * string, each with a name and a membership line.
 */
package app.ui.model

import app.theme.bodyStyle
import app.theme.titleStyle
import com.telsavel.android.gm21.R
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

/**
 * The caller's modifier sets the card's size and its children fill it. Exactly one child is drawn,
 * because the null check and the let block cover opposite cases. With neither a bitmap nor a URL,
 * NetworkImage still receives the null URL.
 */
@Composable
fun CircularElevatedImage(
    bitmap: Bitmap? = null,
    imageUrl: String? = null,
    modifier: Modifier = Modifier,
    elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    onClick: () -> Unit = {}
) {
    // CircleShape gives a circle only when the caller's size is square, as with 140.dp in the
    // preview. The default no-op onClick still makes the card clickable.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = AppColors.cardBackground
        ),
        elevation = elevation
    ) {

        // Without a local bitmap, the image is loaded from the URL
        if (bitmap == null) {
            // The arguments are positional, so their order must match NetworkImage's parameter
            // list; the same no-profile drawable fills two of the slots.
            NetworkImage(
                imageUrl,
                R.drawable.ic_no_profile_pic,
                stringResource(R.string.portrait_photo_button),
                Modifier.fillMaxSize(),
                R.drawable.ic_no_profile_pic,
                ContentScale.Inside
            )
        }

        bitmap?.let {
            // ContentScale.Inside shrinks a bitmap larger than the card to fit, keeping its aspect
            // ratio, and leaves a smaller one at its own size, centred by Image's default
            // alignment.
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = stringResource(R.string.portrait_photo_button),
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Inside
            )
        }

    }

}

@Preview(showBackground = true)
@Composable
fun CircularImagePreview(modifier: Modifier = Modifier) {
    // Box draws later children over earlier ones, so the banner sits behind the rows.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {

        // FillWidth stretches the banner to the box width and derives its height from the aspect
        // ratio. The null description marks it as decorative.
        Image(
            painter = painterResource(R.drawable.ic_default_user_banner),
            contentDescription = null,
            Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // Vertical centring lines up the text column with the middle of the 140.dp image.
            Row(  Modifier
                .fillMaxWidth()
                .padding(16.dp) , verticalAlignment = Alignment.CenterVertically) {

                CircularElevatedImage(
                    imageUrl =
                        "https://images.example/media/users/profile_image/large/sample.jpeg?w=125&h=125",
                    modifier = Modifier.size(140.dp),
                    onClick = {}
                )

                // In a Row without weights, children are measured in order, so this fillMaxWidth
                // takes only the width left after the image.
                Column( modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth() ) {
                    Text(
                        text = "[first name]",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.typography.titleStyle,
                    )

                    // The vertical padding separates this line from the name above it.
                    Text(
                        text = "Membre depuis 2024",
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.typography.bodyStyle,
                    )
                }
            }




            Row(  Modifier
                .fillMaxWidth()
                .padding(16.dp) , verticalAlignment = Alignment.CenterVertically) {

                // This call passes no bitmap, so it goes through the NetworkImage branch with an
                // empty URL string.
                CircularElevatedImage(
                    imageUrl =
                        "",
                    modifier = Modifier.size(140.dp),
                    onClick = {}
                )

                Column( modifier = Modifier
                                     .padding(horizontal = 16.dp)
                                     .fillMaxWidth() ) {
                    Text(
                        text = "[first name]",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.typography.titleStyle,
                    )

                    Text(
                        text = "Membre depuis 2024",
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.typography.bodyStyle,
                    )
                }
            }
        }
    }
}
