/*
 * Parcelable media source that can be passed between Android components; callers resolve a URL to
 * an optional Uri and query support and pixel dimensions per content type.
 */
package app.media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.net.Uri;
import android.os.Parcelable;
import android.util.Size;

/**
 * A parcelable media source.
 */
public interface ParcelableMediaSource extends Parcelable {
    @Nullable Uri resolveUri(@NotNull String url);
    boolean isSupported(@NotNull String contentType);
    @NotNull Size getDimensions(@NotNull String contentType);
}
