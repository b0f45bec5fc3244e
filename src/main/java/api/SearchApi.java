/*
 * Declares suspending search calls that return a DataResult: a list of CountryItem entries for a
 * SearchRequestModel, and a RestaurantDataModel for a RestaurantSearchRequestModel.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.city.CountryItem;
import app.city.RestaurantDataModel;
import app.result.DataResult;
import java.util.List;
import kotlin.coroutines.Continuation;
import request.model.RestaurantSearchRequestModel;
import request.model.SearchRequestModel;

/**
 * Contains all country/city/restaurant selection http calls
 *
 */
public interface SearchApi {


    /**
     * The wildcards let an implementation return a list of any CountryItem subtype.
     */
    Object searchProducts(@NonNull SearchRequestModel requestModel, @NonNull Continuation<? super DataResult<? extends List<? extends CountryItem>>> $completion);


    Object getSearchDetails(@NonNull RestaurantSearchRequestModel restaurantSearchRequestModel, @NonNull Continuation<? super DataResult<RestaurantDataModel>> $completion);
}
