/*
 * Marks a continuation that has already finished. It is one shared instance, and asking for its
 * context or resuming it throws IllegalStateException.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class CompletedContinuation implements Continuation<Object> {
   @NotNull
   public static final CompletedContinuation INSTANCE;

   @Override
   @NotNull
   public CoroutineContext getContext() {
      throw new IllegalStateException("This continuation is already complete");
   }

   @Override
   public void resumeWith(@NotNull Object result) {
      throw new IllegalStateException("This continuation is already complete");
   }

   @Override
   @NotNull
   public String toString() {
      // Uses the same message as the exceptions, so the sentinel is recognisable when printed.
      return "This continuation is already complete";
   }

   static {
      INSTANCE = new CompletedContinuation();
   }
}
