/*
 * Supplies LocalRegistrationUserNameViewModel's key string to the key set by calling
 * KeyModule.provideKey and checking that the result is not null. The class holds no state, so
 * create always returns the one shared instance kept in InstanceHolder.
 */
package app.registration;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LocalViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static LocalViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // A null key would throw here, so it never reaches the set.
    return Preconditions.checkNotNullFromProvides(LocalRegistrationUserNameViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final LocalViewModelKeySetProvider INSTANCE = new LocalViewModelKeySetProvider();

    public static LocalViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
