/*
 * RecyclerView base that injects itself through Hilt as soon as any constructor returns from
 * super, using a view component manager created on first use. injectOnce casts the generated
 * component to RecyclerViewInjector and passes this view, cast to KeyboardDismissingRecyclerView,
 * for field injection.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for a Hilt-injected RecyclerView; injection happens in the constructors.
 */
public abstract class HiltRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {

    // Whether the injection has been done for this view instance.
    public boolean injected;

    /**
     * Created on the first call to componentManager and reused after that.
     */
    public ViewComponentManager componentManager;

    public HiltRecyclerView(Context context) {
        super(context);
        // Injection runs right after super, so injected fields are set before any subclass
        // constructor body runs.
        injectOnce();
    }

    public HiltRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        injectOnce();
    }

    public HiltRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /** Creates the {@link ViewComponentManager}. Override this method if you need a custom {@link ViewComponentManager}. */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void injectOnce() {
        if (!injected) {
            // Setting the flag first means any later call returns without injecting again.
            injected = true;
            RecyclerViewInjector injectionEntryPoint =
                    (RecyclerViewInjector) generatedComponent();
            KeyboardDismissingRecyclerView recyclerView = UnsafeCasts.unsafeCast(this);
            injectionEntryPoint.inject(recyclerView);
        }
    }
}
