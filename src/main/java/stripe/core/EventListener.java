/*
 * Single-method callback taking a non-null NavigationEvent.
 */
package stripe.core;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface EventListener {
    void onEvent(@NonNull NavigationEvent event);
}
