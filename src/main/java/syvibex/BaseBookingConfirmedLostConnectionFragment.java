/*
 * Hilt base for a fragment. On attach it wraps the host context in a component-aware
 * ContextWrapper, then injects the fragment once through the
 * BookingConfirmedLostConnectionInjector entry point. The component manager is created lazily
 * under a lock and supplies generatedComponent. getContext and the layout inflater both hand out
 * Hilt wrappers instead of the raw host context, and the default ViewModel factory is routed
 * through Hilt.
 */
package syvibex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.hotel.booking.error_pages.BookingConfirmedLostConnectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBookingConfirmedLostConnectionFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Lazily created from the base Context of this fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag, read once when the wrapper is first created. It decides
   * whether getContext may still return the wrapper once the host context is gone.
   */
  public boolean disableGetContext;

  /**
   * volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running twice when both onAttach overloads, or repeated attaches, reach it.
   */
  public boolean injected = false;

  public BaseBookingConfirmedLostConnectionFragment() {
    super();
  }

  public BaseBookingConfirmedLostConnectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A fragment kept across a change of activity would still hold a wrapper over the old
    // activity. In that case checkState throws IllegalStateException.
    boolean notAttachedOrSameActivity = wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity;

    Preconditions.checkState(
        notAttachedOrSameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Creates the wrapper only on the first attach; later calls leave the existing wrapper and
    // flag as they are.
    ensureContextWrapper();

    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation then goes through a Hilt fragment context wrapper instead of the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs only once per instance, and the flag is read at the same moment and never refreshed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // No host context yet: report none unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Trace: host context null and disableGetContext true skips the return above, and the earlier
    // wrapper is returned. A host context that is present lazily creates the wrapper here if no
    // attach has done so.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: concurrent first calls create at most one manager, and later calls
    // take no lock.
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
   * Public and not final, so a subclass may supply another manager; the default binds the manager
   * to this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the Fragment. */
  public void inject() {
    // The flag is set before injection starts, so a re-entrant call does nothing. The cast throws
    // ClassCastException unless this is a BookingConfirmedLostConnectionFragment.
    if (!injected) {
      injected = true;
      ((BookingConfirmedLostConnectionInjector) generatedComponent())
          .injectFragment(((BookingConfirmedLostConnectionFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
