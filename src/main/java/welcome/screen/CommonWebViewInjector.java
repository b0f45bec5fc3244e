package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment;

import app.di.components.ActivityComponent;

import generated.ComponentEntry;

import hilt.InstallIn;

import hints.ClassHint;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment}.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = CommonWebViewFragment.class)
@ComponentEntry
public interface CommonWebViewInjector {

    /**
     * The activity component implements this; CommonWebViewFragmentBase casts its component to it
     * to inject.
     */
    void injectCommonWebViewFragment(CommonWebViewFragment commonWebViewFragment);
}
