package app.hilt3;

/**
 * The spelling MemberShip must match the view model class exactly.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class PlusMembershipManagementViewModelBindsModule {
}
