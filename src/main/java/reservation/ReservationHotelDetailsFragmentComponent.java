package reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.reservations.details.ReservationHotelDetailsFragment;

/** Entry point that BaseReservationFragment casts its fragment component to, to inject a ReservationHotelDetailsFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReservationHotelDetailsFragment.class)
@GeneratedEntryPoint
public interface ReservationHotelDetailsFragmentComponent {
    void injectReservationHotelDetailsFragment(ReservationHotelDetailsFragment fragment);
}
