package app.hilt3;

/**
 * Must match the guest subpackage holding the fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.guest.AddGuestFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class AddGuestFragmentEntryPoint {
}
