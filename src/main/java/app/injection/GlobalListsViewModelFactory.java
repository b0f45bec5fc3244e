/*
 * Dagger factory that builds GlobalListsViewModel through its no-argument constructor, so it holds
 * no providers. Callers get the one shared factory from create(), which reads the eager singleton
 * in InstanceHolder. Both get() and provideGlobalListsViewModel() return a new view model on every
 * call.
 */
package app.injection;

import com.telsavel.android.gm21.ui.lists.GlobalListsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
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
public final class GlobalListsViewModelFactory implements Factory<GlobalListsViewModel> {
  @Override
  public GlobalListsViewModel get() {
    return provideGlobalListsViewModel();
  }

  public static GlobalListsViewModelFactory create() {
    return GlobalListsViewModelFactory.InstanceHolder.instance();
  }

  // Static so generated code can build the view model without a factory instance; nothing is
  // cached between calls.
  public static GlobalListsViewModel provideGlobalListsViewModel() {
    return new GlobalListsViewModel();
  }

  public static final class InstanceHolder {
    public static final GlobalListsViewModelFactory INSTANCE = new GlobalListsViewModelFactory();

    public static GlobalListsViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
