package app.hilt3;

/**
 * Fragment lives under booking error_pages.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.hotel.booking.error_pages.HotelBookingConfirmationUnavailableFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class HotelBookingConfirmationUnavailableFragmentEntryPoint {
}
