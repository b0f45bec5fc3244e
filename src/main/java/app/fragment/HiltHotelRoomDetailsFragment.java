/*
 * Base for the hotel room details fragment that adds dependency injection to attachment. Both
 * onAttach overloads first ensure a fragment-bound ContextWrapper exists, then call
 * injectFragment, which injects this object once as a HotelSelectedRoomDetailsFragment through
 * HotelRoomDetailsComponent. generatedComponent() reads from a FragmentComponentManager created
 * lazily with double-checked locking. The cached wrapper also backs getContext and layout
 * inflation.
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

import com.telsavel.android.gm21.ui.hotel.rooms.HotelSelectedRoomDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import java.lang.Deprecated;

public abstract class HiltHotelRoomDetailsFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  /**
   * Copy of the FragmentGetContextFix flag taken when the wrapper is made; getContext uses it to
   * decide whether a null base context yields null.
   */
  public boolean contextChecked;

  /**
   * Written only inside the synchronized block in componentManager(); being volatile, a non-null
   * value seen by the unlocked read is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltHotelRoomDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper already present must resolve to this same activity; reattaching to a new host
    // would otherwise leave the old context in place.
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
      // Flipped before injecting so the other onAttach overload, which can run during the same
      // attach, skips injection.
      injected = true;
      ((HotelRoomDetailsComponent) generatedComponent())
          .injectHotelRoomDetails(
              (HotelSelectedRoomDetailsFragment)
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper, so layouts inflated here resolve through this
    // fragment's context.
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
    // Hands the superclass factory to DefaultViewModelFactories, which returns the factory this
    // fragment uses for ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
