/*
 * Hilt base class that sets up dependency injection for HotelsSearchFragment. On attach, it wraps
 * the host context in a component-aware ContextWrapper and then injects the fragment once through
 * HotelsSearchFragmentComponent. The component manager is created lazily under a lock and backs
 * generatedComponent(). getContext, the layout inflater and the default view-model factory are all
 * routed through Hilt. Both onAttach overloads run the same wrap-then-inject sequence, and flags
 * keep that sequence idempotent.
 */
package app.suggestion;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.telsavel.android.gm21.ui.hotel.search.HotelsSearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHotelsSearchFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    // Hilt component manager, created lazily.
    public volatile FragmentComponentManager componentManager;

    // Lock to be used when actually initializing the componentManager Object.
    public final Object componentLock = new Object();

    // Boolean flag used to make sure that the injection only happens once.
    public boolean fragmentInjected = false;

    /**
     * Passes the layout resource id to BaseFragment.
     */
    public BaseHotelsSearchFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set before initComponent wraps it.
        super.onAttach(context);
        initComponent();
        injectFragment();
    }

    /**
     * Wrapper returned by getContext(). It is built on the first attach and reused afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean contextInjected;

    private void initComponent() {
        // Builds the wrapper only once. Later attaches reuse it, and onAttach(Activity) checks
        // that it belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        // Both onAttach overloads call this method. The flag is set before injecting, so the
        // component injects the fragment a single time.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // generatedComponent() must return an object implementing HotelsSearchFragmentComponent, or this cast
            // throws.
            HotelsSearchFragmentComponent component = ((HotelsSearchFragmentComponent) generatedComponent());
            // Assumes the runtime instance is a HotelsSearchFragment, which the entry point
            // requires.
            HotelsSearchFragment fragment = (HotelsSearchFragment) UnsafeCasts.unsafeCast(this);
            component.injectHotelsSearchFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With contextInjected false the result
        // is null. With contextInjected true, the previously built wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponent();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component wrapper, so views inflated by this fragment see the
        // Hilt context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager, and the lock ensures
        // only one gets created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable creation hook, called once from componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a stale context.
        ContextWrapper wrapper = componentContext;
        // Example: the first attach has a null wrapper and passes. A re-attach to the same
        // activity passes. A different activity fails the check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponent();
        injectFragment();
    }
}
