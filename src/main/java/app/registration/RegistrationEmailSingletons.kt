/*
 * Holds one reusable composable lambda, built once under a fixed key without tracking, whose body
 * only opens and closes a trace section while tracing is on.
 */
package app.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RegistrationEmailSingletons {
    @Suppress("UNCHECKED_CAST")
    val lambda1 = composableLambdaInstance(
        key = -1804311091,
        tracked = false
    ) { composer: Composer, i: Int ->
        if ((i and 0x0000000B) != 0x00000002 || !composer.skipping) {
            // Runs unless the flags masked by 11 equal 2 and the composer is skipping; e.g. i = 3
            // gives 3, so it runs, while i = 2 skips to the group end.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1804311091,
                    i, -1,
                    "com.telsavel.android.gm21.ui.registration.ComposableSingletons\$LocalRegistrationEmailDestinationKt.lambda-1.<anonymous> (LocalRegistrationEmailDestination.kt:91)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
