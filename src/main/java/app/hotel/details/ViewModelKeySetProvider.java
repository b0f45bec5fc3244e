package app.hotel.details;

import pl.e_2;
import pl.h_2;
import pl.s_2;
import pl.w_2;
import pl.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the single shared instance held by SingletonHolder; no new provider is allocated.
   */
  public static ViewModelKeySetProvider create() {
    return SingletonHolder.getInstance();
  }

  /**
   * The key is read through viewModelKey() so that it always matches the module's string.
   */
  public static String provideKeySet() {
    return s_2.f(HotelDetailsViewModelHiltModule.ViewModelKeyModule.viewModelKey());
  }

  public static final class SingletonHolder {
    public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider();

    public SingletonHolder() {
    }

    public static ViewModelKeySetProvider getInstance() {
      return instance;
    }
  }
}
