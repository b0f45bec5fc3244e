package app.hilt3;

/**
 * Fragment injectors belong in FragmentComponent, one scope per fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.welcomescreen.CookieSettingFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class CookieSettingFragmentEntryPoint {
}
