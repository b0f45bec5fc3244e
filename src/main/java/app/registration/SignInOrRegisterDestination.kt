/*
 * Builds the sign-in-or-register screen in Compose. A stateful destination reads the view model,
 * and a stateless card body draws the title, texts, continue buttons and link texts. Each click is
 * passed to viewModel.navigateTo as a RegistrationOrSignInAction. Actions the view model emits on
 * navigationEvents go to the caller's navigate callback, so the screen never navigates by itself.
 * Errors from the view model open a dialog. The loading and Google flags in uiState decide whether
 * a progress indicator and the Google button appear.
 */
package app.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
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
import app.ui.model.MichelinCenteredCardContent
import app.ui.model.MichelinOutlinedButton
import app.ui.model.ObserveAsEvents
import app.ui.model.UIText
import app.ui.model.progress
import app.util.showErrorDialog
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInAction
import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInViewModel

/**
 * Connects the view model to the card. It collects state and one-off events here and passes only
 * plain values and lambdas down, so RegisterOrSignInCardContent can be used without a view model.
 */
@Composable
internal fun SignInOrRegisterDestination(
    modifier: Modifier = Modifier,
    viewModel: RegistrationOrSignInViewModel,
    navigate: (RegistrationOrSignInAction) -> Unit,
) {
    val context = LocalContext.current
    // The flow is collected with lifecycle awareness, so collection pauses while the screen is
    // below STARTED, and each new state triggers a recomposition with the new loading and Google
    // flags.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The context is read from composition because showErrorDialog needs it, and each emitted
    // error is passed to it with that context.
    ObserveAsEvents(viewModel.errors) { error -> showErrorDialog(context, error) }

    // The caller decides what each action means; for example, ContinueWithEmail emitted by the
    // view model reaches navigate unchanged.
    viewModel.navigationEvents.ObserveAsEvents { event -> navigate(event) }
    MichelinCenteredCardContent {
        // The modifier given to the destination is applied to the inner column, not to the card
        // wrapper.
        RegisterOrSignInCardContent(
            isLoading = uiState.loading,
            continueWithEmail = { viewModel.navigateTo(RegistrationOrSignInAction.ContinueWithEmail) },
            whyIsAccountNecessary = { viewModel.navigateTo(RegistrationOrSignInAction.WhyIsAccountNecessary) },
            isGoogleEnabled = uiState.googleEnabled,
            continueWithGoogle = { viewModel.navigateTo(RegistrationOrSignInAction.ContinueWithGoogle) },
            termsAndConditions = { viewModel.navigateTo(RegistrationOrSignInAction.TermsAndConditions) },
            privacyPolicy = { viewModel.navigateTo(RegistrationOrSignInAction.PrivacyPolicy) },
            modifier = modifier,
        )
    }
}

/**
 * Stateless body of the card: every user action arrives as a lambda and every flag as a plain
 * Boolean, so the caller fully controls behaviour.
 */
@Composable
internal fun RegisterOrSignInCardContent(
    isLoading: Boolean,
    continueWithEmail: () -> Unit,
    whyIsAccountNecessary: () -> Unit,
    isGoogleEnabled: Boolean,
    continueWithGoogle: () -> Unit,
    termsAndConditions: () -> Unit,
    privacyPolicy: () -> Unit,
    modifier: Modifier,
) {


    // The indicator is drawn before and outside the column, and the column is still composed while
    // loading.
    if (isLoading) progress()

    Column(
        modifier
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Full width lets the centered text alignment span the card, and the 26dp top padding adds
        // to the column's own 24dp.
        Text(
            text = stringResource(id = R.string.LOGIN_OR_REGISTER_TITLE_weight),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp)
                .padding(bottom = 8.dp),
            style = AppTypography.title.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
        )


        // Unlike the other texts, this one has no fillMaxWidth or centered alignment, so the
        // column centers it at its own width.
        Text(
            text = stringResource(id = R.string.GLOBAL_WEIGHT_weight),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(vertical = 12.dp),
            style = AppTypography.buttonStyle.copy(lineHeight = 16.sp),
        )


        Text(
            text = stringResource(id = R.string.LOGIN_OR_REGISTER_SUBTITLE_weight),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            style = AppTypography.buttonStyle.copy(textAlign = TextAlign.Center),
        )

        // Padding comes before height, so the button itself stays 58dp tall and the 12dp of
        // padding sits outside it, 70dp in total.
        MichelinOutlinedButton(
            ButtonType.ImageButton,
            onClick = continueWithEmail,
            modifier =
                Modifier
                    .padding(
                        top = 12.dp,
                    ).height(58.dp)
                    .fillMaxWidth(),
            text = UIText.ResourceString(R.string.REGISTRATION_OR_SIGN_IN_CONTINUE_WITH_EMAIL_BUTTON_weight),
            iconId = R.drawable.icons_ic_message_borderless_80,
        )
        // Composed only when googleEnabled is true. When it is absent, the email button has no
        // bottom padding and the gap below it comes from the link text's 58dp top padding.
        if (isGoogleEnabled) {
            MichelinOutlinedButton(
                ButtonType.ImageButton,
                onClick = continueWithGoogle,
                modifier =
                    Modifier
                        .padding(
                            top = 14.dp,
                            bottom = 12.dp,
                        ).height(58.dp)
                        .fillMaxWidth(),
                text = UIText.ResourceString(R.string.REGISTRATION_OR_SIGN_IN_CONTINUE_WITH_GOOGLE_BUTTON_weight),
                iconId = R.drawable.icons_ic_google_50,
            )
        }
        // The single segment uses the same string resource as stringResId, and onEntityClicked
        // ignores the entity it receives, so any reported click calls whyIsAccountNecessary.
        ClickableTextComponent(
            stringResId = R.string.REGISTRATION_OR_SIGN_IN_DO_I_NEED_ACCOUNT_LABEL_weight,
            modifier = Modifier.padding(top = 58.dp, bottom = 10.dp).fillMaxWidth(),
            entities =
                listOf(
                    // Utilisation de la classe ClickableTextSegment pour représenter un segment de texte cliquable
                    ClickableTextSegment(
                        text = stringResource(id = R.string.REGISTRATION_OR_SIGN_IN_DO_I_NEED_ACCOUNT_LABEL_weight),
                        tag = WHY_DO_I_NEED_AN_ACCOUNT_KEY,
                        entity = RegistrationOrSignInAction.WhyIsAccountNecessary,
                    ),
                ),
            onEntityClicked = { whyIsAccountNecessary() },
            textStyle = AppTypography.typography.labelMedium.copy(textAlign = TextAlign.Center),
        )

        TermsConditionsAndPrivacyContent(
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
            privacyPolicy = privacyPolicy,
            termsAndConditions = termsAndConditions,
        )
    }
}

/**
 * The default segments are built in the parameter list, which works because defaults of a
 * composable are evaluated in composition, where stringResource may be called.
 */
@Composable
fun TermsConditionsAndPrivacyContent(
    modifier: Modifier = Modifier,
    privacyPolicy: () -> Unit,
    termsAndConditions: () -> Unit,
    clickableTextSegments: List<ClickableTextSegment<RegistrationOrSignInAction>> =
        listOf(
            ClickableTextSegment(
                text = stringResource(id = R.string.REGISTRATION_OR_SIGN_IN_TERMS_OF_SERVICES_LABEL_weight),
                tag = TERMS_AND_CONDITIONS_KEY,
                entity = RegistrationOrSignInAction.TermsAndConditions,
            ),
            // Utilisation de la classe ClickableTextSegment pour représenter un segment de texte cliquable
            ClickableTextSegment(
                text = stringResource(id = R.string.REGISTRATION_OR_SIGN_IN_PRIVACY_POLICY_LABEL_weight),
                tag = PRIVACY_POLICY_KEY,
                entity = RegistrationOrSignInAction.PrivacyPolicy,
            ),
        ),
) {
    // The base text and the link span share colorD, so links differ from the surrounding text only
    // by their underline.
    val style = AppTypography.body.copy(color = AppColors.colorD, textAlign = TextAlign.Center)
    val clickableStyle: SpanStyle =
        SpanStyle(
            color = AppColors.colorD,
            textDecoration = TextDecoration.Underline,
        )

    // Clicks are routed by comparing the segment's entity. An entity other than PrivacyPolicy or
    // TermsAndConditions, for example one from a caller-supplied list, is ignored.
    ClickableTextComponent(
        stringResId = R.string.REGISTRATION_OR_SIGN_IN_PRIVACY_TERMS_LABEL_weight,
        modifier = modifier,
        entities = clickableTextSegments,
        onEntityClicked = { entity ->
            if (entity == RegistrationOrSignInAction.PrivacyPolicy) {
                privacyPolicy()
            } else if (entity == RegistrationOrSignInAction.TermsAndConditions) {
                termsAndConditions()
            }
        },
        linkColor = clickableStyle,
        textStyle = style,
    )
}

/**
 * The preview shows only the card wrapper with placeholder text, not this screen's content.
 */
@Preview(device = "id:pixel_6", showBackground = true)
@Composable
internal fun CenteredCardContentPreview() =
    MichelinCenteredCardContent {
        Text("Card content")
    }

/**
 * Tags are given to the link segments, one per link. The two are distinct, so each segment carries
 * its own tag.
 */
const val TERMS_AND_CONDITIONS_KEY = "TERMS_AND_CONDITIONS"
const val PRIVACY_POLICY_KEY = "PRIVACY_POLICY"

/**
 * Tag of the single segment in the account-question text.
 */
const val WHY_DO_I_NEED_AN_ACCOUNT_KEY = "WHY_DO_I_NEED_AN_ACCOUNT"
