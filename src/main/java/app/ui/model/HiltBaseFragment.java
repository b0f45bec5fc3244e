/*
 * Gives a fragment Hilt member injection: on attach it wraps the host context in a component-aware
 * ContextWrapper, then injects itself once through the ComposableWebViewInjector entry point. The
 * fragment component manager is created lazily under componentLock and backs generatedComponent,
 * which injection depends on. getContext and the layout inflater both expose the wrapped context,
 * so code using them resolves through the fragment's component. Subclasses must be
 * ComposableWebViewFragment instances, since injection casts this to that type.
 */
package app.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.composables.common.ComposableWebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltBaseFragment() {
        super();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attached fragment must return to the same activity; a wrapper built for another
        // activity would keep the component bound to the old one, so a mismatch fails the state
        // check.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectFragment();
    }

    /**
     * Does its work at most once: after the first call, later calls leave componentContext and the
     * flag unchanged.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag recorded at initialization
        // is false; before the first attach the flag is also false, so an unattached fragment
        // reports no context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both onAttach overloads initialize and inject; the null check and the injected flag stop
        // a second call from redoing either step.
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    /**
     * Called by fragment view inflation.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this inflater, so view code that reads its
        // context resolves through the fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /** Returns the {@link FragmentComponentManager}, creating it once under a lock. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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

    public void injectFragment() {
        if (!injected) {
            // The flag is set before the inject call, so a nested or later attach does not inject
            // a second time.
            injected = true;
            ((ComposableWebViewInjector) generatedComponent())
                    .inject(
                            UnsafeCasts.<ComposableWebViewFragment>unsafeCast(this));
        }
    }
}
