package app.hilt.resources;

import app.di.components.ActivityComponent;

import annotations.ModuleDependencies;

import hints.ClassHint;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.hotel.details.amenities.AmenitiesListFragment;

@ModuleDependencies(ActivityComponent.class)
@ClassHint(topLevelClass = AmenitiesListFragment.class)
@ComponentEntry
public interface AmenitiesFragmentInjector {

    /**
     * Injects the given fragment's dependencies; injectOnce in HiltBaseFragment calls this at most
     * once per instance.
     */
    public abstract void injectAmenities(final AmenitiesListFragment amenities);

}
