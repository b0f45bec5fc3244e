package app.navigation;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import origin.ClassHint;

import generated.ComponentEntry;

import com.telsavel.android.gm21.ui.profile.tablet_plus.TablePolicyFragment;

/**
 * Injection entry for TablePolicyFragment, with ActivityComponent bindings available to it.
 */
@ModuleDependencies(ActivityComponent.class)
@ClassHint(topLevelClass = TablePolicyFragment.class)
@ComponentEntry
public interface TablePolicyComponent {
    void inject(TablePolicyFragment fragment);
}
