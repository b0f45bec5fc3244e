/*
 * Dagger factory that supplies HotelWishListViewModel's key string to Hilt's view model key set,
 * reading it from the key method of HotelWishListViewModelModule.
 */
package app.ui.hilt2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HotelWishListViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HotelWishListViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if key returns null, so the set never receives a null entry.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(HotelWishListViewModelModule.HotelWishListViewModelKey.key());
  }

  /**
   * Holds the one stateless instance that create returns.
   */
  public static final class InstanceHolder {
    public static final HotelWishListViewModelKeySetFactory INSTANCE = new HotelWishListViewModelKeySetFactory();

    public static HotelWishListViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
