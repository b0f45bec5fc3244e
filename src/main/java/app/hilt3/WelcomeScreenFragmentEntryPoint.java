package app.hilt3;

/**
 * One entry per fragment; duplicate entries name the same injector.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.welcomescreen.WelcomeScreenFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class WelcomeScreenFragmentEntryPoint {
}
