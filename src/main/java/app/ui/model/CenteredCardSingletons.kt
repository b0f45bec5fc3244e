/*
 * Holds one composable lambda that a caller can pass as a Column's content: it stacks fixed body
 * text above an image-type outlined button. Because it is stored in an object, the same lambda
 * instance is reused on every use.
 */
package app.ui.model

import app.theme.bodyText
import com.telsavel.android.gm21.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography

internal object CenteredCardSingletons {
    /**
     * The ColumnScope receiver means this can only run inside a Column's content block. It nests
     * its own full-width Column with 16 dp side padding, so the text and button are centered
     * horizontally within that padded width.
     */
    val centeredCardLambda1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text is a hard-coded literal, not a string resource, so it is not localized.
            Text(text = "Content goes here...", style = AppTypography.typography.bodyText())
            // The button gets 16 dp of padding above and below before its 52 dp size is applied.
            // Its label is a string resource wrapped in UIText, and its icon is a drawable id.
            MichelinOutlinedButton(
                buttonType = ButtonType.ImageButton,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .size(52.dp)
                    .fillMaxWidth(),
                text = UIText.ResourceString(R.string.reset_ka),
                iconId = R.drawable.ic_search,
                onClick = {})
        }
    }

}
