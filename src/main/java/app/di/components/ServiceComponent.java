/*
 * Empty component declaration whose parent is Hilt's SingletonComponent; it has no members.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.ScopeMarker;

import dagger.hilt.components.SingletonComponent;

@ScopeMarker
@ComponentDefinition(parent = SingletonComponent.class)
public interface ServiceComponent {
}
