/*
 * Draws a full-screen registration landing screen: a cropped background image with a column
 * layered over it that holds a centered title, a white create-account button and an underlined
 * sign-in line. The screen keeps no state of its own; each tap is forwarded to a callback passed
 * in by the caller, so navigation is decided outside. The button body comes from
 * RegistrationButtonLambdas, and the preview renders the screen with no-op callbacks.
 */
package restaurantsearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.body
import app.theme.title

/**
 * The caller's modifier is applied only to the outer Box; every child builds its own modifier from
 * a fresh Modifier.
 */
@Composable
fun RegistrationDestination(
    onCreateAccountClicked: () -> Unit,
    onSignInClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the image added first always lies beneath the column.
    Box(modifier = modifier.fillMaxSize()) {
        // Crop scales the image until it covers the whole box and clips whatever overflows, so no
        // empty bands appear on any aspect ratio.
        Image(
            painter = painterResource(2131231592),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Children are centered horizontally, which matters only for the sign-in text, because the
        // other children fill the width.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pushes the title, button and sign-in link to the bottom
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(2132017482),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = AppTypography.typography.title
            )
            // Only the container colour is replaced in the default colours; the label inside sets
            // its own black text colour.
            Button(
                onClick = { onCreateAccountClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 28.dp, end = 28.dp, bottom = 28.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors().copy(containerColor = Color.White),
                content = RegistrationButtonLambdas.buttonContent
            )
            // Two spans in one annotated string let only the second phrase be underlined while a
            // single Text keeps one click target.
            val signInText = buildAnnotatedString {
                append(stringResource(2132017468))
                append(" ")
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(2132017481))
                }
            }
            // Because padding comes before clickable, the 100 dp bottom gap sits outside the tap
            // area, yet the whole string, not only its underlined part, responds to taps.
            Text(
                text = signInText,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                    .clickable { onSignInClicked() },
                color = Color.White,
                fontSize = 18.sp,
                style = AppTypography.typography.body
            )
        }
    }
}

@Preview
@Composable
fun RegistrationDestinationPreview() {
    // No-op lambdas let the preview render without any navigation wired in.
    RegistrationDestination(onCreateAccountClicked = {}, onSignInClicked = {})
}
