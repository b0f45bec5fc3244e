/*
 * Makes a fragment injectable with Hilt. On attach it wraps the host context for the fragment's
 * component and then injects fields through the HotelSustainabilityFragmentInjector entry point.
 * The component manager is created lazily under a lock and supplies the component that
 * generatedComponent and the injection cast rely on. getContext and onGetLayoutInflater hand out
 * the wrapped context, and the view-model factory is routed through Hilt.
 */
package fragments;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.telsavel.android.gm21.ui.hotel.details.sustainability.HotelSustainabilityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

/**
 * Hilt base class that sets up the component context and injects {@link HotelSustainabilityFragment}.
 */
public abstract class HiltHotelSustainabilityFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Cached wrapper around the host context, created once and kept afterwards; onAttach(Activity)
   * checks that a later attach uses the same activity.
   */
  public ContextWrapper componentContext;
  /**
   * Copied from the FragmentGetContextFix flag when the wrapper is made; when true, getContext
   * keeps returning the cached wrapper after the host context is gone.
   */
  public boolean isContextEnabled;

  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Constructs a {@link HiltHotelSustainabilityFragment} with the given content layout.
   */
  public HiltHotelSustainabilityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Constructs a {@link HiltHotelSustainabilityFragment} with no content view supplied to {@link Fragment#onCreateView}.
   */
  public HiltHotelSustainabilityFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both attach overloads call inject, and the injected flag limits it to one run per instance.
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Fails when a wrapper from an earlier attach belongs to a different activity.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped for this fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // The flag is still false before the first wrapper is made, so a fragment that has never been
    // attached gets null here.
    if (super.getContext() == null && !isContextEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: only the first caller inside the lock creates the manager, so
    // concurrent callers share one instance.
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
   * Creates the component manager returned by {@link #getComponentManager()}. Subclasses may
   * override this method.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  /**
   * Inject this fragment if it has not already been injected.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the call, and the cast needs this object to really be a
      // HotelSustainabilityFragment, that is, the concrete subclass.
      injected = true;
      ((HotelSustainabilityFragmentInjector) generatedComponent()).injectFragment((HotelSustainabilityFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
