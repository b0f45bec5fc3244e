package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WelcomeScreenFragment.class)
@GeneratedEntryPoint
public interface WelcomeScreenInjector {

  /**
   * The fragment component implements this; WelcomeScreenFragmentBase casts its component to it to
   * inject.
   */
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
