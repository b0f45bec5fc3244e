/*
 * Adds dependency injection to the payment details fragment at attach time. Each onAttach overload
 * builds the fragment-bound ContextWrapper if absent and then calls injectFragment, which hands
 * this object, cast to PaymentDetailsFragment, to PaymentDetailsComponent a single time. Injection
 * needs generatedComponent(), which comes from a lazily created FragmentComponentManager. The same
 * wrapper is returned by getContext and used for inflated views.
 */
package app.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.hotel.rooms.PaymentDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import java.lang.Deprecated;

public abstract class HiltPaymentDetailsFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call creates it; onAttach(Activity) checks it
   * against the new host.
   */
  public ContextWrapper contextWrapper;
  public boolean contextChecked;

  public volatile FragmentComponentManager componentManager;

  /**
   * Taken only while componentManager is still null, so later calls take no lock.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltPaymentDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity while the old wrapper remains.
    Preconditions.checkArgument(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Marked first, so when both onAttach overloads fire for one attach only the first injects.
      injected = true;
      ((PaymentDetailsComponent) generatedComponent())
          .injectPaymentDetails((PaymentDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with the flag false, null is returned instead of a wrapper around no context.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment rather than the raw inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
