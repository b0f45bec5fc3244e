package app.hilt3;

/**
 * Key and binds entries for one view model must both exist.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.LoveByUsersViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class LoveByUsersViewModelKeyModule {
}
