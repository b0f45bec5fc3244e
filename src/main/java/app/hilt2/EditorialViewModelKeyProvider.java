/*
 * Serves the EditorialViewModel key string as a Dagger factory. One shared instance, held in
 * Holder, answers every create() call.
 */
package app.hilt2;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditorialViewModelKeyProvider implements Factory<String> {
  public static EditorialViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides fails on a null result, but provideKey returns a fixed string, so
    // this returns the same key every time.
    return Preconditions.checkNotNullFromProvides(EditorialViewModelModule.EditorialViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * The instance is built when Holder is first initialised, for example on the first create(), and
   * is reused after that.
   */
  public static final class Holder {
    public static final EditorialViewModelKeyProvider INSTANCE = new EditorialViewModelKeyProvider();

    public static EditorialViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
