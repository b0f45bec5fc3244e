/*
 * Supplies, as a Dagger Factory, the key string defined by RestaurantDetailsViewModelModule's
 * key-set method. get, provideKeySet and the shared holder instance all reduce to that one static
 * call.
 */
package app.restaurantdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RestaurantDetailsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RestaurantDetailsViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null from the provides method makes this throw rather than add null to the key set.
    return Preconditions.checkNotNullFromProvides(RestaurantDetailsViewModelModule.RestaurantDetailsViewModelKey.provideViewModelKey());
  }

  /**
   * Keeps the one instance that create returns; the factory has no state, so sharing it is enough.
   */
  public static final class KeySetProviderHolder {
    public static final RestaurantDetailsViewModelKeySetProvider INSTANCE = new RestaurantDetailsViewModelKeySetProvider();

    public static RestaurantDetailsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
