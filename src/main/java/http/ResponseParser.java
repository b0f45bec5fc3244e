/*
 * Turns a response's status, headers and possibly null body into a typed value; any exception it
 * throws reaches the caller.
 */
package http;

import androidx.annotation.RestrictTo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Response parser interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ResponseParser<T> {

    T parse(int status, @NotNull Map<String, String> headers, @Nullable String response) throws Exception;
}
