package app.hilt3;

/**
 * Paired with the guest binds module in ViewModelComponent.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.guest.AddGuestViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class AddGuestViewModelKeyModule {
}
