package hotelfilter;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Installed in the fragment component; BaseHotelFilterFragment casts its component to this type to
 * inject.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelFilterFragment.class)
@GeneratedEntryPoint
public interface HotelFilterFragmentComponent {
    void injectFragment(HotelFilterFragment hotelFilterFragment);
}
