package app.navigation;

import annotations.ModuleDependencies;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipInfoFragment;

/**
 * Injection entry for PlusMembershipInfoFragment. It depends on ActivityComponent, so activity
 * bindings are available.
 */
@ModuleDependencies(ActivityComponent.class)
@OriginatingElement(topLevelClass = PlusMembershipInfoFragment.class)
@GeneratedEntryPoint
public interface PlusMembershipInfoComponent {
    void inject(PlusMembershipInfoFragment fragment);
}
