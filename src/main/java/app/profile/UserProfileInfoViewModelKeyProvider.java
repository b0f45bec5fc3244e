/*
 * Serves the UserProfileInfoViewModel key string as a Dagger factory. One instance, held in
 * Holder, is shared by every create() call.
 */
package app.profile;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UserProfileInfoViewModelKeyProvider implements Factory<String> {
  public static UserProfileInfoViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides fails if provideKey yields null; provideKey returns a constant, so
    // every call gives the same key.
    return Preconditions.checkNotNullFromProvides(UserProfileInfoViewModelModule.UserProfileInfoViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * INSTANCE is created when Holder is first initialised, such as on the first create(), and is
   * reused for the rest of the process.
   */
  public static final class Holder {
    public static final UserProfileInfoViewModelKeyProvider INSTANCE = new UserProfileInfoViewModelKeyProvider();

    public static UserProfileInfoViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
