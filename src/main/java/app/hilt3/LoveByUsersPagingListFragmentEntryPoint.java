package app.hilt3;

/**
 * Class names are strings here, so refactors won't update them.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.LoveByUsersPagingListFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class LoveByUsersPagingListFragmentEntryPoint {
}
