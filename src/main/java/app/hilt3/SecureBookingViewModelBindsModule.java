package app.hilt3;

/**
 * Paired with the secure booking key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.hotel.booking.SecureBookingViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class SecureBookingViewModelBindsModule {
}
