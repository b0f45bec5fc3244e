/*
 * Holds a main and an override ItemRepository and sends requests for an InflateCacheHolder. fetch
 * drops the response body, and fetchAs turns it into a value with a ResponseParser. Both report
 * failures as RequestException.
 */
package http;

import androidx.annotation.RestrictTo;

import com.urbanairship.http.RequestException;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ConfigStore {

    @Nullable
    ItemRepository getConfig();

    void setConfig(@Nullable ItemRepository config);

    @NotNull
    Response<Unit> fetch(@NotNull InflateCacheHolder url) throws RequestException;

    void setOverride(@Nullable ItemRepository config);

    @Nullable
    ItemRepository getOverride();

    @NotNull
    <T> Response<T> fetchAs(@NotNull InflateCacheHolder url, @NotNull ResponseParser<T> parser) throws RequestException;

}
