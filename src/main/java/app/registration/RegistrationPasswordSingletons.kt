/*
 * Keeps a single composable lambda, created once with its own fixed key and untracked, whose body
 * only brackets a trace section when tracing is active.
 */
package app.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RegistrationPasswordSingletons {
    @Suppress("UNCHECKED_CAST")
    val lambda1 = composableLambdaInstance(
        key = 620141296,
        tracked = false
    ) { composer: Composer, i: Int ->
        if ((i and 0x0000000B) != 0x00000002 || !composer.skipping) {
            // Runs unless the flags masked by 11 equal 2 while the composer skips; e.g. i = 6
            // gives 2 and may skip, while i = 1 gives 1 and runs.
            if (isTraceInProgress()) {
                traceEventStart(
                    620141296,
                    i, -1,
                    "com.telsavel.android.gm21.ui.registration.ComposableSingletons\$LocalRegistrationPasswordDestinationKt.lambda-1.<anonymous> (LocalRegistrationPasswordDestination.kt:96)"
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
