/*
 * Renders a newsletter sign-up step and connects it to NewsletterViewModel. NewsletterDestination
 * reads the view model's uiState and passes its email, loading flag and email error into the
 * stateless NewsletterContent. The callbacks of NewsletterContent send edits and navigation
 * requests back to the view model. Two one-off flows are observed alongside: failures from
 * subscriptionFlow open an error dialog, and items from eventFlow are handed to the caller's
 * navigate callback.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.ButtonType
import app.ui.model.ClickableTextComponent
import app.ui.model.ClickableTextSegment
import app.ui.model.InputType
import app.ui.model.MichelinCenteredCardContent
import app.ui.model.MichelinOutlinedButton
import app.ui.model.ObserveAsEvents
import app.ui.model.OutlinedTextField
import app.ui.model.UIText
import app.ui.model.progress
import app.util.showErrorDialog
import com.telsavel.android.gm21.R

/**
 * Keeps no state of its own, so every value shown comes from the parameters and every user action
 * leaves through the three callbacks.
 */
@Composable
fun NewsletterContent(
    modifier: Modifier,
    email: String,
    loading: Boolean,
    emailError: UIText?,
    updateEmail: (String) -> Unit,
    validateAndSubscribe: () -> Unit,
    skip: () -> Unit,
) {
    MichelinCenteredCardContent {
        // The progress indicator is drawn in addition to the form, not in place of it, so the
        // field and buttons stay on screen while loading is true.
        if (loading) progress()
        Column(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.michelin_newsletter_option_title),
                style = AppTypography.typography
                    .headlineSmall
                    .copy(
                        lineHeight = 28.sp
                    )
            )
            Text(
                stringResource(R.string.michelin_newsletter_option_subtitle),
                modifier = Modifier.padding(vertical = 8.dp),
                style = AppTypography.typography
                    .bodyMedium
                    .copy(
                        letterSpacing = (-0.25).sp,
                        lineHeight = 20.sp
                    )
            )
            // Each keystroke goes to updateEmail, but the field displays only the email passed in,
            // so typed text appears only once the caller feeds the new value back.
            OutlinedTextField(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                label = UIText.ResourceString(R.string.email_cd),
                value = email,
                onValueChange = updateEmail,
                errorMessage = emailError,
                inputType = InputType.EMAIL,
            )
            MichelinOutlinedButton(
                ButtonType.TextButton,
                onClick = validateAndSubscribe,
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
                text = UIText.ResourceString(R.string.michelin_registration_button)
            )
            // The single segment uses the skip_step text both as the full string and as its
            // clickable part. Its Any() payload is ignored, so any click on the segment calls
            // skip.
            ClickableTextComponent(
                stringResId = R.string.skip_step,
                modifier = Modifier.padding(top = 96.dp).fillMaxWidth(),
                entities = listOf(
                    ClickableTextSegment(
                        stringResource(R.string.skip_step),
                        stringResource(R.string.skip_step),
                        Any()
                    )
                ),
                onEntityClicked = { skip() },
                linkColor = SpanStyle(color = AppColors.colorW, textDecoration = TextDecoration.Underline),
                textStyle = AppTypography.typography
                    .bodyMedium
                    .copy(
                        letterSpacing = (-0.25).sp,
                        textAlign = TextAlign.Center
                    )
            )
        }
    }
}

@Preview
@Composable
fun NewsletterContentPreview() {
    // Shows the loading and error states together: loading is on, the email is empty, and the
    // incorrect-email message is set.
    NewsletterContent(Modifier, "", true, UIText.ResourceString(R.string.email_incorrect), {}, {}, {})
}

@Composable
fun NewsletterDestination(
    modifier: Modifier = Modifier,
    viewModel: NewsletterViewModel,
    navigate: (NavigationEvent) -> Unit
) {
    val context = LocalContext.current
    // Recomposes on each new uiState and stops collecting while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Subscription failures open an error dialog using the current context, while eventFlow items
    // are forwarded unchanged to navigate.
    viewModel.subscriptionFlow.ObserveAsEvents { error -> showErrorDialog(context, error) }
    viewModel.eventFlow.ObserveAsEvents { event -> navigate(event) }

    NewsletterContent(
        modifier= modifier,
        email = state.emailValue,
        loading = state.isLoading,
        emailError = state.emailErrorValue,
        updateEmail = { email -> viewModel.updateEmail(email) },
        validateAndSubscribe = { viewModel.navigateTo(NavigationEvent.Password) },
        skip = { viewModel.navigateTo(NavigationEvent.Skip) })
}
