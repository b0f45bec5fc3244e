/*
 * Attaches a Hilt component to the restaurant list details fragment and injects the fragment once
 * it is attached. componentManager() builds a single FragmentComponentManager under componentLock.
 * generatedComponent() reads the component through it, and inject() casts that component to
 * RestaurantListsDetailsFragmentComponent to fill this instance. getContext() and
 * onGetLayoutInflater() return wrappers built around the host context, so code that reads the
 * context or inflates views gets a context tied to this fragment's component. The default
 * ViewModel factory is also passed through DefaultViewModelFactories.
 */
package app.restaurant.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.lists.restaurants.loved.RestaurantListsDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for RestaurantListsDetailsFragment. inject() casts this to that type, so every concrete subclass must
 * be a RestaurantListsDetailsFragment.
 */
public abstract class HiltRestaurantListsDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Lock object held only while componentManager is first created.
     */
    public final Object componentLock = new Object();

    /**
     * Must stay volatile for the double-checked locking in componentManager(); without it another thread could
     * see a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext() returns
     * the wrapper even after the host context has gone null.
     */
    public boolean contextInjected;

    /**
     * Both onAttach overloads call inject(), and this flag keeps the injection to one run per
     * instance; it is set before injecting, so a failed injection is not tried again.
     */
    public boolean injectionDone = false;

    public HiltRestaurantListsDetailsFragment(int layoutResID) {
        super(layoutResID);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads that both passed the first check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once, under componentLock, from componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContext() {
        // The wrapper is built only on the first call and then kept; onAttach(Activity) checks
        // that a later attach uses the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // super.getContext() is used because this class's getContext() calls initContext(),
            // and calling it here would recurse.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only built when the flag allows it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            initContext();
            return this.contextWrapper;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment attached again to a different activity would keep a wrapper around the old
        // one, so this check throws instead of going on.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained."
        );
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Casts this to RestaurantListsDetailsFragment, so a subclass of any other type fails here.
     */
    public void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((RestaurantListsDetailsFragmentComponent) generatedComponent())
                    .injectRestaurantListsDetailsFragment((RestaurantListsDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on each call, and the cloned inflater gives views inflated
        // through it a context tied to this fragment's component.
        return cachedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }
}
