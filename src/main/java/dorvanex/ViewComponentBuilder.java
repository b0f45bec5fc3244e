package dorvanex;

import annotations.ComponentDefinition;

import app.di.components.ViewComponent;

import android.view.View;

import dagger.BindsInstance;

@ComponentDefinition.NestedDefinition
public interface ViewComponentBuilder{
    /**
     * The view becomes a bound instance in the component build returns.
     */
    ViewComponentBuilder setView(@BindsInstance View view);
    ViewComponent build();
}
