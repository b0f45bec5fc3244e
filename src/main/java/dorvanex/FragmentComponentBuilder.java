/*
 * Component builder that binds the given Fragment into the graph. The setter chains, and build
 * yields an ActivityComponent.
 */
package dorvanex;

import annotations.ComponentDefinition;

import dagger.hilt.android.components.ActivityComponent;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;

@ComponentDefinition.NestedDefinition
public interface FragmentComponentBuilder{
    FragmentComponentBuilder setFragment(@BindsInstance Fragment fragment);
    ActivityComponent build();
}
