/*
 * Empty component declaration whose parent is ApplicationComponent; it has no members.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.ComponentMarker;

@ComponentMarker
@ComponentDefinition(parent = ApplicationComponent.class)
public interface ActivityRetainedComponent {
}
