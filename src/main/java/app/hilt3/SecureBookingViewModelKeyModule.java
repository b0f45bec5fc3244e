package app.hilt3;

/**
 * Key for the secure booking view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.hotel.booking.SecureBookingViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class SecureBookingViewModelKeyModule {
}
