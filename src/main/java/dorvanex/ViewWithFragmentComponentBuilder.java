package dorvanex;

import annotations.ComponentDefinition;

import dagger.hilt.android.components.ViewWithFragmentComponent;

import android.view.View;

import dagger.BindsInstance;

/**
 * Component builder that binds the given View into the graph. The setter chains, and build yields
 * a ViewWithFragmentComponent.
 */
@ComponentDefinition.NestedDefinition
public interface ViewWithFragmentComponentBuilder {
    ViewWithFragmentComponentBuilder setView(@BindsInstance View view);
    ViewWithFragmentComponent build();
}
