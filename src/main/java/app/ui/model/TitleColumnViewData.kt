/*
 * Section header data where only the title is required; the subtitle and view-all label default to
 * absent and hidden.
 */
package app.ui.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

@Immutable
data class TitleColumnViewData(
    val title: UIText,
    val subtitle: UIText? = null,
    val backgroundColor: Color = AppColors.defaultBackground,

    val viewAllLabel: UIText? = null,
    val showViewAllLabel: Boolean = false
)
