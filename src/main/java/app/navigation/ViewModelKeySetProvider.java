package app.navigation;

import pl.s_2;
import pl.w_2;

@pl.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@pl.x_2
public final class ViewModelKeySetProvider implements pl.h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Takes the key from the module, so the name is kept in one place.
    return s_2.f(PlusMembershipViewModelHiltModule.KeyModule.viewModelClassName());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
