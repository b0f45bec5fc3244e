package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import cl.d_2;

import com.telsavel.android.gm21.ui.profile.YourProfileHomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import m.L_2;

/**
 * Abstract Hilt base for YourProfileHomeFragment, injected through GroupedBindingBase; the layout
 * id goes to BaseFragment.
 */
public abstract class HiltYourProfileHomeFragment extends BaseFragment implements d_2 {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile Tk.g_2 cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltYourProfileHomeFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The body runs only once; later calls keep the first wrapper and its disableGetContext value.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = Tk.g_2.b(super.getContext(), this);
            this.disableGetContext = Ok.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting so the second onAttach overload skips injection; a throwing
            // injection is not retried.
            this.injected = true;
            ((GroupedBindingBase) F()).inject((YourProfileHomeFragment) cl.i_2.a(this));
        }
    }

    @Override
    public final Object F() {
        return W().F();
    }

    public Tk.g_2 createComponentManager() {
        return new Tk.g_2(this);
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless disableGetContext was set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @m.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone; the inflater from super is left unchanged.
        return inflater.cloneInContext(Tk.g_2.c(inflater, this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Tk.g_2 W() {
        // The field is volatile, so a thread that skips the lock sees a fully built manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    @L_2
    @m.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // False only if an earlier attach built a wrapper for a different activity, compared by
        // reference.
        boolean sameActivity = contextWrapper == null || Tk.g_2.d(contextWrapper) == activity;
        cl.f_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
