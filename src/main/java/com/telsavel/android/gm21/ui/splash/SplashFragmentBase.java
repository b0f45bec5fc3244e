/*
 * Binds Hilt to the fragment. A FragmentComponentManager, created once under double-checked
 * locking, supplies the component that injects the fragment and backs the view model factory.
 * onAttach wraps the host context once and injects once. getContext and onGetLayoutInflater hand
 * out context wrappers, so views and lookups made from this fragment reach its component. The
 * wrapper and the injected flag last for the fragment's lifetime, which is why attaching to a
 * second activity is rejected.
 */
package com.telsavel.android.gm21.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SplashFragment: wraps the context and injects the fragment through the
 * SplashFragment_GeneratedInjector entry point (FragmentComponent) on its first attach.
 */
public abstract class SplashFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked read in componentManager sees a fully built manager on any
     * thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is first built. When it is set, getContext keeps
     * returning the wrapper even after the fragment has lost its host.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads run during one attach, because the Context one calls the Activity
     * one through super. This flag limits injection to one time.
     */
    private boolean injected = false;

    public SplashFragmentBase() {}

    public SplashFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // super returns null before attach and after detach. Unless disableGetContextFix is set,
        // that null is passed on instead of an old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models with injected dependencies can be built,
        // and other view models still fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is attached again to a different activity while it still
        // holds a wrapper of the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            // Built from super.getContext, so the wrapper wraps the host context and not this
            // fragment's own wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The flag is set before the injection call, so a nested call cannot inject a second time.
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent())
                    .injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper, so views inflated for this fragment see its
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The check outside the lock skips locking once the manager exists. The check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
