/*
 * Hilt fragment base: componentManager creates one FragmentComponentManager lazily, and both the
 * injector cast and the view model factory depend on its component. Attach builds a context
 * wrapper once and then injects. getContext and the layout inflater hand out wrapped contexts, so
 * views and lookups made from this fragment see its component. A later attach to a different
 * activity fails the precondition.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.hotel.booking.CancellationPoliciesFragment;
import com.telsavel.android.gm21.ui.hotel.booking.CancellationPoliciesFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CancellationPoliciesFragment (the rate's cancellation and deposit policies): wraps
 * the context and injects the fragment once, through the injector Hilt writes for it.
 */
public abstract class HiltCancellationPoliciesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;

    /**
     * Read from the same context as the wrapper, on the first attach, and kept for the life of the
     * instance.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public HiltCancellationPoliciesFragment(int layoutResID) {
        super(layoutResID);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once the host context is gone, null is returned unless the flag was set on attach; in
        // that case the kept wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks against the wrapper from an earlier attach, before initContext runs; on the first
        // attach it is null, so the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both overloads end in inject(); the injected flag makes the second call do nothing.
        inject();
    }

    private void inject() {
        if (!injected) {
            // Set before the injector runs, so a reentrant call does nothing.
            injected = true;
            ((CancellationPoliciesFragment_GeneratedInjector) generatedComponent())
                    .injectCancellationPoliciesFragment((CancellationPoliciesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models get their dependencies from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to a wrapped context and leaves the inflater from super unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
