package app.hilt3;

/**
 * Binds module entry; without it the view model cannot be built.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.LoveByUsersViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class LoveByUsersViewModelBindsModule {
}
