package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.PolicyAndPrivacyFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.welcomescreen.PolicyAndPrivacyFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PolicyAndPrivacyFragment.class)
@GeneratedEntryPoint
public interface PolicyAndPrivacyInjector {

    /**
     * The fragment component implements this; PolicyAndPrivacyFragmentBase casts its component to
     * it to inject.
     */
    void injectPolicyAndPrivacyFragment(PolicyAndPrivacyFragment policyAndPrivacyFragment);
}
