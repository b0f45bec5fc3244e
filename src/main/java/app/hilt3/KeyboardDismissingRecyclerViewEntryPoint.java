/*
 * Records KeyboardDismissingRecyclerView's injector as a ViewComponent entry point, so Hilt
 * injects this view, not a fragment.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView_GeneratedInjector",
    components = "dagger.hilt.android.components.ViewComponent")
public class KeyboardDismissingRecyclerViewEntryPoint {
}
