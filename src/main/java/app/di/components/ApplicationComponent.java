/*
 * Empty component declaration whose parent is Hilt's SingletonComponent; it declares no members.
 */
package app.di.components;

import annotations.ComponentDefinition;

import app.marker.EntryPointMarker;

import dagger.hilt.components.SingletonComponent;

@EntryPointMarker
@ComponentDefinition(parent = SingletonComponent.class)
public interface ApplicationComponent {
}
