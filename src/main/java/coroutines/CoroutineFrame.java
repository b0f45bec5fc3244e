/*
 * Exposes a frame's caller frame and stack trace element, each possibly null.
 */
package coroutines;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.3"
)
public interface CoroutineFrame {
   @Nullable
   CoroutineFrame getCallerFrame();

   @Nullable
   StackTraceElement getStackTraceElement();
}
