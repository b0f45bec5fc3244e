package app.suggestion;

import Tk.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import cl.d_2;
import cl.f_2;

import com.telsavel.android.gm21.ui.hotel.search.HotelsSearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import m.L_2;

/**
 * Base for HotelsSearchFragment: wraps the context through g_2 and injects the fragment's members
 * once on attach.
 */
public abstract class BaseHotelsSearchFragment extends BaseFragment implements d_2 {

    // Hilt component manager, created lazily.
    public volatile g_2 componentManager;

    // Lock to be used when actually initializing the componentManager Object.
    public final Object componentLock = new Object();

    // Boolean flag used to make sure that the injection only happens once.
    public boolean fragmentInjected = false;

    public BaseHotelsSearchFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    @m.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper is built before injection; on repeat attach both calls do nothing.
        initComponent();
        injectFragment();
    }

    public ContextWrapper componentContext;
    public boolean contextInjected;

    /**
     * Builds the wrapper only once; contextInjected keeps the Ok.a_2.a result for the base context
     * at that time.
     */
    private void initComponent() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = Ok.a_2.a(super.getContext());
        }
    }

    public void injectFragment() {
        if (!fragmentInjected) {
            // Flag is set before injecting, so a second attach never injects again.
            fragmentInjected = true;
            // F() must return an object implementing HotelsSearchFragmentComponent, or this cast
            // throws.
            HotelsSearchFragmentComponent component = ((HotelsSearchFragmentComponent) F());
            HotelsSearchFragment fragment = (HotelsSearchFragment) cl.i_2.a(this);
            component.injectHotelsSearchFragment(fragment);
        }
    }

    @Override
    public final Object F() {
        return W().F();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextInjected; after that it lazily builds and
        // returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponent();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(g_2.c(cloneInContext, this));
    }

    @Override
    public final g_2 W() {
        // Double-checked locking; the volatile field makes the unlocked first read see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    @L_2
    @m.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a stale context.
        ContextWrapper wrapper = componentContext;
        f_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponent();
        injectFragment();
    }
}
