/*
 * Holds three composable lambdas as properties of a single object, so every reader shares the same
 * instances. One renders a one-line text label and the other two render icons.
 */
package restaurants.state

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.buttonText

object `ComposableSingletons$HomeRestaurantsDestinationKt` {
    /**
     * Renders a string resource as one line, padded 4 dp from the top; since maxLines is 1, longer
     * text is cut with an ellipsis instead of wrapping.
     */
    public val `lambda-1`: @Composable () -> Unit = {
        Text(
            stringResource(2132017280),
            modifier = Modifier.padding(top = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.typography.buttonText
        )
    }
    /**
     * Draws a drawable resource as an icon, built the same way as lambda-3 but with a different
     * drawable and description.
     */
    public val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painterResource(2131231200),
            ""
        )
    }
    /**
     * Draws an icon whose content description is the fixed text "Search Icon", which accessibility
     * services can read.
     */
    public val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painterResource(2131231347),
            "Search Icon"
        )
    }
}
