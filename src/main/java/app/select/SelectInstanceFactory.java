/*
 * Describes a select clause as a state object plus three functions. One registers the clause with
 * a SelectInstance, and one processes its values. A third, which may be null, builds a handler
 * that takes a Throwable, a value and a CoroutineContext.
 */
package app.select;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@InternalCoroutinesApi
public interface SelectInstanceFactory {
    /**
     * May return null, so callers must handle clauses that have no cancellation function.
     */
    @Nullable
    Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getCancellationFn();

    @NonNull
    Function3<Object, Object, Object, Object> getProcessFn();

    @NonNull
    Function3<Object, SelectInstance<?>, Object, Unit> getRegistrationFn();

    @NonNull
    Object getState();
}
