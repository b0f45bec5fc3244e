/*
 * Declares the Retrofit endpoints for account authentication: password reset, credential and
 * Google sign-in, registration, email lookup and token verification. Each is a Kotlin suspending
 * call that posts a JSON body to a host-rooted /account/v1 path. The result comes back wrapped in
 * a Retrofit Response, so callers read status codes and error bodies themselves instead of
 * catching HTTP exceptions.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import auth.model.DoesUserExistRequest;
import auth.model.DoesUserExistResponse;
import auth.model.LoginRequest;
import auth.model.LoginResponse;
import auth.model.RegistrationRequest;
import auth.model.RegistrationResponse;
import auth.model.ResetPasswordRequest;
import auth.model.ResetPasswordResponse;
import auth.model.TokenValidateRequest;
import kotlin.coroutines.Continuation;
import request.model.GoogleTokenRequest;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Contains all API calls related to Authorization
 *
 */
public interface AuthApi {

    /**
     * Requests a password reset
     * */
    @Headers("Content-Type: application/json")
    @POST("/account/v1/password-reset/")
    @Nullable Object resetPassword(@Body @NonNull ResetPasswordRequest requestBody, @NonNull Continuation<? super Response<ResetPasswordResponse>> $completion);


    /**
     * Credential login shares LoginResponse with requestGoogleToken, so one result handler can
     * serve both sign-in routes.
     */
    @Headers("Content-Type: application/json")
    @POST("/account/v1/token/")
    @Nullable Object requestToken(@Body @NonNull LoginRequest requestBody, @NonNull Continuation<? super Response<LoginResponse>> $completion);

    @Headers("Content-Type: application/json")
    @POST("/account/v1/token-google")
    @Nullable Object requestGoogleToken(@Body @NonNull GoogleTokenRequest requestBody, @NonNull Continuation<? super Response<LoginResponse>> $completion);


    @Headers("Content-Type: application/json")
    @POST("/account/v1/register/")
    @Nullable Object register(@Body @NonNull RegistrationRequest requestBody, @NonNull Continuation<? super Response<RegistrationResponse>> $completion);



    /**
     * The lookup travels in a POST body rather than as a query string, which keeps it out of the
     * URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/account/v1/user-email/")
    @Nullable Object checkUserEmail(@Body @NonNull DoesUserExistRequest requestBody, @NonNull Continuation<? super Response<DoesUserExistResponse>> $completion);



    /**
     * The body is typed Object, so no model fields come back, and the Response status code is the
     * part callers can act on.
     */
    @Headers("Content-Type: application/json")
    @POST("/account/v1/token-verify/")
    @Nullable Object verifyToken(@Body @NonNull TokenValidateRequest requestBody, @NonNull Continuation<? super Response<Object>> $completion);
}
