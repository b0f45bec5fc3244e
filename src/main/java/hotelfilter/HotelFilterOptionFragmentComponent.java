package hotelfilter;

import app.di.components.ActivityComponent;

import install.InstallIn;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterOptionFragment;

import injection.ComponentEntry;

import codegen.ClassHint;

/**
 * Activity-scoped injector; BaseHotelFilterOptionFragment casts its generated component to this
 * type before injecting.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = HotelFilterOptionFragment.class)
@ComponentEntry
public interface HotelFilterOptionFragmentComponent {
    void injectFragment(HotelFilterOptionFragment hotelFilterOptionFragment);
}
