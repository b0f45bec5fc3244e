/*
 * Registers EditorialViewModel with Hilt in two halves. The key module, installed in the
 * activity-retained component, adds the view model's class-name string to the KeySet set. The
 * binding module, installed in the view-model component, binds the view model into the
 * HiltViewModelMap under that same string. Hilt pairs the two entries by that string.
 */
package app.hilt2;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.editorial.EditorialViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = EditorialViewModel.class)
public final class EditorialViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EditorialViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This string must match the StringKey on bind below character for character, or the set
      // entry and the map entry stop pairing up.
      return "com.telsavel.android.gm21.ui.editorial.EditorialViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EditorialViewModelBindingModule {
    /**
     * Abstract binding with no body: Dagger supplies the EditorialViewModel instance and exposes
     * it as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telsavel.android.gm21.ui.editorial.EditorialViewModel")
    public abstract ViewModel bind(EditorialViewModel vm);
  }
}
