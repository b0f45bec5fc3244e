package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.telsavel.android.gm21.ui.profile.tablet_plus.TablePolicyFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for fragments that inject themselves on attach and hand out a wrapped context instead of
 * the base one.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Cached {@link ContextWrapper} that wraps the base context of this fragment.
     */
    public ContextWrapper componentContext;

    /**
     * Lazily created component manager of this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used to synchronize the creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * When set, getContext() keeps returning the cached wrapper even while the base context is null.
     */
    public boolean getContextFixEnabled;

    /**
     * Set once, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    public HiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Without the flag, a fragment with no base context reports null like a plain fragment,
        // even if a wrapper is still cached.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        // The wrapper may not exist yet, so build it before handing it out.
        ensureContextWrapper();
        return componentContext;
    }

    /**
     * Creates the wrapped context once and reads the getContext() fix flag from the base context.
     */
    private void ensureContextWrapper() {
        // Both fields are set together, so the flag is read only once, from the first base context
        // seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not retried on a later attach.
            injected = true;
            ((TablePolicyComponent) generatedComponent())
                    .inject(((TablePolicyFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    /**
     * Returns the generated component of this fragment's component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // manager.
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
     * Called at most once per fragment, under the lock in componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // A first attach has no wrapper, so the check passes; later attaches must lead back to the
        // same activity.
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Clones the inflater so that it uses the Hilt context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(layoutInflater, this));
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed on as the fallback for view models without Hilt bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
