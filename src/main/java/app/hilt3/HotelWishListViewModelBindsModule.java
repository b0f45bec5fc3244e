package app.hilt3;

/**
 * Binds module in the lists hotels package.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.hotels.HotelWishListViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class HotelWishListViewModelBindsModule {
}
