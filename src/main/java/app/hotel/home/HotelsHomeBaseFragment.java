/*
 * Base fragment that connects the hotels home screen to a Hilt fragment component. A lazily built
 * component manager supplies the component, which injectFragment casts to
 * HotelsHomeFragmentComponent to inject the concrete HotelsHomeFragment. Both onAttach overloads
 * first build a context wrapper over the host context and then inject, and the injected flag
 * limits injection to one run. getContext, the layout inflater and the default view-model factory
 * all go through Hilt, so lookups the fragment makes reach its component.
 */
package app.hotel.home;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class HotelsHomeBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    /**
     * Comes from the get-context-fix flag. When true, getContext keeps returning the stored
     * wrapper even after the fragment's own context is gone.
     */
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a later onAttach call skips injection.
     */
    public boolean injected = false;

    public HotelsHomeBaseFragment(int layoutRes) {
        super(layoutRes);
    }

    private void initializeComponentContext() {
        // The wrapper is built once, and later calls reuse it, including calls from getContext.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            HotelsHomeFragmentComponent fragmentComponent = (HotelsHomeFragmentComponent) generatedComponent();
            // The instance must really be a HotelsHomeFragment, because the entry point injects
            // only that type.
            HotelsHomeFragment fragment = (HotelsHomeFragment) UnsafeCasts.unsafeCast(this);
            fragmentComponent.injectHotelsHomeFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the fragment has no context, so this returns null unless the flag above
        // was recorded as true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a component-aware wrapper lets views inflated for this fragment reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity would keep the wrapper from its first
        // attach, so the state check fails here rather than injecting from the wrong context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();

    }
}
