/*
 * Five Ktor EventDefinition objects for HTTP client events, typed by payload: two for request
 * builders, two for responses, and one for receive failures. Each object is created once and
 * returned by a static accessor. Subscribers and emitters must use the same object to be matched.
 */
package Zl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.utils.HttpResponseReceiveFail;
import io.ktor.events.EventDefinition;
import org.jetbrains.annotations.NotNull;

public final class f_2 {

    @NotNull
    public static final EventDefinition<HttpRequestBuilder> a = new EventDefinition<>();

    @NotNull
    public static final EventDefinition<HttpRequestBuilder> b = new EventDefinition<>();

    @NotNull
    public static final EventDefinition<HttpResponse> c = new EventDefinition<>();

    @NotNull
    public static final EventDefinition<HttpResponseReceiveFail> d = new EventDefinition<>();

    @NotNull
    public static final EventDefinition<HttpResponse> e = new EventDefinition<>();

    @NotNull
    public static final EventDefinition<HttpRequestBuilder> a() {
        return a;
    }

    @NotNull
    public static final EventDefinition<HttpRequestBuilder> b() {
        return b;
    }

    @NotNull
    public static final EventDefinition<HttpResponse> c() {
        // Returns field e, not c. The two HttpResponse accessors are crossed: e() returns field c.
        return e;
    }

    @NotNull
    public static final EventDefinition<HttpResponseReceiveFail> d() {
        return d;
    }

    @NotNull
    public static final EventDefinition<HttpResponse> e() {
        return c;
    }

}
