/*
 * Renders the password step of local registration and ties it to a view model. The destination
 * collects the view model's UI state, shows validation errors as dialogs and hands navigation
 * events to its caller. The content composable draws the back arrow, headings, password field and
 * registration button only from the state it is given, and reports user actions through callbacks.
 * This lets the preview render it with a default state and empty lambdas.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telsavel.android.gm21.R
import app.registration.PasswordUiState
import androidx.compose.material3.Scaffold as AppScaffold
import app.theme.AppTypography
import app.theme.AppColors.iconTint
import app.ui.model.ButtonType
import app.ui.model.InputType
import app.ui.model.MichelinOutlinedButton as AppOutlinedButton
import app.ui.model.ObserveAsEvents
import app.ui.model.OutlinedTextField
import app.ui.model.UIText.ResourceString as ResourceText
import app.ui.model.progress
import app.util.showErrorDialog

/**
 * The caller's navigate is invoked only from the eventsFlow observer. Back and registration taps
 * go to viewModel.navigateTo, so whether and when the screen moves on is decided by what the view
 * model emits.
 */
@Composable
fun LocalRegistrationPasswordDestination(
    viewModel: PasswordValidationViewModel,
    navigate: (NewsletterEvent) -> Unit
) {
    val context = LocalContext.current
    // The state is collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state, and each new state recomposes the content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // LocalContext is read once above because showErrorDialog needs a Context. Every item emitted
    // on validationStatesFlow opens its own dialog.
    ObserveAsEvents(viewModel.validationStatesFlow) { error ->
        showErrorDialog(context, error)
    }
    ObserveAsEvents(viewModel.eventsFlow) { event ->
        navigate(event)
    }

    // Keystrokes go to updatePassword. The field displays uiState.password, so typed text appears
    // only after the view model writes it back into the state.
    RegistrationOrSignInPasswordContent(
        uiState = uiState,
        onPasswordChange = { viewModel.updatePassword(it) },
        checkPasswordAndContinue = { viewModel.navigateTo(NewsletterEvent.CheckPasswordAndRegister) },
        back = { viewModel.navigateTo(NewsletterEvent.Back) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationOrSignInPasswordContent(
    modifier: Modifier = Modifier,
    uiState: PasswordUiState,
    onPasswordChange: (String) -> Unit,
    checkPasswordAndContinue: () -> Unit,
    back: () -> Unit
) {
    // The 16 dp top padding is added to the scaffold's own inner padding. The app bar has an empty
    // title and a transparent container, so only the tinted back icon is visible.
    AppScaffold(
        modifier = modifier.padding(top = 16.dp),
        topBar = {
            TopAppBar(navigationIcon = {
                Icon(
                    painterResource(R.drawable.ic_arrow_back),
                    stringResource(id = R.string.back),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(onClick = back),
                    tint = iconTint,
                )
            }, title = {

            }, colors = TopAppBarDefaults.topAppBarColors().copy(
                containerColor = Color.Transparent,
            )
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 36.dp)
            ) {
                // The progress indicator is drawn as the first item of the column, above the
                // heading, rather than replacing the form.
                if (uiState.isLoading) {
                    progress()
                }
                Text(
                    text = stringResource(id = R.string.password),
                    style = AppTypography.headline
                )
                Text(
                    text = stringResource(id = R.string.describe_password),
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    style = AppTypography.body
                        .copy(letterSpacing = (-0.12).em),
                )
                // The error text comes from uiState.passwordError. The PASSWORD input type is
                // passed so the shared field handles the entry as a password.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    label = ResourceText(R.string.password_label),
                    value = uiState.password,
                    onValueChange = onPasswordChange,
                    errorMessage = uiState.passwordError,
                    inputType = InputType.PASSWORD
                )
                // Tapping the button only calls checkPasswordAndContinue. No check on the password
                // is made here.
                AppOutlinedButton(
                    buttonType = ButtonType.TextButton,
                    onClick = checkPasswordAndContinue,
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(),
                    text = ResourceText(R.string.registration)
                )
            }
        }
    )
}

/**
 * Renders with the French locale and a default PasswordUiState, so it shows the initial state of
 * the screen.
 */
@Preview(locale = "fr")
@Composable
fun RegistrationOrSignInPasswordContentPreview() {
    RegistrationOrSignInPasswordContent(
        uiState = PasswordUiState(),
        onPasswordChange = {},
        checkPasswordAndContinue = {},
        back = {}
    )
}
