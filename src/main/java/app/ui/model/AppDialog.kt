/*
 * Shows caller-supplied composable content in a Compose Dialog window, drawn inside a Card with 24
 * dp rounded corners and the app's dialog background color. The dialog only reports dismiss
 * requests through the callback, so it stays visible for as long as the caller keeps composing it.
 * Two previews render it around DialogContentWithButtons.
 */
package app.ui.model

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
@Preview(showBackground = true)
fun ErrorDialogWithNoTitlesPreview() {
    // Preview case where both title and message are null.
    AppDialog (
        onDismissRequest = {},
        content = { DialogContentWithButtons(title = null, message = null, confirm = {}) }
    )
}

@Composable
@Preview(showBackground = true)
fun ErrorDialogWithOneButtonPreview() {
    AppDialog (
        onDismissRequest = {},
        content = { DialogContentWithButtons(title = UIText.DynamicString("Error"), message = UIText.DynamicString("Error messaging can go here but centered since the message is usually pretty short"), confirm = {}) }
    )
}

@Composable
fun AppDialog(
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit = {},
    content: @Composable() () -> Unit
) {
    // Only click-outside dismissal is configurable; other DialogProperties keep their defaults.
    val properties = androidx.compose.ui.window.DialogProperties(
        dismissOnClickOutside = dismissOnClickOutside
    )

    androidx.compose.ui.window.Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = properties,
        ){
        // Default card colors, only the container color is overridden
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors().copy(
                containerColor = AppColors.dialogBackground
            ),
        ) {
            // Content sits directly inside the card, so any padding is left to the caller.
            content()
        }
    }
}
