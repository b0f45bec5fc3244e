/*
 * Declares the Retrofit suspend endpoints for a user's hotel lists: create a list, fetch one list
 * or all lists for a user_id, update, delete a list or one of its items, and add items by property
 * id. List and item ids are put into the URL path, and request objects are sent as the body. Each
 * call resumes through its trailing Continuation.
 */
package api;

import app.hotellist.HotelListHotels;
import hotellist.HotelListRequest;
import hotellist.HotelListResponse;
import app.hotellist.HotelStayListResponse;
import app.hotellist.PropertyIdRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HotelListService {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL. Paths without it are appended to the base URL. The delete calls return
     * Response<Unit>, so a caller reads the status code rather than a parsed body.
     */
    @DELETE("/list/v1/hotel-list/{hotel_list_id}/")
    @Nullable
    Object deleteHotelList(@NotNull @Path("hotel_list_id") String str, @NotNull Continuation<? super Response<Unit>> continuation);

    @DELETE("list/v1/hotel-list/{hotel_list_id}/{hotel_list_item_id}/")
    @Nullable
    Object deleteHotelListItem(@NotNull @Path("hotel_list_id") String str, @NotNull @Path("hotel_list_item_id") String str2, @NotNull Continuation<? super Response<Unit>> continuation);

    @GET("list/v1/hotel-list/{hotel_list_id}/")
    @Nullable
    Object getHotelList(@NotNull @Path("hotel_list_id") String str, @NotNull Continuation<? super HotelStayListResponse> continuation);

    /**
     * The user_id is sent as a query parameter, and the reply is read as an ArrayList of lists.
     * For example, getHotelLists("u1") requests list/v1/hotel-list/?user_id=u1.
     */
    @GET("list/v1/hotel-list/")
    @Nullable
    Object getHotelLists(@NotNull @Query("user_id") String str, @NotNull Continuation<? super ArrayList<HotelStayListResponse>> continuation);

    /**
     * Update uses PUT on the same list path that addHotelListItems POSTs to. The HTTP method alone
     * decides which operation the server performs.
     */
    @PUT("/list/v1/hotel-list/{hotel_list_id}/")
    @Nullable
    Object updateHotelList(@NotNull @Path("hotel_list_id") String str, @NotNull @Body HotelListRequest hotelListRequest, @NotNull Continuation<? super HotelListResponse> continuation);

    @POST("list/v1/hotel-list/")
    @Nullable
    Object createHotelList(@NotNull @Body HotelListRequest hotelListRequest, @NotNull Continuation<? super HotelListResponse> continuation);

    /**
     * The whole PropertyIdRequest array is sent as one body, so several items are added in a
     * single request.
     */
    @POST("/list/v1/hotel-list/{hotel_list_id}/")
    @Nullable
    Object addHotelListItems(@NotNull @Path("hotel_list_id") String str, @NotNull @Body PropertyIdRequest[] propertyIdRequestArr, @NotNull Continuation<? super ArrayList<HotelListHotels>> continuation);
}
