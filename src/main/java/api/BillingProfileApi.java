/*
 * Declares Retrofit calls that list, create, replace and delete a customer's billing profiles
 * under /account/v1/customer-billing-profiles/, each returning a Retrofit Response for the caller
 * to check.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.billing.BillingProfile;
import app.billing.BillingProfilesResponse;
import kotlin.coroutines.Continuation;
import request.model.BillingProfileRequest;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BillingProfileApi {
    /**
     * ordering, limit and offset are nullable, and Retrofit drops any null query parameter, so
     * passing null omits it instead of sending an empty value.
     */
    @GET("/account/v1/customer-billing-profiles/")
    @Nullable
    Object getBillingProfiles(@Query("ordering") @Nullable String ordering, @Query("limit") @Nullable Integer limit, @Query("offset") @Nullable Integer offset, @NonNull Continuation<? super Response<BillingProfilesResponse>> $completion);

    /**
     * The long id fills the path, while update and create both send a BillingProfileRequest and
     * both return a BillingProfile.
     */
    @PUT("/account/v1/customer-billing-profiles/{billingProfileId}")
    @Nullable
    Object updateBillingProfile(@Path("billingProfileId") long billingProfileId, @Body @NonNull BillingProfileRequest requestBody, @NonNull Continuation<? super Response<BillingProfile>> $completion);

    @DELETE("/account/v1/customer-billing-profiles/{billingProfileId}")
    @Nullable
    Object deleteBillingProfile(@Path("billingProfileId") long billingProfileId, @NonNull Continuation<? super Response<Object>> $completion);

    @POST("/account/v1/customer-billing-profiles/")
    @Nullable
    Object createBillingProfile(@Body @NonNull BillingProfileRequest requestBody, @NonNull Continuation<? super Response<BillingProfile>> $completion);
}
