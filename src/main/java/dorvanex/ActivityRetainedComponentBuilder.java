package dorvanex;

import annotations.ComponentDefinition;

import app.di.components.ApplicationComponent;

import binding.BoundInstance;

import contexts.ComponentLifecycle;

@ComponentDefinition.NestedDefinition
public interface ActivityRetainedComponentBuilder {
    /**
     * The lifecycle becomes a bound instance in the component that build returns.
     */
    ActivityRetainedComponentBuilder setRetainedLifecycle(@BoundInstance ComponentLifecycle lifecycle);
    ApplicationComponent build();
}
