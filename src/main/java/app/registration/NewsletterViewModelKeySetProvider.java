/*
 * Supplies NewsletterViewModel's key string to the key set by delegating to KeyModule.provideKey,
 * with a null check on the result. Because the factory keeps no fields, create returns the single
 * instance held in InstanceHolder instead of allocating a new one.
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
public final class NewsletterViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static NewsletterViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey returns null, so only a real key enters the
    // set.
    return Preconditions.checkNotNullFromProvides(NewsletterViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final NewsletterViewModelKeySetProvider INSTANCE = new NewsletterViewModelKeySetProvider();

    public static NewsletterViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
