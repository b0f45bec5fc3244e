package app.di.components;

import annotations.ComponentDefinition;

import app.marker.EntryPointMarker;

import roots.RootComponent;

/**
 * Parent is RootComponent; ActivityRetainedComponent and FragmentComponent declare this parent.
 */
@EntryPointMarker
@ComponentDefinition(parent = RootComponent.class)
public interface ApplicationComponent {
}
