package app.hilt3;

/**
 * Names its injector by string; renaming the fragment breaks it silently.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.ListsHomeFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class ListsHomeFragmentEntryPoint {
}
