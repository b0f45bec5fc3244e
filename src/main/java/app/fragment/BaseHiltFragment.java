/*
 * Fragment base that hooks dependency injection into attachment. Either onAttach overload wraps
 * the host context in a fragment-bound ContextWrapper, then injects this object once, cast to
 * GalleryPageFragment, through the BaseFragmentComponent entry point. The FragmentComponentManager
 * behind generatedComponent() is built lazily under componentLock. getContext, inflated layouts
 * and the default ViewModel factory all go through the same fragment-bound wrappers.
 */
package app.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import java.lang.Deprecated;

/**
 * A hilt version of Fragment that uses {@link BaseFragmentComponent} to inject fragment
 * dependencies.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first attach or getContext, and reused afterwards.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the FragmentGetContextFix flag read when the wrapper was built; while it is false,
   * getContext returns null whenever the base context is null.
   */
  public boolean contextChecked;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectIfNeeded so repeated attaches inject only once.
   */
  public boolean injected = false;

  public BaseHiltFragment() {}

  public BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when an existing wrapper belongs to a different activity, since the fragment would
    // otherwise keep a context bound to the old host.
    Preconditions.checkArgument(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    injectIfNeeded();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Views inflated by this fragment get a context wrapped for this fragment instead of the plain
    // host context.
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

  public void injectIfNeeded() {
        if (!injected) {
          // Set before the injection call, so the other onAttach overload running for the same
          // attach does not inject again.
          injected = true;
          ((BaseFragmentComponent) generatedComponent())
              .injectFragment((GalleryPageFragment) UnsafeCasts.unsafeCast(this));
        }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
