package app.hilt3;

/**
 * Key for the stay lists view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.hotels.StayListsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class StayListsViewModelKeyModule {
}
