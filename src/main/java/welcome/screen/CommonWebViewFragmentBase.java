/*
 * Hilt base for CommonWebViewFragment, which the injector cast assumes is the concrete subclass,
 * built on BaseFragment with only a layout-id constructor. Each onAttach overload attaches the
 * superclass first, then builds the context wrapper once and injects once via the fragment
 * component held by a lazily made FragmentComponentManager. getContext and onGetLayoutInflater
 * return wrapped contexts, and the default ViewModel factory is routed through Hilt.
 */
package welcome.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.welcomescreen.CommonWebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CommonWebViewFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager; the manager is built at most
   * once, on first use.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true in injectIfNecessary().
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public CommonWebViewFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Re-attaching is accepted only to the activity behind the existing wrapper; a different
    // activity fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextOnce();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Must precede initContextOnce, which reads super.getContext() and needs it non-null once
    // attached.
    super.onAttach(context);
    initContextOnce();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContextOnce() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag flips before injecting, so a second onAttach in the same attach, or a failed
      // injection, never injects again.
      injected = true;
      ((CommonWebViewInjector) generatedComponent()).injectCommonWebViewFragment((CommonWebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, disableGetContextFix is still false, so this returns null; once the flag
    // reads true, the kept wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextOnce();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
