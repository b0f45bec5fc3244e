/*
 * Suspending repository contract as seen from Java: each method takes a Kotlin Continuation as its
 * last argument and returns Object, which is either the result or a suspension marker.
 */
package app.profile.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import app.model2.SearchResultEntity;
import app.result.DataResult;

import java.util.List;

public interface ItemRepository {
    Object fetchItems(@NonNull String trimmedQuery, @NonNull Continuation<? super DataResult<? extends List<? extends SearchResultEntity>>> continuation);

    Object saveItem(@NonNull SearchResultEntity item, @NonNull String profileId, @NonNull Continuation<? super DataResult<? extends Object>> continuation);

}
