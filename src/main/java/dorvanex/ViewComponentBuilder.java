/*
 * Component builder that binds a View instance. The setter chains, and build yields a
 * ViewComponent.
 */
package dorvanex;

import annotations.ComponentDefinition;

import dagger.hilt.android.components.ViewComponent;

import android.view.View;

import dagger.BindsInstance;

@ComponentDefinition.NestedDefinition
public interface ViewComponentBuilder{
    ViewComponentBuilder setView(@BindsInstance View view);
    ViewComponent build();
}
