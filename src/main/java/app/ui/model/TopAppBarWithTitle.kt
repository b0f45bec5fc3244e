/*
 * Uses the experimental Material 3 TopAppBar, which needs the opt-in, with the caller's container
 * colour. The back arrow only calls onBackAction, so the caller decides what going back means.
 */
package app.ui.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/** A top bar with a back button and a one-line title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithTitle(
    title: String,
    backgroundColor: Color,
    onBackAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A long title is cut to one line with an ellipsis instead of wrapping.
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = onBackAction) {
                // The auto-mirrored arrow points the other way in right-to-left layouts. Its
                // contentDescription is null, so the button has no spoken label.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
        modifier = modifier,
    )
}
