/*
 * Bottom sheet fragment base that lazily builds one Hilt component manager per instance, wraps its
 * context and layout inflater so lookups reach that component, and injects the
 * CalendarBottomFragment subclass once on first attach. Both onAttach overloads call ensureContext
 * before injectOnce. getContext hides the wrapper while detached unless the context fix is
 * disabled.
 */
package app.hotel.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for Hilt-injected bottom sheet fragments; injection happens in onAttach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    // Context wrapper handed out by getContext().
    public ContextWrapper contextWrapper;

    // Whether the injection has been done for this fragment instance.
    public boolean injected = false;

    // True when Hilt's getContext() fix is disabled, so the wrapper is returned even while detached.
    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;
    /**
     * Lock guarding creation of componentManager; the volatile field lets readers skip the lock
     * once it is set.
     */
    public final Object componentLock = new Object();

    public HiltBottomSheetFragment() {
    }

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper built during an earlier attach must belong to this same activity, because
        // ensureContext keeps the first wrapper and never rebuilds it; a different activity fails
        // with the message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper tied to this fragment, so views inflated with it can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unsynchronized read avoids locking after creation, and the second check inside the
        // lock stops two threads from each creating a manager.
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
     * Creates the {@link FragmentComponentManager}. Override this method if you need a custom
     * {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // Built only once per instance; the fix flag is read at the same moment from the base
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached the base context is null, so null is returned unless the fix is disabled,
        // in which case the existing wrapper is still returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt so view models of this fragment can come from
        // Hilt's factories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second attach through either onAttach
            // overload skips injection.
            injected = true;
            InjectionEntryPoint injectionEntryPoint =
                    (InjectionEntryPoint) generatedComponent();
            // Assumes the concrete subclass is CalendarBottomFragment, the only type the entry
            // point's inject accepts.
            CalendarBottomFragment fragment = UnsafeCasts.unsafeCast(this);
            injectionEntryPoint.inject(fragment);
        }
    }
}
