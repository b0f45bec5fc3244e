package hotelfilter;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterOptionFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Activity-scoped injector; BaseHotelFilterOptionFragment casts its generated component to this
 * type before injecting.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HotelFilterOptionFragment.class)
@GeneratedEntryPoint
public interface HotelFilterOptionFragmentComponent {
    void injectFragment(HotelFilterOptionFragment hotelFilterOptionFragment);
}
