package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment;

import app.di.components.ActivityComponent;

import generated.ComponentEntry;

import hilt.InstallIn;

import hints.ClassHint;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment}.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = CookieSettingFragment.class)
@ComponentEntry
public interface CookieSettingInjector {

    /**
     * The activity component implements this; CookieSettingFragmentBase casts its component to it
     * to inject.
     */
    void injectCookieSettingFragment(CookieSettingFragment cookieSettingFragment);
}
