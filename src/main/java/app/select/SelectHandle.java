/*
 * Combines SelectInstance with kotlinx's Waiter and adds no members of its own.
 */
package app.select;

import kotlinx.coroutines.Waiter;

public interface SelectHandle<R> extends SelectInstance<R>, Waiter {
}
