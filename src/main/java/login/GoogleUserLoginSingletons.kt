/*
 * Keeps one shared composable lambda, built once by composableLambdaInstance with a fixed key;
 * each call either skips its group or brackets it with trace events while tracing runs.
 */
package login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

/**
 * The singletons instances of lambdas contained in [GoogleUserLoginDestination].
 */
internal object `ComposableSingletons$GoogleUserLoginDestinationKt` {
  val `lambda-1`: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-1513161108, false) { _composer: Composer?, _changed: Int ->
        if ((_changed and 0xb) == 2 && _composer!!.skipping) {
          _composer.skipToGroupEnd()
        } else {
          val dirty = _changed
          if (isTraceInProgress()) {
            traceEventStart(
                -1513161108,
                dirty,
                -1,
                "com.telsavel.android.gm21.ui.login.ComposableSingletons\$GoogleUserLoginDestinationKt.lambda-1.<anonymous> (GoogleUserLoginDestination.kt:90)"
            )
          }
          // Checked again so the end event pairs with a start sent under the same condition.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer?, Int, Unit>
}
