package listeners;

import java.util.Map;

import completion.CompletionHandler;

import markers.Restricted;

import nullness.NonNull;

import results.ResultEntry;

@Restricted(Restricted.Scope.LIBRARY_GROUP)
public interface ResultsListener {

    /**
     * Entries may be any ResultEntry subtype; neither the map nor onReceived is null.
     */
    void onResults(@NonNull Map<String, ? extends ResultEntry> results,
                   @NonNull CompletionHandler onReceived);
}
