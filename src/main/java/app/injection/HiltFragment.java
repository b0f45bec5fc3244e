package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.lists.LoveByUsersPagingListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclasses must be LoveByUsersPagingListFragment instances, because inject() hands this to that
 * fragment's injector.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * A component manager that manages the component. There is a single instance per fragment similar
     * to how there is a single instance of component in the application. There can be multiple
     * manager instances if there are multiple instances of the fragment, e.g., in a backstack.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Context wrapper handed out by getContext().
    public ContextWrapper contextWrapper;

    /* Whether the fragment getContext() fix is disabled for this fragment. */
    public boolean componentContextReady;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless componentContextReady is true; in that
        // case the wrapper created on the earlier attach is returned.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not provide fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is created once and never cleared, so attaching to another activity would
        // keep serving a stale one. This check fails fast instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fragment recreation relies on a no-arg constructor; the other constructor passes a layout id
     * to Fragment.
     */
    public HiltFragment() {}

    public HiltFragment(int layoutId) {
        super(layoutId);
    }

    public void inject() {
        // Both onAttach overloads reach inject(), and this flag keeps member injection to a single
        // time.
        if (!injected) {
            injected = true;
            ((LoveByUsersFragmentInjector) this.generatedComponent()).injectLoveByUsersPagingListFragment(UnsafeCasts.<LoveByUsersPagingListFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component manager or the override of {@link #createComponentManager()}
     * if implemented.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // This is a double-checked lock, and volatile on componentManager is what makes the
        // unlocked first read sound.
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
     * Override this to return the component manager to use and to control when it is created.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

}
