package app.ui.compose

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Composer as x_2
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * As an object property, this one lambda instance is reused by every caller.
 */
internal object ExposedDropdownMenuPopupSingletons {
    // Empty composable content; only emits trace events while tracing is active.
    val ExposedDropdownMenuPopupLambda: (x_2, Int) -> Unit =
        composableLambdaInstance(-1578637197, false) { x: x_2, i: Int ->
            if ((i and 0b11) != 0b10 || !x.skipping) {
                // The start event and the end event each check isTraceInProgress() separately at the moment
                // they run.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1578637197,
                        i,
                        -1,
                        "androidx.compose.material.internal.ComposableSingletons\$ExposedDropdownMenuPopup_androidKt.lambda-1.<anonymous> (ExposedDropdownMenuPopup.android.kt:285)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Runs only when the low two bits of i are 0b10 and x.skipping is true.
                x.skipToGroupEnd()
            }
        } as (x_2, Int) -> Unit
}
