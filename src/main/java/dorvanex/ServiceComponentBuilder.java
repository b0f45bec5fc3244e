/*
 * Component builder that binds the given Service into the graph. The setter chains, and build
 * yields a ServiceComponent.
 */
package dorvanex;

import annotations.ComponentDefinition;

import dagger.hilt.android.components.ServiceComponent;

import android.app.Service;

import dagger.BindsInstance;

@ComponentDefinition.NestedDefinition
public interface ServiceComponentBuilder{
    ServiceComponentBuilder setService(@BindsInstance Service service);
    ServiceComponent build();
}
