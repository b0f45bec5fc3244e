/*
 * Empty component declaration whose parent is ActivityRetainedComponent.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.ModuleMarker;

@ModuleMarker
@ComponentDefinition(parent = ActivityRetainedComponent.class)
public interface ActivityComponent {
}
