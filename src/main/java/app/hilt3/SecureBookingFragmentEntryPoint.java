package app.hilt3;

/**
 * Injector for the secure booking fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class SecureBookingFragmentEntryPoint {
}
