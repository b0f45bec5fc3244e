package app.profile;

import pl.s_2;
import pl.w_2;
import pl.x_2;

/**
 * The class is stateless, and create() always hands back the single Holder instance.
 */
@pl.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class UserProfileInfoViewModelKeyProvider implements pl.h_2<String> {
  public static UserProfileInfoViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    // The string is defined only in the key module, so the two never diverge.
    return s_2.f(UserProfileInfoViewModelModule.UserProfileInfoViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    public static final UserProfileInfoViewModelKeyProvider INSTANCE = new UserProfileInfoViewModelKeyProvider();

    public static UserProfileInfoViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
