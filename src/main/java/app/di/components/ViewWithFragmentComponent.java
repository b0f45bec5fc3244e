/*
 * Empty component declaration whose parent is ActivityComponent; it has no members.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.TargetMarker;

@TargetMarker
@ComponentDefinition(parent = ActivityComponent.class)
public interface ViewWithFragmentComponent {
}
