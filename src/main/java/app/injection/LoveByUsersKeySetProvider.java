/*
 * Dagger factory that supplies the key-set string for LoveByUsersViewModel. get() and the static
 * provideKeySet() both delegate to LoveByUsersViewModelKey.provideKey(). create() returns the
 * single instance that InstanceHolder builds eagerly.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoveByUsersKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static LoveByUsersKeySetProvider create() {
    return LoveByUsersKeySetProvider.InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the multibound set; the module returns a string constant, so this check passes.
    return Preconditions.checkNotNullFromProvides(LoveByUsersViewModelHiltModule.LoveByUsersViewModelKey.provideKey());
  }

  public static final class InstanceHolder {
    public static final LoveByUsersKeySetProvider INSTANCE = new LoveByUsersKeySetProvider();

    public static LoveByUsersKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
