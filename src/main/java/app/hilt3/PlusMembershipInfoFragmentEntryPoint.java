package app.hilt3;

/**
 * Injector for the membership info fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipInfoFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class PlusMembershipInfoFragmentEntryPoint {
}
