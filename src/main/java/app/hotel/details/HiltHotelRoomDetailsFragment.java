package app.hotel.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.hotel.details.HotelRoomDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for HotelRoomDetailsFragment. inject() casts this to that type, so every concrete subclass
 * must be a HotelRoomDetailsFragment.
 */
public abstract class HiltHotelRoomDetailsFragment extends BaseFragment implements cl.d_2 {
    public final Object componentLock = new Object();

    /**
     * Must stay volatile for the double-checked locking in W(); without it another thread could
     * see a partly constructed manager.
     */
    public volatile Tk.g_2 componentManager;

    public boolean contextInjected;

    public boolean injectionDone = false;

    public HiltHotelRoomDetailsFragment(int layoutResID) {
        super(layoutResID);
    }

    @Override
    public final Object F() {
        return W().F();
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Tk.g_2 W() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once, under componentLock, from W().
     */
    public Tk.g_2 createComponentManager() {
        return new Tk.g_2(this);
    }

    /**
     * The wrapper and the flag are set together on the first call only; later attaches reuse both.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = Tk.g_2.b(super.getContext(), this);
            this.contextInjected = Ok.a_2.a(super.getContext());
        }
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only built when the flag allows it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            // With no host context but the flag set, this returns the wrapper kept from the
            // earlier attach.
            initContext();
            return this.contextWrapper;
        }
    }

    @Override
    @m.L_2
    @m.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext() so the check compares against a previous attach. On the first
        // attach the field is null and the check passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        cl.f_2.d(
                contextWrapper == null || Tk.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained."
        );
        initContext();
        inject();
    }

    @Override
    @m.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Both onAttach overloads call this, and AndroidX onAttach(Context) also calls
     * onAttach(Activity), so the flag limits injection to once per instance.
     */
    public void inject() {
        if (!this.injectionDone) {
            // Set before injecting, so a reentrant call does nothing.
            this.injectionDone = true;
            ((HotelRoomDetailsFragmentComponent) F())
                    .injectHotelRoomDetailsFragment((HotelRoomDetailsFragment) cl.i_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to a context derived from this fragment; the inflater from super
        // is not changed.
        return cachedLayoutInflater.cloneInContext(Tk.g_2.c(cachedLayoutInflater, this));
    }
}
