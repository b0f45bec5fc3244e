package stripe.core;

import markers.RestrictTo;

import nullness.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface UserAgentProvider {
    /**
     * Must never return null, because the NonNull contract promises a value.
     */
    @NonNull
    String getUserAgent();
}
