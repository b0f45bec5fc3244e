package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.auth.SocialAuthResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Contains all API calls related to the configuration JSON
 *
 */
public interface ConfigApi {


    /**
     * Fetches a fixed JSON file from the host root and parses it as SocialAuthResponse.
     */
    @GET("/configuration/michelin.json")
    @Nullable Object getConfiguration(@NonNull Continuation<? super Response<SocialAuthResponse>> $completion);
}
