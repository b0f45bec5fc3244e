package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.editorial.model.EditorialItem;
import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Contains all API calls and mapping related to the editorial
 *
 */
public interface EditorialApi {


    /**
     *
     * @param editorialType           The editorial type
     * @param jsonLocalPath           The local path of the JSON file
     *
     * */
    @GET("media/ecs/global/json/{editorialType}/{jsonLocalPath}")
    @Nullable Object getEditorialJson(@Path(value = "editorialType", encoded = true) @NonNull String editorialType, @Path(value = "jsonLocalPath", encoded = true) @NonNull String jsonLocalPath, @NonNull Continuation<? super List<EditorialItem>> $completion);
}
