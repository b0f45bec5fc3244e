/*
 * Supplies the string under which HotelNavigationViewModel joins Hilt's view-model key set. get()
 * delegates to provideKeySet, which calls the module's provide() and rejects a null result.
 * create() returns one shared instance held in a nested class that is initialized on first use.
 */
package hotel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HotelNavigationViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HotelNavigationViewModelKeySet create() {
    return KeySetInstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(HotelNavigationViewModelModule.HotelNavigationViewModelKeyProvider.provide());
  }

  private static final class KeySetInstanceHolder {
    private static final HotelNavigationViewModelKeySet INSTANCE = new HotelNavigationViewModelKeySet();
  }
}
