/*
 * Declares a single parameterless GET to /geoip/v1 whose location result is wrapped in a Retrofit
 * Response.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.location.GeolocationResultResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Contains all geoip API calls
 *
 */
public interface GeoIpApi {
    @GET("/geoip/v1")
    Object getGeoIp(@NonNull Continuation<? super Response<GeolocationResultResponse>> $completion);
}
