/*
 * Dagger factory that supplies the string under which RestaurantsViewModel joins Hilt's view-model
 * key set. It reads that string from the module's provider method and uses one shared factory
 * instance.
 */
package app.restaurant.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RestaurantsViewModelKeySet implements Factory<String> {

    public static final class InstanceHolder {
        public static final RestaurantsViewModelKeySet INSTANCE = new RestaurantsViewModelKeySet();

        public static RestaurantsViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static RestaurantsViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String newInstance() {
        // Throws if getKey yields null, which guarantees that get never hands Dagger a null key.
        return Preconditions.checkNotNullFromProvides(RestaurantsViewModelModule.RestaurantsViewModelKeys.getKey());
    }

    @Override
    public String get() {
        return newInstance();
    }
}
