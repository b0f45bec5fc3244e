/*
 * Adds Hilt field injection to a BaseFragment subclass used as a CurrencyFragment. On attach it
 * wraps the host context once, then casts a lazily created fragment component to
 * CurrencyFragmentSubcomponent and injects this object. The injected flag limits injection to one
 * run even though both onAttach overloads call inject(). getContext(), the layout inflater and the
 * default view-model factory are routed through Hilt helpers so the subclass sees the wrapped
 * context.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.profile.CurrencyFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltCurrencyFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that once componentManager() sets it under the lock, all threads see the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only for the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Read from the host context when the wrapper is first made. When true, getContext() keeps
     * returning the wrapper even once the superclass context is null.
     */
    public boolean disableGetContext;
    /**
     * Null until the first wrap, then fixed. onAttach(Activity) uses it to detect a different host
     * activity.
     */
    public ContextWrapper componentContext;


    public HiltCurrencyFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Set before calling the injector, so a second onAttach never repeats injection.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call wraps the context and reads the flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The casts require the component to implement CurrencyFragmentSubcomponent and this object to
     * be a CurrencyFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CurrencyFragmentSubcomponent injector = ((CurrencyFragmentSubcomponent) generatedComponent());
            injector.inject((CurrencyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null, because super has no context and the flag is
        // not yet set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // After attach, the first call creates the wrapper and each later call returns it
        // unchanged.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate handed to Hilt's fragment factory for view-model
        // lookups on this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before injecting, so inject() finds componentContext already set.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a fragment wrapper gives every view inflated here this fragment's wrapped
        // context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check is the fast path once the manager exists. The locked check prevents a
        // second creation by a racing thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This is overridable, and componentManager() calls it at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach passes with a null wrapper. Reattaching to a different activity than
        // the wrapper's fails with this message.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Both are no-ops when onAttach(Context) already handled this attach.
        initializeComponentContext();
        inject();
    }

}
