/*
 * Loads a remote image with Coil and shows it. A preview composable renders a sample URL at 150
 * dp. NetworkImage builds one ImageRequest that uses the URL as both disk and memory cache key,
 * then hands it to AsyncImage. AsyncImage draws the placeholder while loading and errorRes if the
 * load fails.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers

@Composable
fun NetworkImage(
    url: String?,
    @DrawableRes placeholderRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    @DrawableRes errorRes: Int = R.drawable.resource_placeholder_01,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current

    // A null url makes Coil show the fallback drawable, which is also errorRes, so a missing URL
    // and a failed load look the same.
    val request = ImageRequest.Builder(context)
        .diskCacheKey(url)
        .memoryCacheKey(url)
        .data(url)
        .dispatcher(Dispatchers.IO)
        .diskCachePolicy(CachePolicy.ENABLED)
        .placeholder(placeholderRes)
        .error(errorRes)
        .fallback(errorRes)
        .build()

    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}

@Composable
@Preview
fun PreviewNetworkImage() {
    NetworkImage(
        modifier = Modifier.size(150.dp),
        url = "https://via.placeholder.com/150/92c952",
        contentDescription = "",
        placeholderRes = R.drawable.ic_lunch
    )
}
