package common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.details.tabletreview.HotelTabletReviewFragment;

/** Entry point that NavigationEvent casts its fragment component to, to inject a HotelTabletReviewFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelTabletReviewFragment.class)
@GeneratedEntryPoint
public interface HotelTabletReviewFragmentComponent {
    void injectHotelTabletReviewFragment(HotelTabletReviewFragment fragment);
}
