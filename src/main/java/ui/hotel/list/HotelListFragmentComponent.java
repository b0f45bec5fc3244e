package ui.hotel.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ui.hotel.list.HotelListFragment;

/** Entry point that BaseHotelListFragment casts its fragment component to, to inject a HotelListFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelListFragment.class)
@GeneratedEntryPoint
public interface HotelListFragmentComponent {
    void injectHotelListFragment(HotelListFragment fragment);
}
