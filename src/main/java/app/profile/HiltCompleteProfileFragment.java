/*
 * Adds Hilt field injection to a plain androidx Fragment used as a CompleteProfileFragment. When
 * the fragment attaches, it wraps the host context once, then casts a lazily built fragment
 * component to CompleteProfileFragmentSubcomponent and injects this object. Both onAttach
 * overloads reach inject(), and the injected flag lets only the first one do any work. Context,
 * inflater and view-model factory lookups are sent through Hilt helpers so the subclass gets the
 * wrapped context.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.profile.CompleteProfileFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltCompleteProfileFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock held only while creating componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Read from the host context when the wrapper is built. When true, getContext() returns the
     * wrapper regardless of the superclass context.
     */
    public boolean disableGetContext;
    /**
     * The wrapper made on first attach and reused afterwards. onAttach(Activity) checks it against
     * the current activity.
     */
    public ContextWrapper componentContext;

    public HiltCompleteProfileFragment() {
    }

    public HiltCompleteProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Marked true before injection, so each later inject() call returns immediately.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call creates the wrapper; afterwards the original one is kept.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The casts assume the component implements CompleteProfileFragmentSubcomponent and this
     * object is a CompleteProfileFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CompleteProfileFragmentSubcomponent component = ((CompleteProfileFragmentSubcomponent) generatedComponent());
            component.inject((CompleteProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, no superclass context exists and the flag is false, so this
        // returns null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // Once attached, the first call builds the wrapper and every later call returns the same
        // object.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate when Hilt's fragment factory is
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrap before inject, so componentContext already exists when injection runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is built over a wrapper for this fragment, so inflated views see that wrapped
        // context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Skips the lock when the manager exists. The locked recheck stops two threads from both
        // calling createComponentManager().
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
        // Passes when no wrapper exists yet. Fails with this message if the existing wrapper
        // belongs to an activity other than the one now attaching.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Both do nothing when the other onAttach path has already run.
        initializeComponentContext();
        inject();
    }

}
