package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the consent SDK, which no registry serves: only the members the app calls. It
 * shows no consent UI; the app's own cookie settings screen stores the user's choice.
 */
public final class Didomi {
  private static final Didomi INSTANCE = new Didomi();

  private Didomi() {}

  public static Didomi getInstance() {
    return INSTANCE;
  }

  /** The real SDK shows its notice over the activity when consent is due; the stand-in shows none. */
  public void setupUI(FragmentActivity activity) {}
}
