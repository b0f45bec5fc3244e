package pricebreakdown;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.reservations.pricedetails.ReservationPriceDetailsFragment;

/** Entry point that BasePriceFragment casts its fragment component to, to inject a ReservationPriceDetailsFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReservationPriceDetailsFragment.class)
@GeneratedEntryPoint
public interface ReservationPriceDetailsFragmentComponent {
    void injectReservationPriceDetailsFragment(ReservationPriceDetailsFragment fragment);
}
