package app.hilt3;

/**
 * Binds module paired with the stay lists key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.hotels.StayListsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class StayListsViewModelBindsModule {
}
