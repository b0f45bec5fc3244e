/*
 * Exposes, as a Dagger Factory, the key string from SocialCompleteProfileViewModelModule's key-set
 * method. get and provideKeySet both delegate to that static call, and create always returns one
 * shared instance.
 */
package app.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SocialCompleteProfileViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SocialCompleteProfileViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws on a null result, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(SocialCompleteProfileViewModelModule.SocialCompleteProfileViewModelKey.provideViewModelKey());
  }

  /**
   * Holds the single instance that create hands out; since the factory has no fields, one is
   * enough.
   */
  public static final class KeySetProviderHolder {
    public static final SocialCompleteProfileViewModelKeySetProvider INSTANCE = new SocialCompleteProfileViewModelKeySetProvider();

    public static SocialCompleteProfileViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
