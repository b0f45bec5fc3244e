package app.navigation;

import annotations.ModuleDependencies;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.profile.tablet_plus.TablePolicyFragment;

/**
 * Injection entry for TablePolicyFragment, with ActivityComponent bindings available to it.
 */
@ModuleDependencies(ActivityComponent.class)
@OriginatingElement(topLevelClass = TablePolicyFragment.class)
@GeneratedEntryPoint
public interface TablePolicyComponent {
    void inject(TablePolicyFragment fragment);
}
