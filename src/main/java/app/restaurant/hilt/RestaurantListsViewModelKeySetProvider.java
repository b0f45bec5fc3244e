/*
 * Dagger factory that supplies the restaurant lists view-model key string from
 * RestaurantListsViewModelKeyModule, shared through a single instance.
 */
package app.restaurant.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RestaurantListsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static RestaurantListsViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Fails if key() returns null; the method returns a constant.
    return Preconditions.checkNotNullFromProvides(RestaurantListsViewModelModule.RestaurantListsViewModelKeyModule.key());
  }

  /**
   * Nested holder so INSTANCE is created only when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final RestaurantListsViewModelKeySetProvider INSTANCE = new RestaurantListsViewModelKeySetProvider();

    public static RestaurantListsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
