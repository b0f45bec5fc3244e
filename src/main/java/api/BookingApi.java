package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.hotel.reservation.CancelBookingResponse;
import app.hotel.reservation.CancelRequest;
import app.hotel.reservation.ReservationBookingResponse;
import app.hotel.reservation.ReservationHotelResponse;
import hotel.booking.HotelBookingRequest;
import ui.HotelBookingResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Contains all API calls related to Bookings
 *
 */
public interface BookingApi {


    /**
     * Retrieves the booking from the Server
     *
     * @param bookingId     The booking id
     * @param currency      The booking currency
     * @param guest         Whether to include the guest
     * @param summary       The summary flag
     * @param paymentInfo   Whether to include the billing information
     * @param rateDetail    Whether to include the rate details
     * @param taxes         Whether to include the taxes
     * */
    @GET("bear/v3/account/booking")
    Object getBooking(@Query("booking_id") int bookingId, @Query("user_currency") @NonNull String currency, @Query("include_guest") int guest, @Query("summary") int summary, @Query("include_billing") int paymentInfo, @Query("include_rate_detail") int rateDetail, @Query("include_taxes") int taxes, @NonNull Continuation<? super ReservationBookingResponse> $completion);


    /**
     * cancel=1 is fixed in the relative URL, and Retrofit keeps it next to any added query values.
     * The result is not wrapped in Response, so a non-2xx reply throws.
     */
    @POST("bear/booking?cancel=1")
    Object cancelBooking(@Body @NonNull CancelRequest requestBody, @NonNull Continuation<? super CancelBookingResponse> $completion);


    /**
     * Retrieves the group booking from the server
     *
     * @param groupId       The group id
     * @param currency      The booking currency
     * @param guest         Whether to include the guest
     * */
    @GET("bear/v3/account/booking")
    Object getGroupBooking(@Query("group_id") int groupId, @Query("user_currency") @NonNull String currency, @Query("include_guest") int guest, @NonNull Continuation<? super ReservationBookingResponse> $completion);



    /**
     * The only absolute path in this interface, so it ignores any path on the base URL. The other
     * booking calls are relative.
     */
    @POST("/bear/v3/booking")
    Object createBooking(@Body @NonNull HotelBookingRequest requestBody, @NonNull Continuation<? super HotelBookingResponse> $completion);


    /**
     * Same endpoint as getBooking, told apart by which query keys are sent. Paginate is a String,
     * while page and perPage are ints and always sent.
     */
    @GET("bear/v3/account/booking")
    Object getBookings(@Query("summary") int summary, @Query("paginate") @NonNull String paginate, @Query("page") int page, @Query("per_page") int perPage, @NonNull Continuation<? super ReservationHotelResponse> $completion);

}
