/*
 * Builds the sign-in screen in Compose. SignInDestination collects the view model's state with
 * lifecycle awareness, listens to its error and navigation event streams, and passes the state and
 * callbacks to the stateless SignInContent, which draws the form. Typing flows up through
 * updateEmail and updatePassword. The back, reset-password and sign-in actions all call navigateTo
 * with a LoginEvent, and any event the view model emits on its navigation stream is handed to the
 * caller's navigate lambda. The preview renders the content with a default state and no-op
 * callbacks.
 */
package com.telsavel.android.gm21.ui.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.ButtonType
import app.ui.model.InputType
import app.ui.model.MichelinOutlinedButton
import app.ui.model.OutlinedTextField
import app.ui.model.UIText
import app.ui.model.progress
import app.ui.model.ObserveAsEvents
import app.util.showErrorDialog
import app.registration.di.BackgroundScaffold as MichelinBackground
import com.telsavel.android.gm21.R
import login.UIState as LoginUiState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
@Preview(showBackground = true)
private fun SignInContentPreview() {
    // A default LoginUiState and empty lambdas let the layout render in the preview without a view
    // model or any navigation host.
    SignInContent(
        modifier = Modifier,
        uiState = LoginUiState(),
        updateUserEmail = {},
        updateUserPassword = {},
        back = {},
        resetPassword = {},
        signIn = {},
    )
}

/**
 * Reads nothing but uiState and reports every interaction through its callbacks, so the caller
 * decides what each action does. The opt-in is needed because TopAppBar is experimental Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignInContent(
    modifier: Modifier = Modifier,
    uiState: LoginUiState,
    updateUserEmail: (String) -> Unit,
    updateUserPassword: (String) -> Unit,
    back: () -> Unit,
    resetPassword: () -> Unit,
    signIn: () -> Unit,
) {
    // The back icon goes in the background scaffold's top slot, with the bar's container colour
    // copied to Transparent so only the icon and padding draw over the background. The
    // paddingValues the scaffold passes in are applied to the column first, so the form starts
    // below that bar.
    MichelinBackground(
        modifier = modifier,
        topBarContent = {
            TopAppBar(
                title = {},
                modifier = Modifier
                    .padding(top = 16.dp),
                navigationIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = stringResource(R.string.back_button_content_description),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable { back() },
                        tint = AppColors.iconTint
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent)
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The progress indicator is composed above the title rather than in place of the form,
            // so the fields and buttons below are still composed while loading.
            if (uiState.isLoadingState) progress()
            // User name
            Text(
                text = stringResource(
                    R.string.registration_login_user_account,
                    uiState.nameValue
                ),
                modifier = Modifier.padding(bottom = 20.dp),
                style = AppTypography.title.copy(fontWeight = FontWeight.Bold)
            )
            // Description
            Text(
                text = stringResource(
                    id = if (uiState.isReturningUserState) {
                        // isReturningUserState only switches which description string is shown;
                        // the rest of the layout is the same for both cases.
                        R.string.returning_user_login_description
                    } else {
                        R.string.new_user_login_description
                    }
                ),
                modifier = Modifier.padding(bottom = 20.dp),
                style = AppTypography.body
            )
            // Email field
            OutlinedTextField(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(),
                label = UIText.ResourceString(R.string.registration_login_user_email_label),
                value = uiState.emailValue,
                readOnly = uiState.isEmailFieldReadonlyState,
                onValueChange = updateUserEmail,
                errorMessage = uiState.emailErrorValue,
                inputType = InputType.EMAIL
            )
            // Password field
            OutlinedTextField(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(),
                label = UIText.ResourceString(R.string.registration_login_user_password_label),
                value = uiState.passwordValue,
                readOnly = false,
                onValueChange = updateUserPassword,
                errorMessage = uiState.passwordErrorValue,
                inputType = InputType.PASSWORD
            )
            // Connect button
            MichelinOutlinedButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                buttonType = ButtonType.TextButton,
                text = UIText.ResourceString(R.string.registration_continue_button),
                onClick = signIn
            )
            // Reset password
            Box(
                modifier = Modifier
                    .padding(24.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // The click target is the text's own bounds, not the 24dp-padded Box around it.
                // The small negative letter spacing, underline and link colour style it as a link.
                Text(
                    text = stringResource(R.string.forget_password),
                    modifier = Modifier
                        .clickable { resetPassword() },
                    style = AppTypography.body.copy(
                        color = AppColors.linkColor,
                        letterSpacing = (-0.12).em,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Connects SignInViewModel to SignInContent. This composable holds no state of its own; it
 * observes the view model and translates callbacks into view model calls.
 */
@Composable
internal fun SignInDestination(
    modifier: Modifier = Modifier,
    viewModel: SignInViewModel,
    navigate: (LoginEvent) -> Unit
) {
    // The context is read during composition because showErrorDialog needs an Android Context and
    // the event lambda runs outside composable scope.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and reading through the delegate
    // makes this composable recompose on each new state.
    val uiState: LoginUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Errors arrive as events, not as part of uiState, so each emission is handled once here
    // instead of being redrawn from state on every recomposition.
    ObserveAsEvents(viewModel.errorEvents) {
        showErrorDialog(context, it)
    }
    // Navigation is decided by the view model; this layer only forwards each emitted LoginEvent to
    // the caller.
    ObserveAsEvents(viewModel.navigation) { event ->
        navigate(event)
    }

    // Sign-in does not call a login method directly; it sends LoginEvent.SignIn through
    // navigateTo, so what it triggers is decided entirely inside the view model.
    SignInContent(
        modifier = modifier,
        uiState = uiState,
        updateUserEmail = viewModel::updateEmail,
        updateUserPassword = viewModel::updatePassword,
        back = { viewModel.navigateTo(LoginEvent.Back) },
        resetPassword = { viewModel.navigateTo(LoginEvent.ResetPassword) },
        signIn = { viewModel.navigateTo(LoginEvent.SignIn) }
    )
}
