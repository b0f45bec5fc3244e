/*
 * Hilt entry point installed in FragmentComponent for HotelRatingAndReviewFragment;
 * HiltFragmentBase casts its generated component to this type and calls inject with itself.
 */
package app.ui;

import dagger.hilt.InstallIn;

import com.telsavel.android.gm21.ui.hotel.details.reviewrating.HotelRatingAndReviewFragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({
   FragmentComponent.class
})
@OriginatingElement(
    topLevelClass = HotelRatingAndReviewFragment.class
)
public interface RatingComponent {
    void inject(HotelRatingAndReviewFragment fragment);
}
