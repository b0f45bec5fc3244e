package dorvanex;

import annotations.ComponentDefinition;

import app.di.components.ViewComponent;

import android.view.View;

import binding.BoundInstance;

@ComponentDefinition.NestedDefinition
public interface ViewComponentBuilder{
    /**
     * The view becomes a bound instance in the component build returns.
     */
    ViewComponentBuilder setView(@BoundInstance View view);
    ViewComponent build();
}
