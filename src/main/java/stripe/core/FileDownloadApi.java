/*
 * Coroutine-style download contract: each method takes a Continuation and returns Object, as
 * Kotlin suspend functions do. One writes the response to a file; the other reads it as a string.
 * Both wrap the result in SearchResultEntity.
 */
package stripe.core;

import com.stripe.android.core.exception.APIConnectionException;

import java.io.File;

import kotlin.coroutines.Continuation;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface FileDownloadApi {
    /**
     * Resolves to a SearchResultEntity holding the destination file; connection failures surface
     * as APIConnectionException.
     */
    @Nullable
    Object downloadFile(@NonNull DownloadRequest request, @NonNull File destination, @NonNull Continuation<? super SearchResultEntity<File>> continuation) throws APIConnectionException;

    @Nullable
    Object fetchBody(@NonNull DownloadRequest request, @NonNull Continuation<? super SearchResultEntity<String>> continuation) throws APIConnectionException;
}
