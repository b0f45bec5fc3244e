package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment;

import app.di.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommonWebViewFragment.class)
@GeneratedEntryPoint
public interface CommonWebViewInjector {

    /**
     * The activity component implements this; CommonWebViewFragmentBase casts its component to it
     * to inject.
     */
    void injectCommonWebViewFragment(CommonWebViewFragment commonWebViewFragment);
}
