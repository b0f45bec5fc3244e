/*
 * Dagger factory for a RestaurantNavigationViewModel that needs no dependencies. create hands back
 * one shared factory held in InstanceHolder, and each get call builds a new view model.
 */
package app.restaurant.injection;

import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestaurantNavigationViewModelFactory implements Factory<RestaurantNavigationViewModel> {

    /**
     * The singleton is created lazily on the first access to this holder class, with no explicit
     * locking, because Java runs class initialization only once.
     */
    public static final class InstanceHolder {
        public static final RestaurantNavigationViewModelFactory INSTANCE = new RestaurantNavigationViewModelFactory();

        public static RestaurantNavigationViewModelFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RestaurantNavigationViewModelFactory create() {
        return InstanceHolder.getInstance();
    }

    public static RestaurantNavigationViewModel newInstance() {
        return new RestaurantNavigationViewModel();
    }

    @Override
    public RestaurantNavigationViewModel get() {
        return newInstance();
    }
}
