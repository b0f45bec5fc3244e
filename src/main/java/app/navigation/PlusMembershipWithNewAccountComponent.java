package app.navigation;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import origin.ClassHint;

import generated.ComponentEntry;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipWithNewAccountFragment;

/**
 * Injection entry for PlusMembershipWithNewAccountFragment. It depends on ActivityComponent, so
 * activity bindings are available.
 */
@ModuleDependencies(ActivityComponent.class)
@ClassHint(topLevelClass = PlusMembershipWithNewAccountFragment.class)
@ComponentEntry
public interface PlusMembershipWithNewAccountComponent {
    void inject(PlusMembershipWithNewAccountFragment fragment);
}
