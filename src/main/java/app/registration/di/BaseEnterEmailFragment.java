/*
 * Injects EnterEmailFragment through Hilt. Attaching wraps the host context in a component-aware
 * ContextWrapper, then injects the fragment's fields once through the EnterEmailFragmentInjector
 * entry point of a component manager created on first request. getContext(), the layout inflater
 * and the default ViewModel factory all go through Hilt. The manager, the wrapper and the injected
 * flag last for the life of the instance.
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

import com.telsavel.android.gm21.ui.registrationorsignin.EnterEmailFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseEnterEmailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked check in componentManager() sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Null until initContext() first runs; after that it keeps the wrapper of the first attached
   * context, even across detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Defaults to false, so getContext() returns null while detached unless the
   * FragmentGetContextFix flag turns that off.
   */
  public boolean disableContext;

  /**
   * Set before injecting, so repeated attaches never inject twice; if inject throws, injection is
   * not retried.
   */
  public boolean injected = false;

  public BaseEnterEmailFragment() {
    super();
  }

  public BaseEnterEmailFragment(int contentLayoutId) {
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
    // The inner check stops two threads that both saw null from each creating a manager.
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
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns the wrapped context; null while not attached unless the fix is disabled.
  @Override()
  public Context getContext() {
    // Before the first attach, disableContext is still false and the super context is null, so
    // this returns null without building the wrapper.
    if (super.getContext() == null && !disableContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override()
  @CallSuper()
  @MainThread()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, attaching to a different activity is rejected here; the Context
    // overload skips this check.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments "
    + "should not be retained.");
    // When both overloads run for one attach, the guards make the second call do nothing.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectIfNeeded() {
    // The cast assumes this is an EnterEmailFragment; any other subclass throws ClassCastException
    // at the cast.
    if (!injected) {
      injected = true;
      ((EnterEmailFragmentInjector) generatedComponent()).inject(((EnterEmailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
