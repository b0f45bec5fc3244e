package app.hilt3;

/**
 * Key for the saved guest view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.guest.SavedGuestViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class SavedGuestViewModelKeyModule {
}
