package app.select;

import context.CoroutineContext;

import coroutines.InternalCoroutinesApi;

import functions.Function3;

import lang.Unit;

import nullability.NonNull;
import nullability.Nullable;

/**
 * Exposes the state plus the functions that register and process a clause. The cancellation
 * function may be null.
 */
@InternalCoroutinesApi
public interface SelectInstanceFactory {
    @Nullable
    Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getCancellationFn();

    @NonNull
    Function3<Object, Object, Object, Object> getProcessFn();

    @NonNull
    Function3<Object, SelectInstance<?>, Object, Unit> getRegistrationFn();

    @NonNull
    Object getState();
}
