/*
 * Serves the YourInfoViewModel key string as a Dagger factory. A single instance held in Holder is
 * returned from every create() call.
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
public final class YourInfoViewModelKeyProvider implements Factory<String> {
  public static YourInfoViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides rejects a null result; provideKey returns a constant, so this
    // always yields the same key.
    return Preconditions.checkNotNullFromProvides(YourInfoViewModelModule.YourInfoViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * INSTANCE is built on first initialisation of Holder, for example through create(), and is
   * shared from then on.
   */
  public static final class Holder {
    public static final YourInfoViewModelKeyProvider INSTANCE = new YourInfoViewModelKeyProvider();

    public static YourInfoViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
