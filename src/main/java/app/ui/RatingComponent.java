package app.ui;

import annotations.ModuleDependencies;

import com.telsavel.android.gm21.ui.hotel.details.reviewrating.HotelRatingAndReviewFragment;

import al.a_2;
import cl.e_2;

@e_2
@ModuleDependencies({
   Nk.c_2.class
})
@a_2(
    topLevelClass = HotelRatingAndReviewFragment.class
)
public interface RatingComponent {
    // HiltFragmentBase calls this at most once per fragment instance.
    void inject(HotelRatingAndReviewFragment fragment);
}
