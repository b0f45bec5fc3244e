/*
 * Declares calls for a hotel's lovers and reviews and for user mapping lookups. Each returns its
 * parsed body directly, so a non-2xx status raises a Retrofit HttpException.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.hotel.review.HotelReviewsResponse;
import app.usermapping.HotelLoversResponse;
import app.usermapping.UserMappingResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HotelReviewApi {
    @GET("/list/v2/hotel/{property_id}/lovers")
    Object getHotelLovers(@Path("property_id") @NonNull String propertyId, @Query("limit") int limit, @Query("offset") int offset, @NonNull Continuation<? super HotelLoversResponse> $completion);

    /**
     * Without a leading slash, this path resolves against the base URL's own path, whereas the
     * lovers path above starts at the host root.
     */
    @GET("hotel/v2/hotels/{property_id}/reviews/")
    Object getHotelReviews(@Path("property_id") @NonNull String propertyId, @Query("limit") int limit, @Query("offset") int offset, @Query("language_code") @NonNull String languageCode, @NonNull Continuation<? super HotelReviewsResponse> $completion);

    @GET("account/v1/user-mapping/")
    Object getUserMappingByUserId(@Query("user_id") @NonNull String userId, @NonNull Continuation<? super UserMappingResponse> $completion);

    /**
     * Same endpoint as getUserMappingByUserId, queried by customer_id instead of user_id.
     */
    @GET("account/v1/user-mapping/")
    Object getUserMappingByCustomerId(@Query("customer_id") @NonNull String customerId, @NonNull Continuation<? super UserMappingResponse> $completion);
}
