/*
 * Defines two progress bar size presets; in each, the track length is three times the indicator
 * size.
 */
package app.ui.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ProgressBarSize(val indicatorSize: Dp, val trackLength: Dp) {
    data object MEDIUM : ProgressBarSize(60.dp, 180.dp)
    data object SMALL : ProgressBarSize(40.dp, 120.dp)
}
