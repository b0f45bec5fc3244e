package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CommonWebViewFragment.class)
@GeneratedEntryPoint
public interface CommonWebViewInjector {

    /**
     * The fragment component implements this; CommonWebViewFragmentBase casts its component to it
     * to inject.
     */
    void injectCommonWebViewFragment(CommonWebViewFragment commonWebViewFragment);
}
