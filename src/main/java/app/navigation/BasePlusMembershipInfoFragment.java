/*
 * Lets a subclass fragment receive Hilt injection through PlusMembershipInfoComponent. On attach,
 * initContext wraps the host context once, and injectIfNeeded then injects this instance at most
 * once through the component that componentManager creates on first use. getContext returns the
 * same wrapped context, and the layout inflater is cloned with a wrapper as well.
 * getDefaultViewModelProviderFactory hands Hilt the superclass factory as its delegate.
 * Reattaching the same instance to another activity fails the check in onAttach(Activity).
 */
package app.navigation;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BasePlusMembershipInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context only once, inside initContext; while it is false, getContext
     * returns null whenever the host context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public BasePlusMembershipInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Both onAttach overloads call this, and the null check keeps the second call from replacing
     * the first wrapper.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            baseContext = super.getContext();
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Flipped before inject is called, so a nested or repeated attach cannot inject the
            // same instance twice.
            this.injected = true;
            ((PlusMembershipInfoComponent) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context;
        boolean unavailable;
        unavailable = super.getContext() == null && !this.disableGetContextFix;
        if (unavailable) {
            context = null;
        } else {
            this.initContext();
            context = this.contextWrapper;
        }

        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in as the delegate rather than replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    // Assigned only under componentManagerLock, and only while still null.
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it only while no manager is cached.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Example: the fragment is attached first to activity A and later to B; the wrapper still
        // points at A, so sameContext is false and checkArgument throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }

        Preconditions.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }
}
