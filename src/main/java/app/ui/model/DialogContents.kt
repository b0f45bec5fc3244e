/*
 * Renders a dialog body as a centered column: an optional icon, title and message, then a
 * right-aligned row of text-style buttons. Each optional piece is drawn only when its argument is
 * non-null, so callers pick the layout by what they pass. The confirm button is always shown,
 * while the dismiss button appears only when dismissText is given. Two previews show an icon-only
 * form and a full two-button form, using empty callbacks.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ButtonTextColor
import app.theme.MessageColor
import app.theme.TitleColor

/**
 * Every UIText is resolved with asString() during composition. confirmText falls back to the ok
 * string resource.
 */
@Composable
fun DialogContentWithButtons(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    title: UIText? = null,
    message: UIText? = null,
    confirm: () -> Unit,
    confirmText: UIText = UIText.ResourceString(R.string.ok),
    onDismiss: () -> Unit = DefaultAction,
    dismissText: UIText? = null,

    ) {
    // Keeps the default button colors but makes the container transparent, so buttons look like
    // bare labels and ButtonTextColor gives their visible color.
    val buttonColors = ButtonDefaults.buttonColors().copy(
        containerColor = Color.Transparent,
    )
    // Only the top (24dp) and bottom (8dp) padding is set here. Side insets are set on each child,
    // so the icon has none and the texts get 24dp on each side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Skipped when iconRes is null. Its 12dp bottom padding is the gap to the next piece that
        // is drawn.
        iconRes?.let {
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(R.string.dialog_content_icons),
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp))
        }
        // With both title and message present, the title's 16dp bottom padding separates them, and
        // the message's 12dp sits above the buttons.
        title?.let {
            Text(
                text = title.asString(),
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 16.dp),
                color = TitleColor,
                style = AppTypography.titleStyle,
                textAlign = TextAlign.Center,
            )
        }
        message?.let {
            Text(
                text = message.asString(),
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 12.dp),
                color = MessageColor,
                style = AppTypography.messageStyle,
                textAlign = TextAlign.Center,
            )
        }
        // Arrangement.End pushes the buttons right, with dismiss before confirm and an 8dp right
        // inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onDismiss is wired only here, so without dismissText this layout never calls it.
            dismissText?.let {
                Button(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
                    colors = buttonColors
                ) {
                    Text(
                        text = dismissText.asString(),
                        color = ButtonTextColor,
                        style = AppTypography.buttonStyle,
                        textAlign = TextAlign.End,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Button(
                onClick = { confirm() },
                colors = buttonColors
            ) {
                Text(
                    text = confirmText.asString(),
                    color = ButtonTextColor,
                    style = AppTypography.buttonStyle,
                    textAlign = TextAlign.End,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Shows only the info icon and one button labelled with the default ok string.
 */
@Preview(showBackground = true)
@Composable
fun ErrorContentWithNoTitlesPreview() {
    DialogContentWithButtons(
        iconRes = R.drawable.icons_info,
        title = null,
        message = null,
        confirm = ErrorContentAction,
        onDismiss = ErrorContentDismiss
    )
}

/**
 * Shows the error icon, title, centered message, and both cancel and confirm buttons.
 */
@Preview(showBackground = true)
@Composable
fun ErrorContentWithOneButtonPreview() {
    DialogContentWithButtons(
        iconRes = R.drawable.icons_error,
        title = UIText.DynamicString("Error"),
        message = UIText.DynamicString("Error messaging can go here but centered since the message is usually pretty short"),
        confirm = OneButtonAction,
        onDismiss = OneButtonDismiss,
        dismissText = UIText.DynamicString("cancel")
    )
}
