package app.hilt3;

/**
 * FragmentComponent scope: a fresh graph for each fragment instance.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.home.search.SearchRestaurantsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class SearchRestaurantsFragmentEntryPoint {
}
