package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment;

import app.di.components.ActivityComponent;

import generated.ComponentEntry;

import hilt.InstallIn;

import hints.ClassHint;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment}.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = WelcomeScreenFragment.class)
@ComponentEntry
public interface WelcomeScreenInjector {

  /**
   * The activity component implements this; WelcomeScreenFragmentBase casts its component to it to
   * inject.
   */
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
