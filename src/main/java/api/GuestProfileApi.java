/*
 * Declares Retrofit calls to page through, create, replace and delete a customer's guest profiles,
 * each returning a Retrofit Response.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.guest.GuestList;
import app.guest.GuestProfileRequest;
import app.profile.model.GuestProfiles;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GuestProfileApi {
    /**
     * Unlike billing profiles, guest profiles are addressed by a String id, and their paths end
     * with a slash.
     */
    @PUT("/account/v1/customer-guest-profiles/{user_id}/")
    @Nullable
    Object updateGuestProfile(@Path("user_id") @NonNull String userId, @Body @NonNull GuestProfileRequest request, @NonNull Continuation<? super Response<GuestProfiles>> $completion);

    /**
     * Retrofit leaves a null ordering, limit or offset off the query string. This call returns a
     * GuestList, while the single-profile calls return GuestProfiles.
     */
    @GET("/account/v1/customer-guest-profiles/")
    @Nullable
    Object getGuestProfiles(@Query("ordering") @Nullable String ordering, @Query("limit") @Nullable Integer limit, @Query("offset") @Nullable Integer offset, @NonNull Continuation<? super Response<GuestList>> $completion);

    @POST("/account/v1/customer-guest-profiles/")
    @Nullable
    Object createGuestProfile(@Body @NonNull GuestProfileRequest request, @NonNull Continuation<? super Response<GuestProfiles>> $completion);

    @DELETE("/account/v1/customer-guest-profiles/{user_id}/")
    @Nullable
    Object deleteGuestProfile(@Path("user_id") @NonNull String userId, @NonNull Continuation<? super Response<Object>> $completion);
}
