package hotelfilter;

import app.di.components.ActivityComponent;

import install.InstallIn;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterFragment;

import injection.ComponentEntry;

import codegen.ClassHint;

/**
 * Installed in the activity component; BaseHotelFilterFragment casts its component to this type to
 * inject.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = HotelFilterFragment.class)
@ComponentEntry
public interface HotelFilterFragmentComponent {
    void injectFragment(HotelFilterFragment hotelFilterFragment);
}
