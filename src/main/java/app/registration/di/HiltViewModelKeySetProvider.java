/*
 * Supplies, as a Dagger factory, the view-model key string contributed by
 * RegistrationOrSignInViewModelModule, and fails if that provides method returns null.
 */
package app.registration.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RegistrationOrSignInViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which JVM class loading makes
   * lazy and thread-safe; create() always returns that one object.
   */
  public static final class InstanceHolder {
    public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();

    public static HiltViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
