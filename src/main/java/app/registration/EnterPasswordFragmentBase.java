/*
 * Base class that hooks the password-entry registration fragment into Hilt's fragment component.
 * Either onAttach overload creates one context wrapper, stores the get-context flag, and then
 * injects the fragment once through its injector interface. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a component-aware context. View model creation goes
 * through Hilt's fragment factory. The component manager is built lazily, under a lock, the first
 * time it is requested.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.registration.RegistrationEnterPasswordFragment;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EnterPasswordFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper shared by getContext and injection. It is created on first attach and not
   * reset here.
   */
  public ContextWrapper componentContext;

  /**
   * Stores isFragmentGetContextFixDisabled for the host context. When it is false, a detached
   * fragment reports a null context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so the fast path in componentManager never observes a half-constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads reach injectIfNeeded, and this flag lets only the first one inject.
   */
  public boolean injected = false;

  public EnterPasswordFragmentBase() {
  }

  public EnterPasswordFragmentBase(int layoutId) {
    super(layoutId);
  }

  /**
   * No-op once the wrapper exists, so a second attach keeps the wrapper and flag from the first.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With a null super context and the flag false, this yields null. With the flag true, the
    // cached wrapper is still returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Runs super first so the host context exists before it is wrapped.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper bound to this fragment's component rather than the
    // plain host context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already wrapped context must belong to this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller, or racing first callers, enter the lock, and
    // only one of them creates the manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before the injector runs, so a nested or repeated call cannot inject twice.
      injected = true;
      RegistrationEnterPasswordFragmentInjector injector = ((RegistrationEnterPasswordFragmentInjector) generatedComponent());
      // The cast requires this instance to be a RegistrationEnterPasswordFragment; otherwise it
      // throws ClassCastException.
      RegistrationEnterPasswordFragment uncheckedFragment = (RegistrationEnterPasswordFragment) UnsafeCasts.unsafeCast(this);
      injector.injectRegistrationEnterPasswordFragment(uncheckedFragment);
    }
  }
}
