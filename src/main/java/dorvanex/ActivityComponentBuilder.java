/*
 * Component builder that binds the given Activity into the graph. The setter returns the builder
 * for chaining, and build yields an ActivityRetainedComponent.
 */
package dorvanex;

import annotations.ComponentDefinition;

import dagger.hilt.android.components.ActivityRetainedComponent;

import android.app.Activity;

import dagger.BindsInstance;

@ComponentDefinition.NestedDefinition
public interface ActivityComponentBuilder{
    ActivityComponentBuilder setActivity(@BindsInstance Activity activity);
    ActivityRetainedComponent build();
}
