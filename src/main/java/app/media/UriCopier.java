/*
 * Java view of a Kotlin suspending copy: the resulting Uri arrives through the Continuation, hence
 * the Object return.
 */
package app.media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public interface UriCopier {
    @Nullable Object copyUri(@NotNull Uri sourceUri, @NotNull Continuation<? super Uri> continuation);
}
