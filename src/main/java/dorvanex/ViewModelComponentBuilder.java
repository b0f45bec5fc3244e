/*
 * Component builder whose two chaining setters each bind a SavedStateHandle instance into the
 * graph. Both are given before build, which returns a FragmentComponent.
 */
package dorvanex;

import annotations.ComponentDefinition;

import dagger.hilt.android.components.FragmentComponent;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;

@ComponentDefinition.NestedDefinition
public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder setViewModelStoreOwner(@BindsInstance SavedStateHandle viewModelStoreOwner);

    ViewModelComponentBuilder setSavedStateRegistry(@BindsInstance SavedStateHandle savedStateRegistry);

    FragmentComponent build();
}
