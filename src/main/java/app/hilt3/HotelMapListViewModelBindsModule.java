package app.hilt3;

/**
 * Must pair with the hotel map list key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class HotelMapListViewModelBindsModule {
}
