/*
 * Shows a screen asking the user to continue signing in with Google. A stateless content
 * composable draws a back arrow, a greeting, a prompt and a sign-in button, and a destination
 * composable connects it to the view model. The destination reads the view model's UI state in a
 * lifecycle-aware way, shows an error dialog for each error event and passes each navigation event
 * to the caller's navigate lambda. The back arrow does not navigate by itself: it asks the view
 * model for Back, and that request comes back through the events stream. The sign-in button calls
 * the supplied lambda directly, without the view model.
 */
package com.telsavel.android.gm21.ui.login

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
import app.ui.model.MichelinOutlinedButton as AppOutlinedButton
import app.ui.model.ButtonType
import app.ui.model.ObserveAsEvents
import app.ui.model.UIText
import app.ui.model.progress
import androidx.compose.material3.Scaffold as ScreenScaffold
import app.theme.AppTypography
import com.telsavel.android.gm21.R
import app.theme.AppColors.iconTint as IconTint
import app.util.showErrorDialog

/**
 * Holds no state of its own, so everything shown depends only on uiState and the two callbacks,
 * which lets the preview below build a state by hand.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GoogleLoginContent(
    modifier: Modifier = Modifier,
    uiState: GoogleSignInViewModel.UIState,
    back: () -> Unit,
    signIn: () -> Unit
) {
    ScreenScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.core_ui_2021_ic_keyboard_backspace),
                        contentDescription = stringResource(2132017672),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable(onClick = back),
                        tint = IconTint
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent)
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .padding(horizontal = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Loader
                if (uiState.isLoading) {
                    // The loader is added above the texts and does not replace them, so the
                    // greeting and the button are still drawn and wired while isLoading is true.
                    progress()
                }
                // The greeting string resource takes nameValue as its format argument.
                Text(
                    text = stringResource(R.string.gsl_authenticate_content, uiState.nameValue),
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = AppTypography.title.copy(fontWeight = FontWeight.Bold),
                )
                // The inner Google string is resolved first and then passed as the format argument
                // of the outer prompt string.
                Text(
                    text = stringResource(R.string.general_continue_connexion_with, stringResource(R.string.google)),
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = AppTypography.body,
                )
                // The label is passed as a UIText.ResourceString holding the format id and the
                // already resolved Google string, so the button formats the label itself.
                AppOutlinedButton(
                    buttonType = ButtonType.ImageButton,
                    onClick = signIn,
                    modifier = Modifier.fillMaxWidth(),
                    text = UIText.ResourceString(
                        R.string.general_continue_with,
                        stringResource(R.string.google)
                    ),
                    iconId = R.drawable.themichelin_google
                )
            }
        },
    )
}

/**
 * Feeds fixed sample data and no-op callbacks so the layout renders in the IDE without a view
 * model.
 */
@Preview
@Composable
private fun GoogleSignInContentPreview() {
    GoogleLoginContent(
        uiState = GoogleSignInViewModel.UIState(
            name = "Alex"
        ),
        back = {},
        signIn = {},
    )
}

@Composable
internal fun GoogleUserLoginDestination(
    modifier: Modifier = Modifier,
    viewModel: GoogleSignInViewModel,
    signInToGoogle: () -> Unit,
    navigate: (GoogleSignInViewModel.NavigationEvent) -> Unit,
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below started, and each new state recomposes the
    // content.
    val uiState: GoogleSignInViewModel.UIState by viewModel.uiState.collectAsStateWithLifecycle()

    // Observe any possible error returned
    viewModel.errors.ObserveAsEvents { error ->
        showErrorDialog(context, error)
    }
    // Every navigation event, including the Back that the arrow requests, reaches the caller only
    // through this collector.
    viewModel.events.ObserveAsEvents {
        navigate(it)
    }
    // The back lambda goes through viewModel.navigateTo, while signIn is forwarded unchanged from
    // the caller.
    GoogleLoginContent(
        modifier = modifier,
        uiState = uiState,
        back = {
            viewModel.navigateTo(GoogleSignInViewModel.NavigationEvent.Back)
        },
        signIn = signInToGoogle
    )
}
