/*
 * Dagger factory that contributes StayListsViewModel's key string to Hilt's view model key set,
 * taking it from the key method of StayListsViewModelModule.
 */
package app.ui.hilt2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StayListsViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static StayListsViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides rejects a null from key, so the set never holds null.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(StayListsViewModelModule.StayListsViewModelKey.key());
  }

  /**
   * Lazily created holder for the single instance that create returns. The factory has no state to
   * keep apart.
   */
  public static final class InstanceHolder {
    public static final StayListsViewModelKeySetFactory INSTANCE = new StayListsViewModelKeySetFactory();

    public static StayListsViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
