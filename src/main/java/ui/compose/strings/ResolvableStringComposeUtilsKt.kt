/*
 * Turns a ContextLabel into a String during composition by handing the current LocalContext to its
 * getLabel method.
 */
package ui.compose.strings

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import label.ContextLabel

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
@ReadOnlyComposable
public fun ContextLabel.resolve(): String {
    return getLabel(
        LocalContext.current
    )
}
