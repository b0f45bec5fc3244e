/*
 * Base for a Hilt-injected fragment: it lazily creates a FragmentComponentManager, wraps the
 * fragment context so lookups reach the fragment component, and injects the fragment once on first
 * attach. Either onAttach overload builds the context wrapper and then calls injectIfNeeded, which
 * casts the generated component to RatingComponent and injects this object as a
 * HotelRatingAndReviewFragment, so the runtime object must be of that type. getContext and the
 * layout inflater both hand out wrappers tied to this fragment, and the default ViewModel factory
 * is routed through Hilt's fragment factory.
 */
package app.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.telsavel.android.gm21.ui.hotel.details.reviewrating.HotelRatingAndReviewFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    // Context wrapper bound to this fragment, created lazily.
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the superclass context has become null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Guards against double injection, since both onAttach overloads call injectIfNeeded.
     */
    public boolean injected;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // This delegates to the manager from componentManager(), which is created on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach no wrapper can be built, so this returns null just as a plain fragment
        // would.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        initializeContext();
        return componentContext;
    }

    private void initializeContext() {
        // Only the first attach creates the wrapper; later attaches reuse it, which
        // onAttach(Activity) checks against the new activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the fragment is attached to its context.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater receive the fragment-bound context rather
        // than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the second check stops two threads from each creating one.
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
     * Creates a new component manager {@link g_2}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a repeated call during or after injection does nothing.
            injected = true;
            RatingComponent rtComp = (RatingComponent) this.generatedComponent();
            final HotelRatingAndReviewFragment out=(HotelRatingAndReviewFragment) UnsafeCasts.unsafeCast(this);
            rtComp.inject(out);
        }
    }

    /**
     * Called when the fragment is attached to its activity.
     */
    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Ensures the context wrapper, if already created, belongs to the same activity.
        ContextWrapper wrapper = componentContext;
        // Throws when a wrapper already exists for a different activity, for example when the same
        // fragment instance is attached again after its activity is recreated.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initializeContext();

        injectIfNeeded();
    }
}
