/*
 * Declares Retrofit calls on a customer account: password change, profile fetch and updates,
 * profile image upload and removal, and the user mapping lookup by customer id. All of them wrap
 * results in a Retrofit Response, and all paths start at the host root under /account/v1.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.customer.CustomerMapping;
import app.customer.CustomerProfile;
import app.customer.PasswordChangeResponse;
import app.network.ChangePasswordRequest;
import app.network.SocialRegistrationDataUpdateRequest;
import app.network.UpdateCustomerDataRequest;
import app.profile.model.ProfilePictureResponse;
import app.profile.model.UpdateProfilePictureRequest;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerApi {
    @POST("/account/v1/password-change/")
    @Nullable Object changePassword(@Body @NonNull ChangePasswordRequest requestBody, @NonNull Continuation<? super Response<PasswordChangeResponse>> $completion);

    @DELETE("/account/v1/customers/{customer_id}/profile_image")
    @Nullable
    Object deleteProfileImage(@Path("customer_id") long customerId, @NonNull Continuation<? super Response<Object>> $completion);



    @GET("/account/v1/customers/{customer_id}/")
    @Nullable Object getCustomer(@Path("customer_id") long customerId, @NonNull Continuation<? super Response<CustomerProfile>> $completion);


    /**
     * Here customer_id is a query parameter on the user-mapping path, whereas the other calls
     * carry the id in the path.
     */
    @GET("/account/v1/user-mapping/")
    @Nullable Object getCustomerUserMapping(@Query("customer_id") long customerId, @NonNull Continuation<? super Response<CustomerMapping>> $completion);



    /**
     * PUT and DELETE on the same profile_image path upload and remove the picture. Retrofit binds
     * arguments by annotation, so the body coming before the id does no harm.
     */
    @PUT("/account/v1/customers/{customer_id}/profile_image")
    @Nullable Object uploadProfileImage(@Body @NonNull UpdateProfilePictureRequest requestBody, @Path("customer_id") long customerId, @NonNull Continuation<? super Response<ProfilePictureResponse>> $completion);

    @PUT("/account/v1/customers/{customer_id}/")
    @Nullable Object updateCustomer(@Path("customer_id") long customerId, @Body @NonNull SocialRegistrationDataUpdateRequest requestBody, @NonNull Continuation<? super Response<CustomerProfile>> $completion);

    /**
     * This uses the same PUT path and result as updateCustomer. Only the request model differs, so
     * the server gets whatever UpdateCustomerDataRequest serializes, still through PUT.
     */
    @PUT("/account/v1/customers/{customer_id}/")
    @Nullable Object updateCustomerPartial(@Path("customer_id") long customerId, @Body @NonNull UpdateCustomerDataRequest requestBody, @NonNull Continuation<? super Response<CustomerProfile>> $completion);
}
