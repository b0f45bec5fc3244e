package app.hilt2;

import pl.s_2;
import pl.w_2;
import pl.x_2;

/**
 * The class has no state, and create() always returns the single Holder instance.
 */
@pl.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class EditorialViewModelKeyProvider implements pl.h_2<String> {
  public static EditorialViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String keySet() {
    // The key text lives only in the module, so both always yield the same string.
    return s_2.f(EditorialViewModelModule.EditorialViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    public static final EditorialViewModelKeyProvider INSTANCE = new EditorialViewModelKeyProvider();

    public static EditorialViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
