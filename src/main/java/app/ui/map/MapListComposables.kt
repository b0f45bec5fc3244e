/*
 * Holds a reusable composable for an AnimatedVisibility scope that shows the search button's
 * string resource as text on a label background with 12dp rounded corners. The text uses the app's
 * button typography in the label text color. Padding is applied after the background, so the 8dp
 * spacing lies inside the rounded fill.
 */
package app.ui.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography

/**
 * As an object property, one lambda instance is shared by every caller.
 */
object MapListComposables {
    // Rounded label shown inside an AnimatedVisibility block of the map list.
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.restaurants_map_list_search_btn),
            modifier = Modifier
                .background(
                    color = AppColors.labelBackground,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(8.dp),
            style = AppTypography.buttonStyle.copy(color = AppColors.labelText)
        )
    }
}
