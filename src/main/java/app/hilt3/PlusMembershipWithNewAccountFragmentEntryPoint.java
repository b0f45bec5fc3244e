package app.hilt3;

/**
 * Injector for the new account membership fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipWithNewAccountFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class PlusMembershipWithNewAccountFragmentEntryPoint {
}
