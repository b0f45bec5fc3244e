package app.hilt3;

/**
 * Injector for the saved guest fragment, in FragmentComponent.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.guest.SavedGuestFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class SavedGuestFragmentEntryPoint {
}
