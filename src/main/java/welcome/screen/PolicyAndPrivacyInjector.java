package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.PolicyAndPrivacyFragment;

import app.di.components.ActivityComponent;

import generated.ComponentEntry;

import hilt.InstallIn;

import hints.ClassHint;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.PolicyAndPrivacyFragment}.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = PolicyAndPrivacyFragment.class)
@ComponentEntry
public interface PolicyAndPrivacyInjector {

    /**
     * The activity component implements this; PolicyAndPrivacyFragmentBase casts its component to
     * it to inject.
     */
    void injectPolicyAndPrivacyFragment(PolicyAndPrivacyFragment policyAndPrivacyFragment);
}
