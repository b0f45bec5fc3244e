package app.hilt3;

/**
 * Fragment lives in the lists restaurants subpackage.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListDetailsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class RestaurantListDetailsFragmentEntryPoint {
}
