/*
 * Base for continuations restricted to EmptyCoroutineContext: construction rejects a completion
 * with any other context, and getContext() always reports the empty one.
 */
package coroutines;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.3"
)
public abstract class RestrictedContinuation extends BaseContinuationImpl {
   public RestrictedContinuation(@Nullable Continuation<Object> completion) {
      super(completion);
      // A null completion passes; the check follows super() because Java requires that call first,
      // and it compares by reference to the singleton.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   @NotNull
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
