package app.hilt3;

/**
 * Injector for the table policy fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.tablet_plus.TablePolicyFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class TablePolicyFragmentEntryPoint {
}
