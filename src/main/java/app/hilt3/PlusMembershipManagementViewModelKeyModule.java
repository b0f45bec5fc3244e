package app.hilt3;

/**
 * Keeps the class's MemberShip spelling; a renamed class needs this updated.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class PlusMembershipManagementViewModelKeyModule {
}
