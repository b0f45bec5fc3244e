/*
 * Defines two reusable composable slots for the restaurant search screen: a themed text label and
 * a centered, upper-cased section header.
 */
package restaurantsearch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.body
import app.theme.sectionHeader

object RestaurantSearchLambdas {
    /**
     * A no-argument composable, so it fits any plain composable slot parameter.
     */
    val searchLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017607),
            color = AppColors.textColor,
            style = AppTypography.typography.body
        )
    }

    /**
     * The LazyItemScope receiver lets it be passed directly as a lazy list item's content;
     * uppercase() works on the resolved string, independent of locale.
     */
    val searchHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(2132017515).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textColor,
            textAlign = TextAlign.Center,
            style = AppTypography.typography.sectionHeader
        )
    }
}
