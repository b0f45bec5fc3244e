/*
 * Gives a fragment Hilt field injection. On attach it wraps the host context once, then asks a
 * fragment component, created lazily by componentManager(), to inject this object as an
 * EditorialFragment. Both onAttach overloads call inject(), and the injected flag limits it to one
 * run. getContext(), the layout inflater and the default view-model factory all go through Hilt
 * helpers, so the subclass sees the wrapped context and Hilt view models.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager published by the double-checked lock in componentManager() is
     * seen fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only to create componentManager once.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Read from the host context when the wrapper is first built. When true, getContext() keeps
     * returning the wrapper even while the superclass reports no context.
     */
    public boolean disableGetContext;
    /**
     * Null until the first initializeComponentContext() call, then kept. onAttach(Activity)
     * compares its activity with any later host.
     */
    public ContextWrapper componentContext;

    public HiltFragment() {
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Set before the injector runs, so a second onAttach path finds it true and skips injection.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the wrapper
        // made over the first context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The casts require the component to implement HiltFragmentInjector and this object to be an
     * EditorialFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            HiltFragmentInjector injector = ((HiltFragmentInjector) generatedComponent());
            injector.inject((EditorialFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and disableGetContext is still
        // false, so this returns null instead of wrapping null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // Example: after attach, super returns the activity, the first call here wraps it, and
        // later calls return that same wrapper.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's helper as its delegate, so view models requested
        // through this fragment can come from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so componentContext is set by the time inject()
        // runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper for this fragment, so views inflated from its
        // layouts get that wrapped context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Once the manager exists, this fast path skips the lock. The second null check inside the
        // lock stops two threads from each creating a manager.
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
     * This is overridable, and componentManager() invokes it at most once.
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
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity than the one inside the existing wrapper fails with this message.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // If onAttach(Context) already ran for this attach, both calls do nothing, thanks to the
        // null check and the injected flag.
        initializeComponentContext();
        inject();
    }

}
