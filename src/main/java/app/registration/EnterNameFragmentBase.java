package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.registration.RegistrationEnterNameFragment;

/**
 * Base for the name entry screen: it wraps the fragment's context, builds the component manager
 * lazily and injects the fragment once when it first attaches.
 */
public abstract class EnterNameFragmentBase extends Fragment implements cl.d_2 {
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  public volatile Tk.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public EnterNameFragmentBase() {
  }

  public EnterNameFragmentBase(int layoutId) {
    super(layoutId);
  }

  /**
   * Runs only once, while no wrapper exists; later calls keep the first wrapper and the flag that
   * was read with it.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = Tk.g_2.b(super.getContext(), this);
      contextFixEnabled = Ok.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object F() {
    return W().F();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag was set when the wrapper was made; in
    // that case the stored wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @m.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to the context from Tk.g_2.c, not the context of
    // the superclass inflater.
    return superLayoutInflater.cloneInContext(Tk.g_2.c(superLayoutInflater, this));
  }

  @m.L_2
  @m.i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already wrapped context must belong to this same activity.
    cl.f_2.d(componentContext == null || Tk.g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final Tk.g_2 W() {
    // The volatile field lets the unlocked read skip the lock once the manager is set. The second
    // check, made under the lock, stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Tk.g_2 createComponentManager() {
    return new Tk.g_2(this);
  }

  public void injectIfNeeded() {
    // Both onAttach overloads reach this method. Setting the flag before injecting makes every
    // later call a no-op.
    if (!injected) {
      injected = true;
      RegistrationEnterNameFragmentInjector injector = ((RegistrationEnterNameFragmentInjector) F());
      // Throws ClassCastException unless the result is a RegistrationEnterNameFragment.
      RegistrationEnterNameFragment uncheckedFragment = (RegistrationEnterNameFragment) cl.i_2.a(this);
      injector.injectRegistrationEnterNameFragment(uncheckedFragment);
    }
  }
}
