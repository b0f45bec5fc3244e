package app.hilt3;

/**
 * Keeps the class's MemberShip spelling in the injector name.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipTrialFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class PlusMembershipTrialFragmentEntryPoint {
}
