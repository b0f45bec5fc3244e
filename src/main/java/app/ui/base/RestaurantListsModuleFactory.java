/*
 * Dagger factory with no dependencies that builds a new LocationViewModel2 on every get; the
 * factory itself is one instance shared through a holder.
 */
package app.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantListsModuleFactory implements Factory<LocationViewModel2> {
  @Override
  public LocationViewModel2 get() {
    return newInstance();
  }

  public static RestaurantListsModuleFactory create() {
    // Always the same factory object, since it holds no state.
    return InstanceHolder.getInstance();
  }

  public static LocationViewModel2 newInstance() {
    return new LocationViewModel2();
  }

  /**
   * INSTANCE is created only when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final RestaurantListsModuleFactory INSTANCE = new RestaurantListsModuleFactory();

    public static RestaurantListsModuleFactory getInstance() {
      return INSTANCE;
    }
  }
}
