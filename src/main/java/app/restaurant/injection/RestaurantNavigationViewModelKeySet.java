/*
 * Dagger factory that supplies the string under which RestaurantNavigationViewModel joins Hilt's
 * view-model key set. It reads that string from the module's provider method and uses one shared
 * factory instance.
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
public final class RestaurantNavigationViewModelKeySet implements Factory<String> {

    public static final class InstanceHolder {
        public static final RestaurantNavigationViewModelKeySet INSTANCE = new RestaurantNavigationViewModelKeySet();

        public static RestaurantNavigationViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static RestaurantNavigationViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String newInstance() {
        // checkNotNullFromProvides throws if getKey returns null, so get can only return a
        // non-null key.
        return Preconditions.checkNotNullFromProvides(RestaurantNavigationViewModelModule.RestaurantNavigationViewModelKeys.getKey());
    }

    @Override
    public String get() {
        return newInstance();
    }
}
