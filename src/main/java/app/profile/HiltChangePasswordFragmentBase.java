package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.profile.ChangePasswordFragment;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import m.L_2;

/**
 * inject() casts to ChangePasswordFragment, so this base serves only that fragment.
 */
public abstract class HiltChangePasswordFragmentBase extends BaseFragment implements cl.d_2 {
    public volatile Tk.g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContext;
    public ContextWrapper componentContext;


    public HiltChangePasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both onAttach overloads call inject(), and this flag makes injection happen once per
     * instance.
     */
    public boolean injected = false;

    /**
     * The wrapper and flag are fixed on the first call, and later host contexts are ignored.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = Tk.g_2.b(super.getContext(), this);
            disableGetContext = Ok.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the subcomponent call, so re-entry does not inject twice.
            injected = true;
            ChangePasswordFragmentSubcomponent injector = ((ChangePasswordFragmentSubcomponent) F());
            injector.inject((ChangePasswordFragment) cl.i_2.a(this));
        }
    }

    @Override
    public final Object F() {
        return W().F();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless disableGetContext was set earlier.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This routes ViewModel creation through Hilt's fragment factory around the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @m.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before injecting, and on a repeat attach both calls return early.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the context from Tk.g_2.c for this fragment.
        return baseLayoutInflater.cloneInContext(Tk.g_2.c(baseLayoutInflater, this));
    }

    @Override
    public final Tk.g_2 W() {
        // The volatile field with a locked second check means componentManager is created only
        // once, even across threads.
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
