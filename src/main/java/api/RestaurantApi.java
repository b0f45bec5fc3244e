/*
 * Declares one GET for a restaurant's details. encoded = true puts restaurantId into the path
 * unescaped, so characters such as slashes reach the URL as given.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.RestaurantDetailsModel;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestaurantApi {
    @GET("v1.7/restaurants/{restaurantId}")
    Object getRestaurant(@Path(value = "restaurantId", encoded = true) @NonNull String restaurantId, @Query("lang") @NonNull String language, @Query("device") @NonNull String device, @NonNull Continuation<? super RestaurantDetailsModel> $completion);
}
