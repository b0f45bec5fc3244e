/*
 * Library-internal callback that receives results keyed by string, plus a completion handler to
 * signal receipt. Both arguments are marked non-null.
 */
package listeners;

import java.util.Map;

import completion.CompletionHandler;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;

import results.ResultEntry;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ResultsListener {

    void onResults(@NonNull Map<String, ? extends ResultEntry> results,
                   @NonNull CompletionHandler onReceived);
}
