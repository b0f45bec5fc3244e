/*
 * Dagger factory for the HiltViewModelMap key-set entry, supplying the CookieSettingViewModel
 * class-name string from its key module. It holds no state, so create returns one shared instance.
 */
package welcome.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelKeySetFactory create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // Fails at once if the provides method returns null, rather than passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(CookieSettingViewModelModule.CookieSettingViewModelKeyModule.provideCookieSettingViewModelKey());
  }

  /**
   * The nested holder creates INSTANCE when it is first used, on the first create call.
   */
  public static final class KeySetHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();

    public static HiltViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
