/*
 * Dagger factory for the wish list view model's key string from
 * RestaurantWishListViewModelKeyModule, handed out through one shared instance.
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
public final class RestaurantWishListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static RestaurantWishListViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Throws if key() gives null, which cannot happen here since key() returns a string literal.
    return Preconditions.checkNotNullFromProvides(RestaurantWishListViewModelModule.RestaurantWishListViewModelKeyModule.key());
  }

  /**
   * Holder class defers creating INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final RestaurantWishListViewModelKeySetProvider INSTANCE = new RestaurantWishListViewModelKeySetProvider();

    public static RestaurantWishListViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
