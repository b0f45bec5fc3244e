/*
 * A stateless Factory<String> that supplies the view model key qualified as
 * HiltViewModelMap.KeySet. get() delegates to provideKeySet(), which reads the key from
 * HotelDetailsViewModelHiltModule and checks that it is non-null. create() always returns one
 * shared instance from a holder class.
 */
package app.hotel.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the holder's single instance and never allocates, since the factory has no state.
   */
  public static ViewModelKeySetProvider create() {
    return SingletonHolder.getInstance();
  }

  /**
   * A null key from viewModelKey() makes the check throw instead of returning null.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(HotelDetailsViewModelHiltModule.ViewModelKeyModule.viewModelKey());
  }

  /**
   * Holder class whose static initializer creates the instance once.
   */
  public static final class SingletonHolder {
    public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider();

    public SingletonHolder() {
    }

    public static ViewModelKeySetProvider getInstance() {
      return instance;
    }
  }
}
