package app.hilt3;

/**
 * The guest key module must accompany this entry.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.guest.SavedGuestViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class SavedGuestViewModelBindsModule {
}
