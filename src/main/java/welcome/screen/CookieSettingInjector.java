package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment;

import app.di.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CookieSettingFragment.class)
@GeneratedEntryPoint
public interface CookieSettingInjector {

    /**
     * The activity component implements this; CookieSettingFragmentBase casts its component to it
     * to inject.
     */
    void injectCookieSettingFragment(CookieSettingFragment cookieSettingFragment);
}
