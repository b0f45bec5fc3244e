package app.hilt3;

/**
 * A view, not a fragment, so it uses ViewComponent.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView_GeneratedInjector",
    components = "dagger.hilt.android.components.ViewComponent")
public class KeyboardDismissingRecyclerViewEntryPoint {
}
