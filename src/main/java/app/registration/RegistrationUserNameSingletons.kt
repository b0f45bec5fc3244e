/*
 * Stores one untracked composable lambda, made once under a fixed key, whose body does nothing but
 * open and close a trace section while tracing runs.
 */
package app.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RegistrationUserNameSingletons {
    @Suppress("UNCHECKED_CAST")
    val lambda1 = composableLambdaInstance(
        key = 1635590492,
        tracked = false
    ) { composer: Composer, i: Int ->
        if ((i and 0x0000000B) != 0x00000002 || !composer.skipping) {
            // Runs unless the flags masked by 11 equal 2 and the composer is skipping; e.g. i = 10
            // gives 10, so it runs, while i = 2 can skip to the group end.
            if (isTraceInProgress()) {
                traceEventStart(
                    1635590492,
                    i, -1,
                    "com.telsavel.android.gm21.ui.registration.ComposableSingletons\$LocalRegistrationUserNameDestinationKt.lambda-1.<anonymous> (LocalRegistrationUserNameDestination.kt:101)"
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
