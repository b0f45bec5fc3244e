/*
 * Shows a blocking spinner dialog, with a preview that renders it.
 */
package app.ui.model

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Preview
@Composable
fun LoaderPreview() {
    Progress()
}

@Composable
fun Progress(){
        // Back press and outside taps are disabled and onDismissRequest does nothing, so the
        // dialog stays until the caller stops composing Progress.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            CircularProgressIndicator()
        }
}
