/*
 * Adds Hilt field injection to a BaseFragment subclass. On attach it wraps the host context once,
 * then casts a lazily created fragment component to BaseFragmentInjector and injects this object
 * as an EditorWebViewFragment. The injected flag makes the onAttach(Context) and
 * onAttach(Activity) paths run injection at most once. getContext(), the layout inflater and the
 * view-model factory are routed through Hilt helpers so the subclass sees the wrapped context.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import com.telsavel.android.gm21.ui.editorial.EditorWebViewFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the manager set under the lock in componentManager() is seen fully constructed
     * by every thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only while creating componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Taken from the host context on first wrap. When true, getContext() returns the wrapper even
     * after the superclass context has gone null.
     */
    public boolean disableGetContext;
    /**
     * Built once and never replaced; onAttach(Activity) checks that a new host matches the
     * activity it holds.
     */
    public ContextWrapper componentContext;


    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Flipped before the injector call, so any later inject() returns at once.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep using the context captured at
        // that time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The casts assume the component implements BaseFragmentInjector and this object is an
     * EditorWebViewFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            BaseFragmentInjector injector = ((BaseFragmentInjector) generatedComponent());
            injector.inject((EditorWebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach both conditions hold, so callers get null rather than a wrapper
        // over a null context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // After attach, the first call wraps the superclass context, and each later call returns
        // that same wrapper.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper receives the superclass factory as its delegate, so ViewModelProvider
        // lookups on this fragment can produce Hilt view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping comes before injection, so componentContext is already set when inject() runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the base inflater over a fragment wrapper gives inflated views this fragment's
        // wrapped context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops a second creation.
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
        // On first attach the wrapper is null and the check passes. If the wrapper's activity
        // differs from the new activity, the check fails with this message.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Both are no-ops when the other onAttach overload has already run for this attach.
        initializeComponentContext();
        inject();
    }

}
