/*
 * Empty component declaration whose parent is ActivityRetainedComponent; it has no members.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.TargetMarker;

@TargetMarker
@ComponentDefinition(parent = ActivityRetainedComponent.class)
public interface ViewComponent {
}
