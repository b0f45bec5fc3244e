/*
 * Holds a ready-made button body: a row with a tinted icon and a text label. It is stored as an
 * object field so callers can pass it directly as a Material3 Button's content, as the
 * registration screen does.
 */
package restaurantsearch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.body

/**
 * The label's weight(1f) makes it take all row width left after the icon and its 36 dp end
 * padding, so the icon stays at the start and the label fills the rest.
 */
object RegistrationButtonLambdas {
    // Icon followed by the label of the "create account" button
    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(2131231157),
            contentDescription = stringResource(2132018721),
            modifier = Modifier.padding(end = 36.dp),
            tint = AppColors.accent
        )
        Text(
            text = stringResource(2132017470),
            modifier = Modifier.weight(1f),
            color = Color.Black,
            style = AppTypography.typography.body
        )
    }
}
