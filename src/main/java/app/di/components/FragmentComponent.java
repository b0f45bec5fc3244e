/*
 * Empty component declaration whose parent is ApplicationComponent; it has no members.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.QualifierMarker;

@QualifierMarker
@ComponentDefinition(parent = ApplicationComponent.class)
public interface FragmentComponent {
}
