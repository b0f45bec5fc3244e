/*
 * Keeps one shared composable lambda under its own fixed key, created once by
 * composableLambdaInstance; a call either skips the group when nothing changed and skipping is
 * allowed, or brackets it with trace events while tracing runs.
 */
package login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

/**
 * The singletons instances of lambdas contained in [SignInContent].
 */
internal object `ComposableSingletons$SignInContentKt` {
  val `lambda-1`: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(1423962136, false) { _composer: Composer?, _changed: Int ->
        if ((_changed and 0xb) == 2 && _composer!!.skipping) {
          _composer.skipToGroupEnd()
        } else {
          val dirty = _changed
          if (isTraceInProgress()) {
            traceEventStart(
                1423962136,
                dirty,
                -1,
                "com.telsavel.android.gm21.ui.login.ComposableSingletons\$SignInContentKt.lambda-1.<anonymous> (SignInContent.kt:102)"
            )
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer?, Int, Unit>
}
