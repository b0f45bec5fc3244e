package app.profile;

import pl.s_2;
import pl.w_2;
import pl.x_2;

/**
 * The class is stateless, and create() always returns the single Holder instance.
 */
@pl.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class YourInfoViewModelKeyProvider implements pl.h_2<String> {
  public static YourInfoViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    // The key text is defined only in the module, so both stay equal.
    return s_2.f(YourInfoViewModelModule.YourInfoViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    public static final YourInfoViewModelKeyProvider INSTANCE = new YourInfoViewModelKeyProvider();

    public static YourInfoViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
