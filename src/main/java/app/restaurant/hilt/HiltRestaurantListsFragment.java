/*
 * Base class giving the restaurant lists fragment its Hilt wiring. Attaching builds a context
 * wrapper over the host and injects the concrete fragment through a lazily created component
 * manager, guarded so injection runs at most once. The wrapper then backs getContext and the
 * inflater, so lookups through either reach the fragment component. The view-model factory is
 * replaced by one that can also build Hilt view models. The wrapper can only be built meaningfully
 * once the superclass has a context, that is, after attach.
 */
package app.restaurant.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRestaurantListsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published under the lock is fully visible to later unlocked reads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Created once and never replaced; onAttach(Activity) compares its activity against the new
   * host.
   */
  public ContextWrapper componentContext;

  /**
   * Shared by both onAttach overloads so the component injects this fragment only on the first
   * call.
   */
  public boolean injected;

  public boolean disableGetContextFix;

  public HiltRestaurantListsFragment(int layoutId) {
    super(layoutId);
    injected = false;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same superclass context as the wrapper and fixed from then on; false until
      // first initialized.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so a nested call while injection is running returns at once.
      injected = true;
      ((RestaurantListsFragmentComponent) this.generatedComponent()).injectRestaurantListsFragment(((RestaurantListsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids taking the lock on every call; the locked recheck ensures only one
    // manager is ever stored.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or the wrapper's activity is this one; a retained fragment
    // attached to a new activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // With no superclass context and the flag false (its value before any initialization), null is
    // returned; otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in a context wrapper tied to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built by Hilt's factory; the superclass factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
