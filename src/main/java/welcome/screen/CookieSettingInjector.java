package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CookieSettingFragment.class)
@GeneratedEntryPoint
public interface CookieSettingInjector {

    /**
     * The fragment component implements this; CookieSettingFragmentBase casts its component to it
     * to inject.
     */
    void injectCookieSettingFragment(CookieSettingFragment cookieSettingFragment);
}
