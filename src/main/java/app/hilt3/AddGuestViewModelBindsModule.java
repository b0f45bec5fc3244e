package app.hilt3;

/**
 * The matching key module sits in ActivityRetainedComponent.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.guest.AddGuestViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class AddGuestViewModelBindsModule {
}
