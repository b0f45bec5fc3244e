/*
 * Shows Compose dialogs over an Android activity and turns AppError values into the title,
 * subtitle and icon those dialogs display. Each show function first unwraps the given Context to a
 * ComponentActivity with findActivity; when none is found it returns without showing anything or
 * running any callback. Otherwise it builds a ComposeView whose content holds a remembered visible
 * flag and wraps DialogContentWithButtons in AppDialog while that flag is true. It then adds the
 * view to the activity as a full-size content view. Error dialogs take their defaults from
 * getErrorTitle, getErrorSubtitle and getErrorIcon, so these three must change together when
 * AppError gains a value.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import app.ui.model.AppDialog
import app.ui.model.DialogContentWithButtons
import app.ui.model.UIText
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import app.model2.AppError
import app.model2.AppError.AccountError
import app.model2.AppError.NetworkError
import app.model2.mapApiException
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException

/**
 * Holds only the string-based info dialog; the top-level showInfoDialog(context, message, button)
 * forwards to it with a no-op confirm and no title or icon.
 */
object DialogHelper {

    @Deprecated("Should be moved outside the DialogHelper. Should not be used")
    fun showInfoDialog(
        context: Context,
        title: String? = null,
        message: String,
        positiveButtonTitle: String,
        confirm: () -> Unit,
        icon: Int? = null
    ) {
        // findActivity returns a ComponentActivity, widened here to Activity; a null result skips
        // the whole block, so confirm is never called.
        val activity: Activity? = context.findActivity()
        activity?.let {
            val composeView = ComposeView(it).apply {
                setContent {
                    // The flag is remembered so it survives recomposition; dismissing or
                    // confirming sets it false, which drops AppDialog from the composition.
                    var isShowing by remember { mutableStateOf(true) }
                    if (isShowing) {
                        AppDialog(
                            onDismissRequest = { isShowing = false }
                        ) {
                            // The flag is cleared before the caller's confirm runs; closing
                            // through onDismissRequest hides the dialog without calling confirm.
                            DialogContentWithButtons(
                                confirmText = UIText.DynamicString(positiveButtonTitle),
                                confirm = {
                                    isShowing = false
                                    confirm()
                                },

                                iconRes = icon,
                                title = title?.let {
                                    UIText.DynamicString(
                                        it
                                    )
                                },
                                message = UIText.DynamicString(message),
                            )
                        }
                    }
                }
            }
            // addContentView layers the view over the activity's existing content instead of
            // replacing it, and MATCH_PARENT gives it the full content area.
            it.addContentView(composeView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

}

/**
 * A non-null message replaces the error-derived title, while the subtitle and icon still come from
 * the mapped error; a null callback means closing runs no caller code.
 */
@Deprecated("Should not really be used")
fun showApiErrorDialog(
    context: Context,
    exception: MichelinGuideAPIException?,
    callback: DialogCallback? = null,
    message: String? = null
) {
    // mapApiException turns the nullable exception into an AppError, which drives the title,
    // subtitle and icon defaults of showErrorDialog.
    val appError = exception.mapApiException()
    showErrorDialog(
        context = context,
        errorEntity = appError,
        title = message?.let { UIText.DynamicString(it) }
            ?: getErrorTitle(appError),
        dismiss = { callback?.onDismiss() },
        confirm = { callback?.onConfirm() })
}

/**
 * The when has no else branch, so it compiles only while it names every AppError value; a new
 * value needs a branch here and in getErrorSubtitle and getErrorTitle.
 */
@DrawableRes
fun AppError.getErrorIcon(): Int {
    return when (this) {
        // Connectivity failures get the connectedness icon, the wrong email and password
        // combination gets warning_round, and all other values get info_round.
        NetworkError.NO_INTERNET,
        NetworkError.UNKNOWN_HOST_EXCEPTION -> R.drawable.connectedness

        AccountError.EMPTY_RESULT,
        AccountError.INVALID,
        NetworkError.SOCKET_TIME_OUT,
        NetworkError.SSL_HANDSHAKE_EXCEPTION,
        NetworkError.BAD_REQUEST,
        NetworkError.UNAUTHORIZED,
        NetworkError.FORBIDDEN,
        NetworkError.NOT_FOUND,
        NetworkError.INTERNAL_SERVER_ERROR,
        NetworkError.BAD_GATEWAY,
        NetworkError.SERVICE_UNAVAILABLE,
        NetworkError.GATEWAY_TIMEOUT,
        NetworkError.UNKNOWN,
        NetworkError.CANCELED,
        NetworkError.CONFLICT,
        AccountError.ACCOUNT_WITH_EMAIL_NON_EXISTENT,
        AccountError.APPLE_ACCOUNT_NOT_SUPPORTED,
        NetworkError.RESPONSE_SCHEMA_ERROR,
        AccountError.EMAIL_ALREADY_EXISTS -> R.drawable.info_round

        AccountError.INCORRECT_EMAIL_PASSWORD_COMBINATION -> R.drawable.warning_round
    }
}

/**
 * ComponentActivity is itself a ContextWrapper, so its branch must come first or the walk would
 * step past the activity into its base context. tailrec turns the walk down baseContext into a
 * loop, and a chain without an activity returns null once it reaches a context that is not a
 * wrapper.
 */
tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Same result as findActivity under another name.
 */
fun Context.getActivity(): ComponentActivity? = this.findActivity()

/**
 * Opens the system app details screen for this app, addressed by a package: URI built from the
 * activity's own package name.
 */
fun Activity.openAppSettings() {
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    ).also(::startActivity)
}

/**
 * Title, subtitle and icon default from errorEntity through the three mapping functions, and any
 * of them can be overridden; for example NetworkError.BAD_GATEWAY gives
 * pcp_pm_err_socket_timeout_title, guide_fail_title_import and info_round.
 */
fun showErrorDialog(
    context: Context,
    errorEntity: AppError,
    title: UIText = getErrorTitle(errorEntity),
    subTitle: UIText = getErrorSubtitle(errorEntity),
    @DrawableRes icon: Int = errorEntity.getErrorIcon(),
    dismiss: () -> Unit = {},
    confirm: () -> Unit = {},
) {
    context.findActivity()?.let { activity ->
        val composeView = ComposeView(activity).apply {
            setContent {
                // onDismissRequest hides the dialog and calls dismiss, while the confirm button
                // hides it and calls confirm instead, so each close path runs its own callback.
                val showDialog = remember { mutableStateOf(true) }

                if (showDialog.value) {
                    AppDialog(
                        onDismissRequest = {
                            showDialog.value = false
                            dismiss()
                        }
                    ) {
                        // No confirmText is passed, so the button label is the default of
                        // DialogContentWithButtons.
                        DialogContentWithButtons(
                            iconRes = icon,
                            title = title,
                            message = subTitle,
                            confirm = {
                                showDialog.value = false
                                confirm()
                            }
                        )
                    }
                }
            }
        }

        activity.addContentView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}

/**
 * An information message with one button that closes it (the payment details' tax and fee notes).
 */
@Suppress("DEPRECATION")
fun showInfoDialog(context: Context, message: String, button: String) =
    DialogHelper.showInfoDialog(context, message = message, positiveButtonTitle = button, confirm = {})

/**
 * Works like showErrorDialog but takes the title and subtitle directly, with info_round as the
 * default icon and no AppError mapping.
 */
fun showInfoDialog(
    context: Context,
    title: UIText,
    subTitle: UIText,
    @DrawableRes icon: Int = R.drawable.info_round,
    dismiss: () -> Unit = {},
    confirm: () -> Unit = {},
) {
    // Without an activity no dialog appears and neither callback runs.
    context.findActivity()?.let { activity ->
        val composeView = ComposeView(activity).apply {
            setContent {
                val showDialog = remember { mutableStateOf(true) }

                if (showDialog.value) {
                    AppDialog(
                        onDismissRequest = {
                            showDialog.value = false
                            dismiss()
                        }
                    ) {
                        DialogContentWithButtons(
                            iconRes = icon,
                            title = title,
                            message = subTitle,
                            confirm = {
                                showDialog.value = false
                                confirm()
                            }
                        )
                    }
                }
            }
        }

        activity.addContentView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}

/**
 * btnOneTitle labels the confirm button and btnTwoTitle, if given, the dismiss button;
 * callbackValue is passed unchanged to onPrimary or onSecondary depending on which of the two is
 * pressed.
 */
@Deprecated("Should not be used in this form")
fun showInformationDialog(
    context: Context,
    title: String? = null,
    message: String,
    @DrawableRes icon: Int? = null,
    btnOneTitle: String,
    btnTwoTitle: String? = null,
    callback: DialogCallback? = null,
    cancelable: Boolean = false,
    callbackValue: String? = null
) {
    context.findActivity()?.let { activity ->
        val composeView = ComposeView(activity).apply {
            setContent {
                val showDialog = remember { mutableStateOf(true) }

                if (showDialog.value) {
                    // cancelable only sets dismissOnClickOutside; onDismissRequest here just hides
                    // the dialog, so closing it that way calls neither onPrimary nor onSecondary.
                    AppDialog(
                        onDismissRequest = {
                            showDialog.value = false
                        },
                        dismissOnClickOutside = cancelable
                    ) {
                        // Both buttons clear the flag before calling back, so the dialog closes
                        // even when callback is null.
                        DialogContentWithButtons(
                            iconRes = icon,
                            title = title?.let { UIText.DynamicString(it) },
                            message = UIText.DynamicString(message),
                            confirm = {
                                showDialog.value = false
                                callback?.onPrimary(callbackValue)
                            },
                            confirmText = UIText.DynamicString(btnOneTitle),
                            onDismiss = {
                                showDialog.value = false
                                callback?.onSecondary(callbackValue)
                            },
                            dismissText = btnTwoTitle?.let { UIText.DynamicString(it) }
                        )
                    }
                }
            }
        }

        activity.addContentView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}


/**
 * Picks the dialog body text for an error; its groups differ from getErrorTitle, so
 * AccountError.INVALID, for example, pairs too_busy_title with guide_fail_title_import.
 */
internal fun getErrorSubtitle(error: AppError): UIText {
    return when (error) {
        NetworkError.NO_INTERNET,
        NetworkError.UNKNOWN_HOST_EXCEPTION -> UIText.ResourceString(R.string.pcp_pm_err_no_connectivity_subtitle)

        NetworkError.SOCKET_TIME_OUT,
        NetworkError.GATEWAY_TIMEOUT,
        NetworkError.BAD_GATEWAY,
        AccountError.EMPTY_RESULT,
        AccountError.INVALID -> UIText.ResourceString(R.string.guide_fail_title_import)

        AccountError.ACCOUNT_WITH_EMAIL_NON_EXISTENT,
        NetworkError.SSL_HANDSHAKE_EXCEPTION,
        NetworkError.FORBIDDEN,
        NetworkError.INTERNAL_SERVER_ERROR,
        NetworkError.SERVICE_UNAVAILABLE,
        NetworkError.RESPONSE_SCHEMA_ERROR -> UIText.ResourceString(R.string.too_busy_server)

        NetworkError.UNKNOWN,
        NetworkError.CONFLICT,
        NetworkError.BAD_REQUEST,
        NetworkError.UNAUTHORIZED,
        NetworkError.CANCELED,
        NetworkError.NOT_FOUND -> UIText.ResourceString(R.string.too_busy_subtitle)

        AccountError.EMAIL_ALREADY_EXISTS -> UIText.ResourceString(R.string.account_with_email_already_exists)

        AccountError.APPLE_ACCOUNT_NOT_SUPPORTED -> UIText.ResourceString(R.string.account_apple_id_unsupported_description)

        AccountError.INCORRECT_EMAIL_PASSWORD_COMBINATION -> UIText.ResourceString(R.string.pcp_pm_signin_incorrect_password_subtitle)
    }
}

/**
 * Picks the dialog heading for an error; it is the default title of showErrorDialog and the
 * fallback title of showApiErrorDialog when no message is given.
 */
internal fun getErrorTitle(error: AppError): UIText {
    return when (error) {
        NetworkError.UNKNOWN_HOST_EXCEPTION,
        NetworkError.NO_INTERNET -> UIText.ResourceString(R.string.pcp_pm_err_no_connectivity_title)

        NetworkError.SOCKET_TIME_OUT,
        NetworkError.GATEWAY_TIMEOUT,
        NetworkError.BAD_GATEWAY -> UIText.ResourceString(R.string.pcp_pm_err_socket_timeout_title)

        AccountError.ACCOUNT_WITH_EMAIL_NON_EXISTENT,
        AccountError.EMAIL_ALREADY_EXISTS,
        AccountError.EMPTY_RESULT,
        AccountError.INVALID,
        NetworkError.UNKNOWN,
        NetworkError.CANCELED,
        NetworkError.CONFLICT,
        NetworkError.BAD_REQUEST,
        NetworkError.NOT_FOUND,
        NetworkError.SSL_HANDSHAKE_EXCEPTION,
        NetworkError.FORBIDDEN,
        NetworkError.INTERNAL_SERVER_ERROR,
        NetworkError.SERVICE_UNAVAILABLE,
        NetworkError.RESPONSE_SCHEMA_ERROR,
        NetworkError.UNAUTHORIZED -> UIText.ResourceString(R.string.too_busy_title)

        AccountError.APPLE_ACCOUNT_NOT_SUPPORTED -> UIText.ResourceString(R.string.account_apple_id_unsupported_title)

        AccountError.INCORRECT_EMAIL_PASSWORD_COMBINATION -> UIText.ResourceString(R.string.title_wrong_credentials)
    }
}
