package app.media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.net.Uri;

import app.coroutines.context.d_2;

/**
 * Copies the content behind a Uri; the continuation is typed to receive a Uri.
 */
public interface UriCopier {
    @Nullable Object copyUri(@NotNull Uri sourceUri, @NotNull d_2<? super Uri> continuation);
}
