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
        // With no Activity behind the context, nothing is shown and confirm is never called.
        val activity: Activity? = findActivity(context)
        activity?.let {
            val composeView = ComposeView(it).apply {
                setContent {
                    // This state lives in this ComposeView only, so hiding the dialog leaves the
                    // view itself attached.
                    var isShowing by remember { mutableStateOf(true) }
                    if (isShowing) {
                        AppDialog(
                            onDismissRequest = { isShowing = false }
                        ) {
                            // The primary button hides the dialog before running confirm. Closing
                            // it any other way hides it without calling confirm.
                            DialogContentWithButtons(
                                primaryActionLabel = UIText.DynamicString(positiveButtonTitle),
                                onPrimaryActionClicked = {
                                    isShowing = false
                                    confirm()
                                },

                                iconRes = icon,
                                title = title?.let {
                                    UIText.DynamicString(
                                        it
                                    )
                                },
                                description = UIText.DynamicString(message),
                            )
                        }
                    }
                }
            }
            // Adds a full-size ComposeView on top of the activity content, so each call adds
            // another view.
            it.addContentView(composeView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

}
