/*
 * Gives RegistrationOrSignInFragment its Hilt wiring. On attach, the host context is wrapped for
 * the fragment's component, and the fields are injected once through
 * RegistrationOrSignInFragmentInjector. That component comes from a component manager created on
 * first request. Views inflated for the fragment and the view models it gets by default also go
 * through Hilt. State lives in three fields that are set once and never reset.
 */
package app.registration.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseRegistrationOrSignInFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean disableContext;

  public boolean injected = false;

  public BaseRegistrationOrSignInFragment() {
    super();
  }

  public BaseRegistrationOrSignInFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Creates the wrapped context on first use.
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override()
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // createComponentManager() therefore runs at most once, under componentLock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns the wrapped context; null while not attached unless the fix is disabled.
  @Override()
  public Context getContext() {
    // Example: while detached with disableContext true, super.getContext() is null, yet the stored
    // wrapper is still returned.
    if (super.getContext() == null && !disableContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the framework default, so view models bound in Hilt, such as
    // RegistrationOrSignInViewModel, get injected arguments.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override()
  @CallSuper()
  @MainThread()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, attaching under another activity fails this check instead of reusing
    // the stale wrapper.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments "
    + "should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override()
  @CallSuper()
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context so that inflated views see a context linked to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectIfNeeded() {
    // Injection happens at most once per instance, whichever onAttach overload reaches it first.
    if (!injected) {
      injected = true;
      ((RegistrationOrSignInFragmentInjector) generatedComponent()).inject(((RegistrationOrSignInFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
