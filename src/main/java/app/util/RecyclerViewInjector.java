/*
 * Hilt entry point installed in the view component. HiltRecyclerView casts its generated component
 * to this type and passes itself, cast to KeyboardDismissingRecyclerView, to inject.
 */
package app.util;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for {@link KeyboardDismissingRecyclerView}.
 */
@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = KeyboardDismissingRecyclerView.class)
@GeneratedEntryPoint
public interface RecyclerViewInjector {
    void inject(KeyboardDismissingRecyclerView recyclerView);
}
