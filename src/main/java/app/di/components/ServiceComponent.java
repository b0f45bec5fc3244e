package app.di.components;

import annotations.ComponentDefinition;

import app.marker.ScopeMarker;

import roots.RootComponent;

/**
 * Declared directly under RootComponent, alongside ApplicationComponent, not beneath it.
 */
@ScopeMarker
@ComponentDefinition(parent = RootComponent.class)
public interface ServiceComponent {
}
