/*
 * Declares the member-injection entry point for HotelFilterOptionFragment within the
 * fragment-level component.
 */
package hotelfilter;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterOptionFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Fragment-scoped injector; BaseHotelFilterOptionFragment casts its generated component to this
 * type before injecting.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelFilterOptionFragment.class)
@GeneratedEntryPoint
public interface HotelFilterOptionFragmentComponent {
    /**
     * Reached from the base class's inject, whose injected flag limits it to one call per fragment
     * instance.
     */
    void injectFragment(HotelFilterOptionFragment hotelFilterOptionFragment);
}
