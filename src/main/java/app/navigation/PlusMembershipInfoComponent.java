package app.navigation;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import origin.ClassHint;

import generated.ComponentEntry;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipInfoFragment;

/**
 * Injection entry for PlusMembershipInfoFragment. It depends on ActivityComponent, so activity
 * bindings are available.
 */
@ModuleDependencies(ActivityComponent.class)
@ClassHint(topLevelClass = PlusMembershipInfoFragment.class)
@ComponentEntry
public interface PlusMembershipInfoComponent {
    void inject(PlusMembershipInfoFragment fragment);
}
