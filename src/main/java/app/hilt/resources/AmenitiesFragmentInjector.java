/*
 * Hilt entry point in the fragment component, cast from the generated component by
 * HiltBaseFragment.injectOnce to inject an AmenitiesListFragment's fields.
 */
package app.hilt.resources;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.details.amenities.AmenitiesListFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AmenitiesListFragment.class)
@GeneratedEntryPoint
public interface AmenitiesFragmentInjector {

    /**
     * Called at most once per fragment instance, guarded by the injected flag.
     */
    public abstract void injectAmenities(final AmenitiesListFragment amenities);

}
