/*
 * Supplies the view model class name from KeyModule as a Factory of String qualified with
 * HiltViewModelMap.KeySet. get() and keySet() both return the value of viewModelClassName(),
 * checked to be non-null.
 */
package app.navigation;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * Returns the one shared instance held by InstanceHolder, since the factory has no state.
   */
  public static ViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(PlusMembershipViewModelHiltModule.KeyModule.viewModelClassName());
  }

  /**
   * Holder class, so INSTANCE is created when first requested through getInstance().
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
