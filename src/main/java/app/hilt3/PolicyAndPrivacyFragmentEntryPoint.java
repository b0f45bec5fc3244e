package app.hilt3;

/**
 * A fragment missing this entry cannot reach its injector.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.welcomescreen.PolicyAndPrivacyFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class PolicyAndPrivacyFragmentEntryPoint {
}
