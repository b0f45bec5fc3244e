/*
 * Component builder that binds an ActivityRetainedLifecycle instance into the graph. The setter
 * returns the builder for chaining, and build yields the ApplicationComponent.
 */
package dorvanex;

import annotations.ComponentDefinition;

import app.di.components.ApplicationComponent;

import dagger.BindsInstance;

import dagger.hilt.android.ActivityRetainedLifecycle;

@ComponentDefinition.NestedDefinition
public interface ActivityRetainedComponentBuilder {
    ActivityRetainedComponentBuilder setRetainedLifecycle(@BindsInstance ActivityRetainedLifecycle lifecycle);
    ApplicationComponent build();
}
