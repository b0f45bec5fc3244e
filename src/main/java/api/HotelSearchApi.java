/*
 * Declares Retrofit GET endpoints for hotel search: editorial JSON, term suggestions, availability
 * calendars and room availability, batch prices, property details and free-text term search. Each
 * is a Kotlin suspending call returning the parsed body, so a non-2xx status raises a Retrofit
 * HttpException. Null query or header arguments are left out of the request, while primitive ones
 * are always sent. DefaultImpls supplies fixed defaults for some arguments of three methods before
 * calling the interface.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.editorial.model.EditorialItem;
import app.hotel2.HotelPrice;
import app.hotel2.HotelTermSearchResponse;
import hotel.search.DestinationsOrHotelsResponseModel;
import hotel.model3.HotelAvailabilityCalendarResponse;
import hotel.model3.HotelDetailsAvailabilityResponseModel;
import hotel.model3.HotelDetailsResponseModel;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Contains all API calls related to searching hotels
 *
 */
public interface HotelSearchApi {


    /**
     *
     * @param editorialType           The editorial type
     * @param jsonLocalPath           The local path of the JSON file
     *
     * */
    @GET("media/ecs/global/json/{editorialType}/{jsonLocalPath}")
    Object getEditorialJson(@Path(value = "editorialType", encoded = true) @NonNull String editorialType, @Path(value = "jsonLocalPath", encoded = true) @NonNull String jsonLocalPath, @NonNull Continuation<? super List<EditorialItem>> $completion);



    /**
     * Searches destination and hotel suggestions for the given term
     *
     * @param terms         The term to search
     * @param size          The number of suggestions
     * @param language      The language
     * @param isTest        Whether test data is requested
     * */
    @GET("suggest/all?")
    Object searchSuggestions(@Query("term") @NonNull String terms, @Query("size") int size, @Query("language") @NonNull String language, @Query("is_test") @Nullable Integer isTest, @NonNull Continuation<? super List<DestinationsOrHotelsResponseModel>> $completion);

    /**
     * Shares the availability path with getHotelRoomDetails but adds viewport and calendar_start.
     * Here los comes before no_avail, the reverse of getHotelRoomDetails, so argument lists cannot
     * be copied positionally between the two.
     */
    @GET("bear/v3/availability?")
    Object getHotelAvailabilityCalendar(@Query("property") @NonNull String hotelId, @Query("arrival") @Nullable String arrival, @Query("departure") @Nullable String departure, @Query("adult_count") int adults, @Query("child_count") int kids, @Query("los") int lengthOfStay, @Query("no_avail") int noAvail, @Query("page") @NonNull String page, @Query("promo") @NonNull String promo, @Query("currency") @NonNull String currency, @Query("language") @NonNull String language, @Query("viewport") @NonNull String viewport, @Query("customer_country_code") @NonNull String customerCountryCode, @Query("process_metrics") int processMetrics, @Query("calendar_start") @NonNull String calendarStart, @NonNull Continuation<? super HotelAvailabilityCalendarResponse> $completion);

    /**
     * Adult and child counts are strings and the room count is an int. The Cookie header is
     * required, and prices come back as a map keyed by Integer.
     */
    @GET("_api/availability")
    Object getAvailabilityPrice(@Query("arr") @Nullable String arrival, @Query("dep") @Nullable String departure, @Query("nA") @Nullable String numberOfAdults, @Query("nR") int numberOfRooms, @Query("nC") @Nullable String numberOfChildren, @Query("hotels") @NonNull String hotels, @Query("currency") @NonNull String currency, @Header("Cookie") @NonNull String cookie, @Query("promo") @NonNull String promo, @Query("viewport") @NonNull String viewport, @Query("page") @NonNull String page, @Query("customer_country_code") @NonNull String customerCountryCode, @Query("lowest_rate") int lowestRate, @NonNull Continuation<? super Map<Integer, HotelPrice>> $completion);



    /**
     * Arrival and departure are required here, while the Cookie header is dropped when qcCookie is
     * null.
     */
    @GET("bear/property_info?")
    Object getPropertyInfo(@Query("property") @NonNull String propertyId, @Query("language") @NonNull String language, @Header("Cookie") @Nullable String qcCookie, @Query("arrival") @NonNull String arrival, @Query("departure") @NonNull String departure, @Query("los") int lengthOfStay, @NonNull Continuation<? super HotelDetailsResponseModel> $completion);


    /**
     * Every locating argument is nullable, so a text-only or coordinate-only search simply omits
     * the rest. distance and nR are primitives and go out even when they are 0.
     */
    @GET("_api/term_search")
    Object searchTerm(@Query("query") @Nullable String query, @Query("latitude") @Nullable Double latitude, @Query("longitude") @Nullable Double longitude, @Query("location_id") @Nullable String location, @Query("distance") double distance, @Query("arrDate") @Nullable String arrivalDate, @Query("depDate") @Nullable String departureDate, @Query("nA") @Nullable String numberOfAdults, @Query("nC") @Nullable String numberOfChildren, @Query("nR") int numberOfRooms, @Query("language") @NonNull String language, @Query("is_test") @Nullable Integer isTest, @Header("Cookie") @Nullable String qcCookie, @NonNull Continuation<? super HotelTermSearchResponse> $completion);

    @GET("bear/v3/availability?")
    Object getHotelRoomDetails(@Query("property") @NonNull String hotelId, @Query("arrival") @Nullable String arrival, @Query("departure") @Nullable String departure, @Query("adult_count") int adults, @Query("child_count") int kids, @Query("no_avail") int noAvail, @Query("los") int lengthOfStay, @Query("page") @NonNull String page, @Query("promo") @Nullable String promo, @Query("currency") @NonNull String currency, @Query("language") @NonNull String language, @Query("process_metrics") int processMetrics, @Query("customer_country_code") @NonNull String customerCountryCode, @NonNull Continuation<? super HotelDetailsAvailabilityResponseModel> $completion);

    /**
     * Static helpers that stand in for optional arguments. Each takes its method's arguments plus
     * a bit mask and a handler, and swaps in a fixed default for every argument whose bit is set.
     */
    final class DefaultImpls {
        /**
         * Bit n of mask marks argument n, counting hotelId as 0, so 64 is noAvail, 128 page, 2048
         * viewport and 8192 processMetrics. Example: mask 2112 (64 + 2048) sends no_avail=1 and
         * viewport=MOBILE and keeps the caller's page and process_metrics.
         */
        public static Object getHotelAvailabilityCalendar$default(HotelSearchApi api, String hotelId, String arrival, String departure, int adults, int kids, int lengthOfStay, int noAvail, String page, String promo, String currency, String language, String viewport, String customerCountryCode, int processMetrics, String calendarStart, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                return api.getHotelAvailabilityCalendar(hotelId, arrival, departure, adults, kids, lengthOfStay, (mask & 64) != 0 ? 1 : noAvail, (mask & 128) != 0 ? "calendar" : page, promo, currency, language, (mask & 2048) != 0 ? "MOBILE" : viewport, customerCountryCode, (mask & 8192) != 0 ? 1 : processMetrics, calendarStart, continuation);
            }
            // Only a null handler is accepted, and any other value ends the call here.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotelAvailabilityCalendar");
        }

        /**
         * Counting arrival as 0, bit 512 defaults viewport to MOBILE, 1024 defaults page to search
         * and 4096 defaults lowest_rate to 1. Mask 5632 applies all three.
         */
        public static Object getAvailabilityPrice$default(HotelSearchApi api, String arrival, String departure, String numberOfAdults, int numberOfRooms, String numberOfChildren, String hotels, String currency, String cookie, String promo, String viewport, String page, String customerCountryCode, int lowestRate, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                return api.getAvailabilityPrice(arrival, departure, numberOfAdults, numberOfRooms, numberOfChildren, hotels, currency, cookie, promo, (mask & 512) != 0 ? "MOBILE" : viewport, (mask & 1024) != 0 ? "search" : page, customerCountryCode, (mask & 4096) != 0 ? 1 : lowestRate, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvailabilityPrice");
        }

        /**
         * Counting hotelId as 0, bit 32 sets no_avail to 1, 128 sets page to hotrooms and 2048
         * sets process_metrics to 1. Mask 0 passes everything through unchanged.
         */
        public static Object getHotelRoomDetails$default(HotelSearchApi api, String hotelId, String arrival, String departure, int adults, int kids, int noAvail, int lengthOfStay, String page, String promo, String currency, String language, int processMetrics, String customerCountryCode, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                return api.getHotelRoomDetails(hotelId, arrival, departure, adults, kids, (mask & 32) != 0 ? 1 : noAvail, lengthOfStay, (mask & 128) != 0 ? "hotrooms" : page, promo, currency, language, (mask & 2048) != 0 ? 1 : processMetrics, customerCountryCode, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotelRoomDetails");
        }
    }
}
