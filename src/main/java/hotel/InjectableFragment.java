/*
 * Base fragment that wires Hilt injection into a HotelMapListHybridFragment. On attach it wraps
 * the host context in a component-aware ContextWrapper and then injects once through
 * HotelMapListFragmentInjector. The component manager it uses is built lazily under a lock.
 * getContext and the layout inflater both hand out wrapped contexts, and the default ViewModel
 * factory goes through Hilt so that view models receive their bindings.
 */
package hotel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set on first attach and reused afterwards; null before that.
     */
    public ContextWrapper componentContext;
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super();
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, the getContext fix is disabled, and getContext keeps returning the
            // wrapper even after the fragment detaches.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null; unless the fix is disabled, this returns null
        // as a plain fragment would, not the old wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check for the context before entering inject().
        ContextWrapper wrappedContext = componentContext;
        // Fails fast if an existing wrapper belongs to a different activity, since reusing it
        // would tie this fragment to the old host.
        Preconditions.checkState(
                /* expression = */ wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                /* errorMessage = */ "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment, which
        // lets them reach its component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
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

    public void inject() {
        // Both onAttach overloads call inject, and one attach can reach both, so the flag limits
        // injection to one pass. The cast below requires this instance to be a
        // HotelMapListHybridFragment.
        if (!injected) {
            injected = true;
            ((HotelMapListFragmentInjector) generatedComponent()).inject((HotelMapListHybridFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
