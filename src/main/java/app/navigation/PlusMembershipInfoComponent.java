package app.navigation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipInfoFragment;

/**
 * Injection entry for PlusMembershipInfoFragment. It goes in FragmentComponent, so activity
 * bindings are available.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlusMembershipInfoFragment.class)
@GeneratedEntryPoint
public interface PlusMembershipInfoComponent {
    void inject(PlusMembershipInfoFragment fragment);
}
