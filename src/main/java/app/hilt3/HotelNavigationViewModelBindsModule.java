package app.hilt3;

/**
 * Binds module paired with the hotel navigation key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class HotelNavigationViewModelBindsModule {
}
