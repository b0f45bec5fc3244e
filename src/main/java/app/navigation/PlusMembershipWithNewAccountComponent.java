package app.navigation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipWithNewAccountFragment;

/**
 * Injection entry for PlusMembershipWithNewAccountFragment. It goes in FragmentComponent, so
 * activity bindings are available.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlusMembershipWithNewAccountFragment.class)
@GeneratedEntryPoint
public interface PlusMembershipWithNewAccountComponent {
    void inject(PlusMembershipWithNewAccountFragment fragment);
}
