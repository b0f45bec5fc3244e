/*
 * Declares one suspending call that turns a RestaurantsRequestModel into a Result holding either a
 * list of RestaurantNearMe entries or an ErrorType.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.city.ErrorType;
import app.city.Result;
import java.util.List;
import kotlin.coroutines.Continuation;
import request.model.RestaurantsRequestModel;
import restaurant.facet.RestaurantNearMe;

public interface ContentListApi {

    @Nullable Object getContentList(@NonNull RestaurantsRequestModel requestModel, @NonNull Continuation<? super Result<? extends List<RestaurantNearMe>, ? extends ErrorType>> $completion);

}
