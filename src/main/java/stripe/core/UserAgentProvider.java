/*
 * Supplies a non-null user agent string on request.
 */
package stripe.core;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface UserAgentProvider {
    @NonNull
    String getUserAgent();
}
