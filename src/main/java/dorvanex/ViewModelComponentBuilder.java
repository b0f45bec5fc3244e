package dorvanex;

import annotations.ComponentDefinition;

import app.di.components.FragmentComponent;

import statekeeping.StateRegistry;

import androidx.lifecycle.m0_2;

import binding.BoundInstance;

/**
 * Binds the view model store owner and saved state registry as instances in the component build
 * returns.
 */
@ComponentDefinition.NestedDefinition
public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder setViewModelStoreOwner(@BoundInstance m0_2 viewModelStoreOwner);

    ViewModelComponentBuilder setSavedStateRegistry(@BoundInstance StateRegistry savedStateRegistry);

    FragmentComponent build();
}
