package app.registration;

@pl.e_2
@pl.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@pl.x_2
public final class LocalViewModelKeySetProvider implements pl.h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static LocalViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // The name is read from KeyModule.provideKey, so the two cannot drift apart.
    return pl.s_2.f(LocalRegistrationUserNameViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final LocalViewModelKeySetProvider INSTANCE = new LocalViewModelKeySetProvider();

    public static LocalViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
