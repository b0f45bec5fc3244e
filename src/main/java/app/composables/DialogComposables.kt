/*
 * Holds two prebuilt composable lambdas, each rendering DialogContentWithButtons with the same
 * image and an empty dismiss handler, one with raw error text and one with no text. Both are cast
 * to (Composer, Int) -> Unit, so callers invoke them with the current Composer and a changed-flags
 * integer.
 */
package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DialogComposables {

    val errorDialogComposable: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -972937041,
        tracked = false
    ) @Composable {
        // Because onDismiss is an empty lambda, dismissing this dialog runs no action.
        DialogContentWithButtons(
            imageResource = R.drawable._001_mobilite_durable_circuit,
            title = TextSource.Raw("Error"),
            message = TextSource.Raw("Error messaging can go here but centered since the message is usually pretty short"),
            onDismiss = {},
        )
    } as (Composer, Int) -> Unit

    // Same dialog with title and message passed explicitly as null
    val plainDialogComposable: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1751275791,
        tracked = false
    ) @Composable {
        DialogContentWithButtons(
            imageResource = R.drawable._001_mobilite_durable_circuit,
            title = null,
            message = null,
            onDismiss = {},
        )
    } as (Composer, Int) -> Unit
}
