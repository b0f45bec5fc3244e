/*
 * Supplies two stored composable lambdas for bottom sheets and buttons. One is a drag handle
 * tinted with the app's drag-handle color. The other is a Row-scoped label showing the localized
 * close string in the button-label style.
 */
package app.ui.model

import app.theme.buttonLabel
import com.telsavel.android.gm21.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

internal object MichelinBottomSheetsSingletons {
    /**
     * The opt-in is required because BottomSheetDefaults is marked as experimental Material 3 API;
     * without it, the compiler flags the call.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val bottomSheetsLambda1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(color = AppColors.dragHandleColor)
    }
    /**
     * The RowScope receiver restricts this to Row-scoped slots, such as a button's content. The 8
     * dp horizontal padding keeps the text away from the slot's edges.
     */
    val outlinedButtonLambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.close),
            style = AppTypography.typography.buttonLabel(),
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}
