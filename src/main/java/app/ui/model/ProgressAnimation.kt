/*
 * Draws a circular spinner centred in a box as wide as the size's track length and as tall as its
 * indicator, so the spinner's slot keeps a fixed footprint.
 */
package app.ui.model

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The loading indicator, drawn at the indicator size of [progressBarSize] within its track. */
@Composable
fun ProgressAnimation(progressBarSize: ProgressBarSize, modifier: Modifier = Modifier) {
    // When trackLength exceeds indicatorSize, the spinner sits centred with empty space on either
    // side.
    Box(
        modifier = modifier.size(width = progressBarSize.trackLength, height = progressBarSize.indicatorSize),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(progressBarSize.indicatorSize))
    }
}
