package stripe.core;

import markers.RestrictTo;

import nullness.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface EventListener {
    /**
     * Receives each navigation event, and the event argument is never null.
     */
    void onEvent(@NonNull NavigationEvent event);
}
