/*
 * Declares Retrofit calls for users' restaurant lists: create, fetch, update, add items, remove
 * items or whole lists, and list a restaurant's lovers. Most are suspending calls that return the
 * parsed body directly.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.restaurants.lists.AddRestaurantItem;
import app.restaurants.lists.CreateRestaurantListRequest;
import app.restaurants.lists.RestaurantListItem;
import app.restaurants.lists.RestaurantListModel;
import app.usermapping.HotelLoversResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestaurantListApi {
    @POST("list/v1/restaurant-list/")
    Object createRestaurantList(@Body @NonNull CreateRestaurantListRequest request, @NonNull Continuation<? super RestaurantListModel> $completion);

    /**
     * Returns a Call instead of suspending, so nothing is sent until the caller executes or
     * enqueues it, and the reply body is read as a String.
     */
    @DELETE("list/v1/restaurant-list/{list_id}/{id}/")
    @NonNull
    Call<String> deleteRestaurantFromList(@Path("list_id") @NonNull String listId, @Path("id") @NonNull String restaurantId);

    @GET("/list/v1/restaurant-list/{id}/")
    Object getRestaurantList(@Path("id") @NonNull String listId, @NonNull Continuation<? super RestaurantListModel> $completion);

    @GET("list/v1/restaurant-list/")
    Object getUserRestaurantLists(@Query("user_id") @NonNull String userId, @NonNull Continuation<? super ArrayList<RestaurantListModel>> $completion);

    @DELETE("/list/v1/restaurant-list/{id}/")
    @NonNull
    Call<String> deleteRestaurantList(@Path("id") @NonNull String listId);

    /**
     * PATCH, POST, GET and DELETE all target the same list id path. This PATCH sends a
     * CreateRestaurantListRequest to change the list itself.
     */
    @PATCH("/list/v1/restaurant-list/{id}/")
    Object updateRestaurantList(@Body @NonNull CreateRestaurantListRequest request, @Path("id") @NonNull String listId, @NonNull Continuation<? super RestaurantListModel> $completion);


    /**
     * Reuses HotelLoversResponse as the result model for a restaurant's lovers.
     */
    @GET("list/v2/restaurant/{id}/lovers/")
    Object getRestaurantLovers(@Path("id") @NonNull String restaurantId, @Query("limit") int limit, @Query("offset") int offset, @NonNull Continuation<? super HotelLoversResponse> $completion);


    /**
     * POSTs an item list to the list's own path, and the reply holds the list's items as
     * RestaurantListItem entries.
     */
    @POST("/list/v1/restaurant-list/{id}/")
    Object updateRestaurantListItems(@Body @NonNull List<AddRestaurantItem> items, @Path("id") @NonNull String listId, @NonNull Continuation<? super List<RestaurantListItem>> $completion);
}
