/*
 * Renders an outlined, rounded button. Its container color comes from its ButtonType, and its
 * content depends on whether a drawable id is given. With an id, it lays out the icon and centered
 * bold text in a full-width row; without one, it shows centered bold text alone. The two previews
 * call the same composable with different inputs, so both branches can be seen. Text is resolved
 * through UIText.asString, and a null text renders as an empty string.
 */
package app.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography

@Preview(showBackground = true)
@Composable
fun ImageButtonPreview() {
    // Passing a drawable id here exercises the row layout with the image followed by the text.
    MichelinOutlinedButton(
        modifier = Modifier
            .background(AppColors.colorA)
            .padding(16.dp)
            .width(300.dp),
        buttonType = ButtonType.ImageButton,
        text = UIText.DynamicString("Continue with provider"),
        iconId = R.drawable.ic_action_copy,
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun TextButtonPreview() {
    // A null iconId exercises the text-only branch, with the label taken from a string resource.
    MichelinOutlinedButton(
        modifier = Modifier
            .background(AppColors.colorY)
            .padding(16.dp)
            .width(300.dp),
        buttonType = ButtonType.TextButton,
        text = UIText.ResourceString(R.string.action_register),
        iconId = null,
        onClick = {}
    )
}

/**
 * Use this Button to Show Outlined button.
 * Shows only the text when [iconId] is null, otherwise the icon followed by the text.
 */
@Composable
fun MichelinOutlinedButton(
    buttonType: ButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: UIText? = null,
    @DrawableRes iconId: Int? = null,
) {
    // Only a minimum height of 58 dp is added, so a caller's modifier can still make the button
    // taller or set its width, as the previews do with 300 dp.
    val outlinedButtonModifier: Modifier = modifier.defaultMinSize(minHeight = 58.dp)

    // The type picks only the container color. The content layout depends on iconId, so an
    // ImageButton with a null iconId still shows the text-only layout.
    val containerColor = when (buttonType) {
        ButtonType.TextButton -> AppColors.colorB
        ButtonType.ImageButton -> AppColors.colorY
    }
    OutlinedButton(onClick = onClick,
        modifier = outlinedButtonModifier,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor
        ),
        border = BorderStroke(width = 1.dp, color = AppColors.colorH),
        shape = RoundedCornerShape(8.dp)
    ) {
        // A non-null iconId selects the icon row; the Elvis run block below handles the null case.
        iconId?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painterResource(id = iconId),
                    contentDescription = stringResource(id = R.string.android_state_on)
                )

                // The text fills the width left after the image, minus 24 dp of end padding, and
                // is centered within that space.
                Text(
                    text = text?.asString().orEmpty(),
                    color = AppColors.colorA,
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .fillMaxWidth(),
                    style = AppTypography.p().copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
                )

            }
        } ?: run {
            // The text-only branch sets 18 sp and colorY, while the icon branch keeps the
            // typography's size and uses colorA.
            Text(
                text = text?.asString().orEmpty(),
                color = AppColors.colorY,
                style = AppTypography.p().copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp
                )
            )
        }
    }
}
