/*
 * Base fragment that wires Hilt injection by hand. On attach it wraps the host context and injects
 * once through the component held by a lazily created FragmentComponentManager. getContext and the
 * layout inflater hand out wrapped contexts so lookups reach the fragment component, and the
 * default ViewModel factory is routed through Hilt's factory. injectOnce treats this fragment as
 * an AmenitiesListFragment.
 */
package app.hilt.resources;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.telsavel.android.gm21.ui.hotel.details.amenities.AmenitiesListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

/**
 * Convenience base Fragment class. It saves the context and injects the
 * fragment.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built once, on the first attach or getContext call, and kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * contextAttached is true when the get-context fix is disabled, which lets getContext keep
     * returning the wrapper after detach.
     */
    public boolean contextAttached, injected;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltBaseFragment(int layoutRes) {
        super(layoutRes);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureContextInitialized() {
        if (contextWrapper == null) {
            // Uses super.getContext to avoid recursing into the overridden getContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so a throwing injection is not retried on a later attach.
            injected = true;
            AmenitiesFragmentInjector injector = (AmenitiesFragmentInjector) generatedComponent();
            AmenitiesListFragment amenities = (AmenitiesListFragment) UnsafeCasts.unsafeCast(this);
            injector.injectAmenities(amenities);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // After detach super context is null; return null unless the fix is disabled, in which
        // case the earlier wrapper still exists and is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextInitialized();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around itself so views inflated here can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }


    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, so
        // createComponentManager runs at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a wrapper for the old
        // one, so that case fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextInitialized();
        injectOnce();
    }

}
