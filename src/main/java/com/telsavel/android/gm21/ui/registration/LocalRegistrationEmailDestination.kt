/*
 * Shows an email entry step of registration with Jetpack Compose and links it to
 * EmailValidationViewModel. The stateful destination collects the view model's state and two
 * flows, then hands plain values and callbacks to a stateless content composable, which lets that
 * content be previewed with a default state. Text edits go to updateEmail, the continue button to
 * checkUserEmailAndContinue, and the back icon to navigateTo. Items from actionFlow open an error
 * dialog, and items from eventFlow are passed on to the caller's navigate.
 */
package com.telsavel.android.gm21.ui.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.registration.EmailValidationState as RegistrationUiState
import app.registration.di.RegistrationScaffold
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.ButtonType
import app.ui.model.InputType
import app.ui.model.MichelinOutlinedButton
import app.ui.model.ObserveAsEvents
import app.ui.model.OutlinedTextField
import app.ui.model.UIText
import app.ui.model.progress
import app.util.showErrorDialog

/**
 * navigate is called only with items emitted on eventFlow. The back icon calls the view model
 * instead of calling this lambda directly.
 */
@Composable
fun LocalRegistrationEmailDestination(
    viewModel: EmailValidationViewModel,
    navigate: (RegistrationAction) -> Unit
) {

    // The Context is read here, during composition, so the error dialog callback, which runs
    // outside composition, still has a Context to use.
    val localContext = LocalContext.current
    // Collection pauses when the lifecycle falls below its active state, so state changes made in
    // the background are not drawn until the screen is active again.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Errors arrive as one-off items on a flow rather than inside uiState, so each one is shown in
    // a dialog instead of being redrawn from state.
    ObserveAsEvents(flow = viewModel.actionFlow) { error ->
        showErrorDialog(localContext, error)
    }
    ObserveAsEvents(flow = viewModel.eventFlow) { event ->
        navigate(event)
    }
    // Only uiState.value is passed in, so the content recomposes when the state changes and holds
    // no reference to the view model.
    RegistrationOrSignInEmailContent(
        uiState = uiState.value,
        updateUserEmail = { email -> viewModel.updateEmail(email) },
        checkUserEmailAndContinue = { viewModel.checkUserEmailAndContinue() },
        navigate = {

            viewModel.navigateTo(RegistrationAction.Back)
        }
    )

}

/**
 * Stateless: everything shown comes from uiState, and every user action leaves through the three
 * callbacks, which lets the preview below render it with no-op lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationOrSignInEmailContent(
    modifier: Modifier? = Modifier,
    uiState: RegistrationUiState,
    updateUserEmail: (String) -> Unit,
    checkUserEmailAndContinue: () -> Unit,
    navigate: () -> Unit
) {
    RegistrationScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { },
                modifier = Modifier.padding(top = 16.dp),
                navigationIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable(onClick = navigate),
                        tint = AppColors.iconTint
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors().copy(
                    containerColor = Color.White
                )
            )
        }
    ) { paddingValues ->
        if (uiState.isLoading) {
            // The progress indicator is added while isLoading is true, but the form below is still
            // composed, and its button still calls checkUserEmailAndContinue during loading.
            progress()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.login),
                modifier = Modifier
                    .padding(bottom = 16.dp),
                style = AppTypography.titleLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            // Each keystroke is sent to updateUserEmail while the field shows uiState.email, so
            // typed text appears only after the view model writes it back into the state.
            // emailError is drawn as the field's error message.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                label = UIText.ResourceString(R.string.email_address),
                value = uiState.email,
                onValueChange = updateUserEmail,
                errorMessage = uiState.emailError,
                inputType = InputType.EMAIL

            )
            MichelinOutlinedButton(
                buttonType = ButtonType.TextButton,
                onClick = checkUserEmailAndContinue,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(),
                text = UIText.ResourceString(R.string.continue_string),

                )
        }
    }
}

/**
 * Uses the default-constructed state, so it shows whatever email, error and loading values that
 * constructor gives.
 */
@Preview(showBackground = true)
@Composable
private fun RegistrationOrSignInEmailPreview() {
    RegistrationOrSignInEmailContent(
        uiState = RegistrationUiState(),
        updateUserEmail = {},
        checkUserEmailAndContinue = {},
        navigate = {},

        )
}
