package app.hilt3;

/**
 * Here Membership is spelled with a lowercase s, as in its class.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipBuyFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class PlusMembershipBuyFragmentEntryPoint {
}
