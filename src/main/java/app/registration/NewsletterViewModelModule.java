/*
 * Makes NewsletterViewModel visible to Hilt's view model lookup. BindsModule, in the view model
 * component, maps the instance under its fully qualified class name. KeyModule, in the
 * activity-retained component, contributes that same name to the key set. The two strings have to
 * stay identical for the lookup to match.
 */
package app.registration;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.registration.NewsletterViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = NewsletterViewModel.class
)
public final class NewsletterViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Changing this key without also changing provideKey leaves the key set naming a map entry
     * that does not exist.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.registration.NewsletterViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(NewsletterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Contributes the view model's class name to the key set.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.telsavel.android.gm21.ui.registration.NewsletterViewModel";
    }
  }
}
