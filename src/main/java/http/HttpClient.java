/*
 * Single-method transport contract: send a request with a method, headers and optional body to a
 * Uri, then convert the result with the caller's ResponseParser.
 */
package http;

import android.net.Uri;

import com.urbanairship.http.RequestException;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpClient {

    @NotNull
    <T> Response<T> execute(@NotNull Uri url, @NotNull String method, @NotNull Map<String, String> headers, @Nullable
            RequestBody requestBody, boolean forceNewRequest, @NotNull ResponseParser<T> parser) throws RequestException, IOException;
}
