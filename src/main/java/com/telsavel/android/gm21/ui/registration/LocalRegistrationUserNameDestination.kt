/*
 * Renders the first- and last-name registration step and connects it to a view model.
 * LocalRegistrationNameContent holds no state of its own: it draws whatever UserNameUiState it is
 * given and reports each edit, the continue tap and the back tap through callbacks.
 * LocalRegistrationNameDestination supplies those callbacks by forwarding them to
 * LocalRegistrationUserNameViewModel. It collects the view model's uiState with lifecycle
 * awareness and turns two event streams into error dialogs and navigation. Typed text therefore
 * goes into the view model and comes back as a new state that redraws the fields.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.registration.RegistrationUserNameSingletons
import app.registration.UserNameUiState
import app.registration.di.RegistrationScaffold
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.MichelinOutlinedButton as AppButton
import app.ui.model.ButtonType
import app.ui.model.InputType
import app.ui.model.ObserveAsEvents
import app.ui.model.OutlinedTextField
import app.ui.model.UIText
import app.ui.model.progress
import app.util.showErrorDialog
import com.telsavel.android.gm21.R

/**
 * Each field shows only the value in uiState, so a typed character appears only once the update
 * callback leads the caller to supply a new uiState containing it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocalRegistrationNameContent(
    modifier: Modifier = Modifier,
    uiState: UserNameUiState,
    updateFirstName: (String) -> Unit,
    updateLastName: (String) -> Unit,
    checkUserDetailsAndContinue: () -> Unit,
    back: () -> Unit,
) {
    RegistrationScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                modifier = modifier.padding(top = 16.dp),
                navigationIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = stringResource(id = R.string.back),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable { back() },
                        tint = AppColors.iconTint,
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(
                horizontal = 38.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // While isLoading is true the progress indicator is added above the title, and nothing
            // here disables the fields or the button.
            if (uiState.isLoading) {
                progress()
            }
            Text(
                text = stringResource(id = R.string.registration_welcome),
                modifier = Modifier.padding(bottom = 16.dp),
                style = AppTypography.title.copy(fontWeight = FontWeight.Bold),
            )

            // ImeAction.Next lets the keyboard move on from the first name. errorMessage shows
            // whatever validation text the state holds for this field.
            OutlinedTextField(
                Modifier.fillMaxWidth().padding(vertical = 14.dp),
                label = UIText.ResourceString(R.string.registration_hint_firstname),
                value = uiState.firstNameValue,
                onValueChange = { updateFirstName(it) },
                errorMessage = uiState.firstNameErrorValue,
                inputType = InputType.NAME,
                imeAction = ImeAction.Next,
                capitalization = KeyboardCapitalization.Words,
            )
            // No imeAction is given here, so the last name field uses OutlinedTextField's own
            // default.
            OutlinedTextField(
                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                label = UIText.ResourceString(R.string.registration_hint_lastname),
                value = uiState.lastNameValue,
                onValueChange = { updateLastName(it) },
                errorMessage = uiState.lastNameErrorValue,
                inputType = InputType.NAME,
                capitalization = KeyboardCapitalization.Words,
            )
            // The button runs no checks itself. checkUserDetailsAndContinue leaves validation and
            // moving on to the caller.
            AppButton(
                buttonType = ButtonType.TextButton,
                onClick = checkUserDetailsAndContinue,
                modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(),
                text = UIText.ResourceString(R.string.continue_string),
            )
        }
    }
}

/**
 * Shows the screen in the French locale with a default UserNameUiState and no-op callbacks, so
 * typing and taps change nothing.
 */
@Preview(showBackground = true, locale = "fr")
@Composable
fun LocalRegistrationNameContentPreview() {
    LocalRegistrationNameContent(
        uiState = UserNameUiState(),
        updateFirstName = {},
        updateLastName = {},
        checkUserDetailsAndContinue = {},
        back = {},
    )
}

@Composable
fun LocalRegistrationNameDestination(
    viewModel: LocalRegistrationUserNameViewModel,
    navigate: (CompleteProfileAction) -> Unit,
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below started, and each new state recomposes the
    // content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Items from the flow named navigationEvents are passed to showErrorDialog with the current
    // context, not to navigate.
    ObserveAsEvents(viewModel.navigationEvents) {
        showErrorDialog(context, it)
    }
    // Items from events are the ones handed to navigate, so the caller decides where each
    // CompleteProfileAction leads.
    viewModel.events.ObserveAsEvents {
        navigate(it)
    }

    // Continue and back both go through viewModel.navigateTo rather than straight to navigate.
    // Navigation happens only when the view model emits an item on events, which is observed
    // above.
    LocalRegistrationNameContent(
        modifier = Modifier,
        uiState = uiState,
        updateFirstName = { viewModel.updateFirstName(it) },
        updateLastName = { viewModel.updateLastName(it) },
        checkUserDetailsAndContinue = { viewModel.navigateTo(CompleteProfileAction.Continue) },
        back = { viewModel.navigateTo(CompleteProfileAction.Back) },
    )
}
