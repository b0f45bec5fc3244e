package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment;

import app.di.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WelcomeScreenFragment.class)
@GeneratedEntryPoint
public interface WelcomeScreenInjector {

  /**
   * The activity component implements this; WelcomeScreenFragmentBase casts its component to it to
   * inject.
   */
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
