package app.hilt3;

/**
 * Fragment lives in the booking_confirmation subpackage.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.hotel.booking_confirmation.BookingConfirmationFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class BookingConfirmationFragmentEntryPoint {
}
