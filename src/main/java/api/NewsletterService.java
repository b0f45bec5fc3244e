/*
 * Declares one Retrofit suspend endpoint that posts a newsletter subscription body. The result is
 * wrapped in Response, so callers can read the HTTP status as well as the body.
 */
package api;

import auth.model.SubscribeNewsletterRequest;
import auth.model.SubscribeNewsletterResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsletterService {
    @POST("/account/v1/mg-newsletter-subscription/")
    @Nullable
    Object subscribeNewsletter(@NotNull @Body SubscribeNewsletterRequest subscribeNewsletterRequest, @NotNull Continuation<? super Response<SubscribeNewsletterResponse>> continuation);
}
