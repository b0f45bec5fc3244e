package app.ui.compose

import A0.A_2
import A0.x_2
import L0.c_2

/**
 * As an object property, this one lambda instance is reused by every caller.
 */
internal object ExposedDropdownMenuPopupSingletons {
    // Empty composable content; only emits trace events while tracing is active.
    val ExposedDropdownMenuPopupLambda: (x_2, Int) -> Unit =
        c_2.c(-1578637197, false) { x: x_2, i: Int ->
            if ((i and 0b11) != 0b10 || !x.F()) {
                // The start event and the end event each check A_2.c0() separately at the moment
                // they run.
                if (A_2.c0()) {
                    A_2.p0(
                        -1578637197,
                        i,
                        -1,
                        "androidx.compose.material.internal.ComposableSingletons\$ExposedDropdownMenuPopup_androidKt.lambda-1.<anonymous> (ExposedDropdownMenuPopup.android.kt:285)"
                    )
                }
                if (A_2.c0()) {
                    A_2.o0()
                }
            } else {
                // Runs only when the low two bits of i are 0b10 and x.F() returns true.
                x.n0()
            }
        } as (x_2, Int) -> Unit
}
