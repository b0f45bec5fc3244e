package app.ui;

import Tk.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.B0_2;

import cl.f_2;
import cl.i_2;

import com.telsavel.android.gm21.ui.hotel.details.reviewrating.HotelRatingAndReviewFragment;

import app.ui.base.BaseFragment;

import cl.d_2;

import m.L_2;

public abstract class HiltFragmentBase extends BaseFragment implements d_2 {
    // Context wrapper bound to this fragment, created lazily.
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile g_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object F() {
        // This delegates to the manager from W(), which is created on first use.
        return W().F();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no context to wrap and the wrapper was never set up.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        initializeContext();
        return componentContext;
    }

    private void initializeContext() {
        // The wrapper is built once and later calls reuse it. The Activity overload of onAttach
        // checks that a reused wrapper belongs to the same activity.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInitialized = Ok.a_2.a(super.getContext());
        }
    }

    @Override
    public B0_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(
            this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the fragment is attached to its context.
     */
    @Override
    @m.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to the context from g_2.c, not with the plain
        // inflater.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final g_2 W() {
        // Double-checked locking, which relies on the volatile field so other threads see the
        // manager only after it is fully built.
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
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag keeps injection to once per instance.
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component is a RatingComponent and
            // i_2.a returns a HotelRatingAndReviewFragment.
            RatingComponent rtComp = (RatingComponent) this.F();
            final HotelRatingAndReviewFragment out=(HotelRatingAndReviewFragment) i_2.a(this);
            rtComp.inject(out);
        }
    }

    /**
     * Called when the fragment is attached to its activity.
     */
    @Override
    @L_2
    @m.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Ensures the context wrapper, if already created, belongs to the same activity.
        ContextWrapper wrapper = componentContext;
        f_2.d(
            wrapper == null || g_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initializeContext();

        injectIfNeeded();
    }
}
