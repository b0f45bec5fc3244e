/*
 * Hilt base fragment that wires dependency injection into a BaseFragment. On attach, it builds a
 * context wrapper tied to this fragment and injects once through the generated component. That
 * component comes from a FragmentComponentManager that is created lazily under double-checked
 * locking. getContext and the layout inflater both hand out wrapped contexts, so lookups made
 * through them reach this fragment's component.
 */
package app.ui.hilt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.hotel.booking.request_and_arrival.RequestAndArrivalFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
  // Component manager, created lazily.
  public volatile FragmentComponentManager componentManager;

  // Lock used to guard the componentManager singleton.
  public final Object componentManagerLock = new Object();

  // Context wrapper around the base context, created lazily.
  public ContextWrapper componentContextWrapper;

  /**
   * Read from the base context when the wrapper is first built; when true, getContext still
   * returns the wrapper after the host context is gone.
   */
  public boolean disableGetContextFix;

  // Whether injection has already run.
  public boolean injected = false;

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Lazily creates the context wrapper.
   */
  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection does not
      // inject a second time.
      injected = true;
      // Injects this fragment once through the generated component.
      ((RequestAndArrivalFragmentInjector) generatedComponent())
              .injectFragment((RequestAndArrivalFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, this returns null instead of a wrapper around a
    // null base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the component manager for this. */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets the unlocked read see a fully built manager, and the second check
    // inside the lock stops two threads from creating two managers.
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
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching, so
    // re-attaching to a different activity fails.
    Preconditions.checkState(
        componentContextWrapper == null
            || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
