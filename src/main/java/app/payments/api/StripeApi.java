/*
 * Declares the payment backend operations as suspend-style calls. Each of the six methods takes a
 * Continuation as its last argument and returns an Object that is either the result or a
 * suspension marker, with the final value delivered to the continuation. Every call also takes a
 * surface string and RequestOptions. Four methods declare connection, API and JSON exceptions,
 * while createElementsSession and retrievePaymentMethod declare none and resolve to a Result
 * wrapper instead. Use is restricted to the library group.
 */
package app.payments.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import models.ConsumerSession;
import models.Country;
import models.ElementsSessionParams;
import models.HeaderBinding;
import models.IcuInitializer;
import models.PaymentIntent;
import models.PaymentMethod;
import models.PaymentMethodParams;
import models.Session;

import kotlin.coroutines.Continuation;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.APIException;

import java.util.Locale;

import results.Result;

import androidx.annotation.RestrictTo;

import org.json.JSONException;

import requests.ApiRequest.RequestOptions;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface StripeApi {
    @Nullable
    Object confirmPaymentIntent(@NonNull String secret, @NonNull String code, @NonNull String surface, @NonNull IcuInitializer icuInitializer, @NonNull RequestOptions requestOptions, @NonNull Continuation<? super PaymentIntent> continuation) throws APIConnectionException, APIException, JSONException;

    @Nullable
    Object createConsumerSession(@NonNull String sessionSecret, @NonNull String clientSecret, @NonNull String surface, @NonNull RequestOptions requestOptions, @NonNull Continuation<? super ConsumerSession> continuation) throws APIConnectionException, APIException, JSONException;

    // name and locale may be null, and a failure arrives as the Result given to the continuation
    // rather than as a thrown exception.
    @Nullable
    Object createElementsSession(@NonNull String key, @NonNull String value, @NonNull String region, @Nullable String name, @Nullable Locale locale, @NonNull String surface, @NonNull ElementsSessionParams elementsSessionParams, @NonNull RequestOptions requestOptions, @NonNull Continuation<? super Result<Country>> continuation);

    // Unlike confirmPaymentIntent, this takes a Locale and two nullable extras, headerBinding and
    // name.
    @Nullable
    Object createPaymentMethod(@NonNull String secret, @NonNull Locale locale, @NonNull String surface, @NonNull IcuInitializer icuInitializer, @Nullable HeaderBinding headerBinding, @Nullable String name, @NonNull RequestOptions requestOptions, @NonNull Continuation<? super PaymentIntent> continuation) throws APIConnectionException, APIException, JSONException;

    @Nullable
    Object retrievePaymentMethod(@NonNull String secret, @NonNull PaymentMethodParams paymentMethodParams, @NonNull String surface, @NonNull RequestOptions requestOptions, @NonNull Continuation<? super Result<PaymentMethod>> continuation);

    @Nullable
    Object retrieveSession(@NonNull String key, @NonNull String surface, @NonNull RequestOptions requestOptions, @NonNull Continuation<? super Session> continuation) throws APIConnectionException, APIException, JSONException;
}
