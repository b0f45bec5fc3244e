/*
 * Dependency-free Dagger factory creating a new LocationViewModel on each get, with the factory
 * shared as one instance through a holder.
 */
package app.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantWishListModuleFactory implements Factory<LocationViewModel> {
  @Override
  public LocationViewModel get() {
    return newInstance();
  }

  public static RestaurantWishListModuleFactory create() {
    // Returns the shared instance; the factory has no state.
    return InstanceHolder.getInstance();
  }

  public static LocationViewModel newInstance() {
    return new LocationViewModel();
  }

  /**
   * Holder defers INSTANCE creation to the first create() call.
   */
  public static final class InstanceHolder {
    public static final RestaurantWishListModuleFactory INSTANCE = new RestaurantWishListModuleFactory();

    public static RestaurantWishListModuleFactory getInstance() {
      return INSTANCE;
    }
  }
}
