/*
 * Joins a plain androidx Fragment subclass to Hilt's fragment component. On attach it wraps the
 * host context once and injects MyInfoFragment through MyInfoFragmentSubcomponent, the entry point
 * declared below. One lazily created FragmentComponentManager serves the context wrapper, the
 * inflater and the default view model factory. getContext returns null until attach. The wrapper
 * stays for the fragment's life, so attaching to a different activity later is refused.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.telsavel.android.gm21.ui.profile.MyInfoFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltMyInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned on the first attach and never reset; getContext returns this instead of the host
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Captured with the wrapper; when true, getContext keeps returning the wrapper once the host
     * context is null.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Ensures fields are injected once, though both onAttach overloads call inject.
     */
    public boolean injected;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * No-arg form, for when no content layout id is passed; both constructors set the same initial
     * lock and flag.
     */
    public HiltMyInfoFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltMyInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach the flag is false and null is returned. After detach with the flag true,
        // super.getContext() is null but the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so an injection that throws is not retried by a later attach.
            this.injected = true;
            ((MyInfoFragmentSubcomponent) generatedComponent()).inject((MyInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach has no wrapper and passes. Afterwards the activity behind the wrapper
        // must be the attaching one, otherwise checkState throws.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
