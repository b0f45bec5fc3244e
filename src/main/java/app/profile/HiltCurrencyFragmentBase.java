package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.profile.CurrencyFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import m.L_2;

/**
 * inject() casts to CurrencyFragment, so this base serves only that fragment type.
 */
public abstract class HiltCurrencyFragmentBase extends BaseFragment implements cl.d_2 {
    public volatile Tk.g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContext;
    public ContextWrapper componentContext;


    public HiltCurrencyFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both onAttach overloads reach inject(), and this flag limits injection to once per instance.
     */
    public boolean injected = false;

    /**
     * The first call fixes the wrapper and flag, and a later host context does not replace them.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = Tk.g_2.b(super.getContext(), this);
            disableGetContext = Ok.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does not inject twice.
            injected = true;
            CurrencyFragmentSubcomponent injector = ((CurrencyFragmentSubcomponent) F());
            injector.inject((CurrencyFragment) cl.i_2.a(this));
        }
    }

    @Override
    public final Object F() {
        return W().F();
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null, unless disableGetContext was set earlier.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps the default factory so ViewModels resolve through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @m.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before injecting, and on repeat attaches both calls are no-ops.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the context that Tk.g_2.c gives for this fragment.
        return baseLayoutInflater.cloneInContext(Tk.g_2.c(baseLayoutInflater, this));
    }

    @Override
    public final Tk.g_2 W() {
        // The volatile field plus a second check under the lock ensures a single componentManager
        // across threads.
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
     * This is overridable, and W() calls it at most once per fragment.
     */
    public Tk.g_2 createComponentManager() {
        return new Tk.g_2(this);
    }

    @Override
    @L_2
    @m.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This holds on the first attach, or when the existing wrapper maps back to this same
        // activity.
        cl.f_2.d(wrapper == null
                        || Tk.g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
